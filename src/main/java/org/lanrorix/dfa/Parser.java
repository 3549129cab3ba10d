/*
 * Declares a compiler plugin that turns an expression and flags into a DFA.
 */
package org.lanrorix.dfa;

public interface Parser {
    public DFA getDFA(String expression, int flags);
    public String getAuthor();
    public String getName();
    public String getProcessedExpression(String regex);
}

/*
 * Builds compiled expressions. The public overloads settle which compiler and writer plugins to
 * use. The private one checks the current cache, asks the compiler for a DFA, hands that to the
 * writer to produce a Regex, and stores the result in the cache. Plugin choice lives in the shared
 * ParserPlugins and WriterPlugins singletons, so selecting one by name changes it for every later
 * call.
 */
package org.lanrorix;

import org.lanrorix.cache.RegexCache;
import org.lanrorix.cache.RegexCachePlugins;
import org.lanrorix.dfa.DFA;
import org.lanrorix.dfa.Parser;
import org.lanrorix.dfa.ParserPlugins;
import org.lanrorix.writers.Writer;
import org.lanrorix.writers.WriterPlugins;

/**
 * Fire J's regular expression factory; products are
 * compiled regular expressions that can be used
 * to apply regular expressions to input data.
 */
public class RegexFactory {
    /**
     * No compilation flags.
     */
    public static final int NO_FLAGS = 0;

    /**
     * Compiler plugins
     */
    private static final ParserPlugins COMPILERS = ParserPlugins.getInstance();

    /**
     * Writer plugins
     */
    private static final WriterPlugins WRITERS = WriterPlugins.getInstance();

    /**
     * The cache plugin
     */
    private static final RegexCachePlugins CACHE = RegexCachePlugins.getInstance();

    /**
     * createRegex(String) : Regex
     *
     * Compiles the specified regular expression into a pattern.
     *
     * @param expression The regular expression
     */
    public static Regex createRegex(String expression) {
        return createRegex(expression, NO_FLAGS);
    }

    /**
     * createRegex(String, int) : Regex - Works with the current configuration.
     *
     * Compiles the specified regular expression into a pattern with the specified flags.
     *
     * @param expression The regular expression
     * @param flags The match flags
     */
    public static Regex createRegex(String expression, int flags) {
        // Uses whichever compiler and writer are current in the plugin singletons at the moment of
        // the call.
        return createRegex(expression, flags, COMPILERS.getCurrentCompiler(), WRITERS.getCurrentWriter());
    }

    /**
     * createRegex(String, int, String, String) : Regex
     *
     * Compiles the specified regular expression into a pattern with the specified flags.
     *
     * @param expression The regular expression
     * @param flags The match flags
     * @param compiler The compiler name
     * @param writer The writer name
     */
    public static Regex createRegex(String expression, int flags, String compiler, String writer) {
        // A failed load only prints a message; the current plugin stays as it was and compilation
        // goes on with it.
        if (!COMPILERS.load(compiler)) {
            System.err.println("ERROR: Could not find " + compiler + " compiler module");
        }

        if (!WRITERS.load(writer)) {
            System.err.println("ERROR: Could not find " + writer + " writer module");
        }

        // Delegates to the two-argument overload, which then reads the plugins just made current.
        return createRegex(expression, flags);
    }

    /**
     * createRegex(String, int, Parser, Writer) : Regex
     *
     * Does the internal implementation for the other createRegex() methods.
     *
     * @param expression The regular expression
     * @param flags The match flags
     * @param compiler The compiler plugin
     * @param writer The writer plugin
     */
    private static Regex createRegex(String expression, int flags, Parser compiler, Writer writer) {
        RegexCache cache = CACHE.getCache();

        // The lookup is by expression text alone, so a second call with the same expression but
        // other flags gets the cached object.
        Regex result = cache.get(expression);
        if (result != null) {
            return result;
        }

        DFA dfa = compiler.getDFA(expression, flags);
        // Null from either the compiler or the writer is passed straight back, and nothing is
        // cached.
        if (dfa == null) {
            return null;
        }

        result = writer.compile(dfa, expression);
        if (result == null) {
            return null;
        }

        // add it to the cache
        cache.add(result);

        return result;
    }
}

/*
 * Rewrites shorthand classes such as \d and the \p{...} names into explicit ranges.
 * processExpression first records where each bracketed class starts and ends. It then replaces
 * every occurrence of each key in table order, adding brackets only where the shorthand stands
 * outside a class.
 */
package org.lanrorix.dfa;

import java.util.ArrayList;
import java.util.Stack;

/**
 * Fire J preprocessor; expands predefined character
 * classes into explicit ranges.
 */
public class PreProcessor {
    private static PreProcessor defaultInstance = new PreProcessor();
    private String[] keys;
    private String[] values;
    /**
     * Matches the sixteen entries filled into keys and values; the replacement loop walks exactly
     * these.
     */
    private final int keyLength = 16;

    /**
     * Holds the index of an opening bracket and of its matching closing bracket.
     */
    private class CharacterClass {
        int start;
        int end;

        public CharacterClass(int start) {
            this.start = start;
        }
    }

    private PreProcessor() {
        keys = new String[keyLength];
        values = new String[keyLength];

        keys[0] = "\\d";
        values[0] = "0-9";

        keys[1] = "\\D";
        values[1] = "^0-9";

        keys[2] = "\\s";
        values[2] = " \t\n\u000B\f\r";

        keys[3] = "\\S";
        values[3] = "^ \t\n\u000B\f\r";

        keys[4] = "\\w";
        values[4] = "a-zA-Z_0-9";

        keys[5] = "\\W";
        values[5] = "^a-zA-Z_0-9";

        keys[6] = "\\p{Lower}";
        values[6] = "a-z";

        keys[7] = "\\p{Upper}";
        values[7] = "A-Z";

        keys[8] = "\\p{ASCII}";
        values[8] = "\u0000-\u007F";

        keys[9] = "\\p{Alpha}";
        values[9] = "a-zA-Z";

        keys[10] = "\\p{Digit}";
        values[10] = "0-9";

        keys[11] = "\\p{Alnum}";
        values[11] = "a-zA-Z0-9";

        keys[12] = "\\p{Blank}";
        values[12] = " \t";

        keys[13] = "\\p{Cntrl}";
        values[13] = "\u0000-\u001F\u007F";

        keys[14] = "\\p{XDigit}";
        values[14] = "0-9a-fA-F";

        keys[15] = "\\p{Space}";
        values[15] = " \t\n\u000B\f\r";
    }

    public String processExpression(String expr) {
        ArrayList<CharacterClass> charClasses = new ArrayList<CharacterClass>();
        Stack<CharacterClass> openClasses = new Stack<CharacterClass>();
        int length = expr.length();
        int newIndex;

        // find all character classes
        for (int i = 0; i < length; i ++) {
            // A bracket counts as opening a class unless a backslash precedes it; at index 0 there
            // is nothing before it to check.
            if (expr.charAt(i) == '[') {
                if (i == 0) {
                    openClasses.push(new CharacterClass(i));
                } else if(expr.charAt(i-1) != '\\') {
                    /* if the bracket is not escaped */
                    openClasses.push(new CharacterClass(i));
                }
            }

            if ((expr.charAt(i) == ']') && !openClasses.isEmpty() && (expr.charAt(i-1) != '\\')) {
                // The stack pairs each closing bracket with the most recent open one, so in [a[b]]
                // the inner pair is recorded first; a bracket with no open one is a plain character.
                CharacterClass cc = openClasses.pop();
                cc.end = i;
                charClasses.add(cc);
            }
        }

        String tempExpression = expr;

        for (int i = 0; i < keyLength; i++) {
            // Finds the first remaining occurrence each time. The loop ends because no replacement
            // value contains any key, so every pass removes one occurrence.
            while (true) {
                newIndex = tempExpression.indexOf(keys[i]);
                length = tempExpression.length();

                if (newIndex == -1) {
                    break;
                }

                boolean inRange = false;

                /* check if we're inside a character class */
                for (CharacterClass cc : charClasses) {
                    // Strictly between the brackets, e.g. for [\d_] the key at index 1 lies
                    // between 0 and 4.
                    if ((newIndex > cc.start) && (newIndex < cc.end)) {
                        inRange = true;
                        break;
                    }
                }

                String part1 = tempExpression.substring(0, newIndex);
                String part2 = tempExpression.substring(newIndex+keys[i].length(), length);

                // Outside a class the range gets its own brackets, so a\db becomes a[0-9]b; inside
                // one it is spliced in bare, so [\d_] becomes [0-9_].
                if (!inRange) {
                 tempExpression = part1.concat("[").concat(values[i]).concat("]").concat(part2);
                } else {
                 tempExpression = part1.concat(values[i]).concat(part2);
                }

                // Classes after the replaced key move by the change in length.
                for (CharacterClass cc : charClasses) {
                    if (cc.start > newIndex) cc.start += tempExpression.length() - length;
                    if (cc.end > newIndex) cc.end += tempExpression.length() - length;
                }
            }
        }

        return tempExpression;
    }
    
    public static PreProcessor getInstance() {
        return defaultInstance;
    }
}

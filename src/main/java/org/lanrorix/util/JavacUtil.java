/*
 * Builds a javac argument array that disables debug info and adds -O, then returns false.
 */
package org.lanrorix.util;

/**
 * An Util wrapper for javac.
 */
public final class JavacUtil {
    /**
     * Builds the javac arguments for a file; no compilation is performed.
     *
     * @param path directory of the file
     * @param filename name of the file
     * @return always false
     */
    public static boolean javacCompile (String path , String filename) {
        boolean result = false;
        // path and filename are joined with no separator, so path must end with one, for example
        // "src/" + "A.java".
        String[] x = new String[] {
                "-g:none",
                "-O",
                path + filename
        };

        return result;
    }
}

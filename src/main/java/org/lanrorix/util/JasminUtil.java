/*
 * Static wrappers that forward to jasmin.Main.assemble and return its boolean result as a success
 * flag.
 */
package org.lanrorix.util;

import jasmin.Main;

import java.io.InputStream;

/**
 * An Util wrapper for Jasmin Assembler. It allows us to use Jasmin easily.
 */
public final class JasminUtil {
    /**
     * Compile a file via Jasmin.
     * 
     * @param filename_in - input file
     * @param filename_out - output file
     * @return true if all went fine
     */
    public static boolean jasminCompile (String filename_in,String filename_out) {
        // Uses the three-String form of assemble, passing the input name in both of the first two
        // positions.
        return Main.assemble (filename_in,filename_in,filename_out);
    }

    /**
     * Compile a file via Jasmin.
     *
     * @param filename_in - input file
     * @param in - input stream
     * @param filename_out - output file
     * @return true if all went fine
     */
    public static boolean jasminCompile (String filename_in,InputStream in,String filename_out) {
        // The stream form reads the source from in, while filename_in only names it.
        return Main.assemble (filename_in,filename_out,in);
    }
}

/*
 * Compiles one Java source file with the JDK's compiler, without debug info, against the classpath
 * that holds this library, writing the class next to the source.
 */
package org.lanrorix.util;

import java.io.File;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.lanrorix.writers.abstractRegex.CharArrayRegex;

/**
 * An Util wrapper for javac.
 */
public final class JavacUtil {
    /**
     * Compiles a file with javac; the class file is written to path.
     *
     * @param path directory of the file
     * @param filename name of the file
     * @return true if the compilation succeeded
     */
    public static boolean javacCompile (String path , String filename) {
        boolean result = false;
        // path and filename are joined with no separator, so path must end with one, for example
        // "src/" + "A.java".
        String[] arguments = new String[] {
                "-g:none",
                "-O",
                path + filename
        };

        try {
            // The generated class extends CharArrayRegex, so the place this library was loaded
            // from goes on the classpath.
            String classpath = new File(CharArrayRegex.class.getProtectionDomain()
                    .getCodeSource().getLocation().toURI()).getPath();
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();

            result = javac.run(null, null, null, arguments[0], arguments[1],
                    "-classpath", classpath, "-d", path, arguments[2]) == 0;
        } catch (Exception e) {
            System.err.println("JavacUtil->javacCompile(String,String) - " + e.toString());
        }

        return result;
    }
}

/*
 * Puts a directory or jar on the system class loader's search path at run time, so classes written
 * there later can be loaded by name. On Java 17 the application class loader is no URLClassLoader;
 * its own append method is called by reflection, which needs the JVM option
 * --add-opens java.base/jdk.internal.loader=ALL-UNNAMED.
 */
package org.lanrorix.util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

/**
 * Extends the system classpath.
 */
public final class ClassPathHacker {
    /**
     * Adds a file or directory to the system classpath.
     *
     * @param file directory or jar to add
     * @throws IOException if the class loader refuses it
     */
    public static void addFile(File file) throws IOException {
        ClassLoader loader = ClassLoader.getSystemClassLoader();

        try {
            Method append = loader.getClass()
                    .getDeclaredMethod("appendToClassPathForInstrumentation", String.class);
            append.setAccessible(true);
            append.invoke(loader, file.getPath());
        } catch (Exception e) {
            throw new IOException("Cannot add " + file + " to the classpath - " + e.toString(), e);
        }
    }
}

/*
 * Singleton that holds the compiler plugin RegexFactory uses, starting with ParserAutomaton, and
 * replaces it on request with another listed class. toString lists the class names that load
 * accepts.
 */
package org.lanrorix.dfa;

import org.lanrorix.dfa.automaton.ParserAutomaton;

/**
 * Keeps all available regular expression compilers.
 */
public class ParserPlugins {
    /**
     * Singleton instance
     */
    private final static ParserPlugins defaultInstance = new ParserPlugins();

    /**
     * Supported implementations
     */
    private String[] COMPILERS = {
        "org.lanrorix.dfa.automaton.ParserAutomaton",
        "org.lanrorix.dfa.fire.ParserFire"
    };
    
    /**
     * Current compiler
     */
    private Parser current = new ParserAutomaton();

    private ParserPlugins() {

    }

    /**
     * Loads the specified compiler plugin
     *
     * @param compiler The compiler class name
     * @return true if the plugin was loaded, false otherwise
     */
    public boolean load(String compiler) {
        try {
            ClassLoader cl = ClassLoader.getSystemClassLoader();

            for (String plugin: COMPILERS) {
                if (plugin.compareTo(compiler) == 0) {
                    // The class is loaded through the system class loader, and each successful
                    // call makes a new instance, even when the same compiler is already current.
                    current = (Parser) cl.loadClass(compiler).newInstance();
                    return true;
                }
            }

            // An unlisted name falls through to this exception, so it is reported the same way as
            // a failed instantiation; every failure prints to standard error, returns false and
            // keeps the current compiler.
            throw new Exception("Cannot find plugin: "+compiler);

        } catch (InstantiationException ex) {
            System.err.println("ERROR - "+ex.toString());
            return false;
        } catch (IllegalAccessException ex) {
            System.err.println("ERROR - "+ex.toString());
            return false;
        } catch (Exception x) {
            System.err.println("ERROR - "+x.toString());
            return false;
        }

    }

    public static ParserPlugins getInstance() {
        return defaultInstance;
    }

    public Parser getCurrentCompiler() {
        return current;
    }

    /**
     * Returns a short description of the supported modules.
     *
     * @return The list of available compilers
     */
    public String toString() {
        StringBuilder output = new StringBuilder();

        output.append("Available compilers:\n");

        for (String compiler: COMPILERS) {
            output.append(compiler).append("\n");
        }

        return output.toString();
    }
}

/*
 * Keeps a single Regex and hands it back for any key, so get matches the requested expression only
 * when that expression was the last one added.
 */
package org.lanrorix.cache;

import org.lanrorix.Regex;

/**
 * A cache that always returns the last added
 * Regex object.
 */
public class LastInstanceCache implements RegexCache {
    private Regex cache = null;

    /* package */ LastInstanceCache() {

    }

    /**
     * Each add replaces the previous object.
     */
    public void add(Regex r) {
        this.cache = r;
    }

    /**
     * Ignores all input arguments.
     *
     * @param s Ignored
     * @return A Regex object.
     */
    public Regex get(String s) {
        // Returns null until the first add and after any remove.
        return cache;
    }

    public String getDescription() {
        return "LastInstanceCache by Alex Sample (alex@mail.example)";
    }

    /**
     * Ignores all input arguments
     *
     * @param s Ignored
     */
    public void remove(String s) {
        cache = null;
    }

    public String getName() {
        return "LAST_INSTANCE_CACHE";
    }
}

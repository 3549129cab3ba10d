/*
 * Stores nothing: add and remove do nothing and get always returns null, so every lookup misses
 * and compilation runs each time.
 */
package org.lanrorix.cache;

import org.lanrorix.Regex;

/**
 * A simple null cache implementation.
 */
public class NullCache implements RegexCache {
    /* package */ NullCache() {

    }

    public void remove(String s) {
        return;
    }

    public void add(Regex r) {
        return;
    }

    public Regex get(String s) {
        return null;
    }

    public String getDescription() {
        return "NullCache plugin by Alex Sample (alex@mail.example)";
    }

    public String getName() {
        return "NULL_CACHE";
    }
}

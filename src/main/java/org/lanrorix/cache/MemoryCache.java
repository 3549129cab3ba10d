/*
 * Maps expression text to its Regex, so each expression keeps at most one compiled object.
 */
package org.lanrorix.cache;

import java.util.HashMap;

import org.lanrorix.Regex;

/**
 * An in-memory cache backed by a HashMap.
 */
public class MemoryCache implements RegexCache {
    private HashMap<String, Regex> cache = new HashMap<String, Regex>();

    /* package */ MemoryCache() {
        
    }
    
    public void add(Regex r) {
        // Keyed by getRegex; adding a second object with the same expression replaces the first.
        cache.put(r.getRegex(), r);
    }

    public Regex get(String s) {
        // Returns null for an expression never added or already removed.
        return cache.get(s);
    }

    public String getDescription() {
        return "MemoryCache (HashMap) by Alex Sample (alex@mail.example)";
    }

    public String getName() {
        return "MEMORY_CACHE";
    }

    public void remove(String s) {
        cache.remove(s);
    }
}

/*
 * Singleton that holds the active cache, starting with MemoryCache, and can swap it for another
 * listed implementation by exact class name.
 */
package org.lanrorix.cache;

/**
 * Keeps all available regular expression caches.
 */
public class RegexCachePlugins {
    /**
     * Singleton instance
     */
    private final static RegexCachePlugins instance = new RegexCachePlugins();

    /**
     * Supported implementations
     */
    private final static String[] PLUGINS_CLASS = {
        "org.lanrorix.cache.LastInstanceCache",
        "org.lanrorix.cache.MemoryCache",
        "org.lanrorix.cache.NullCache"
    };
    
    /**
     * Current cache
     */
    private RegexCache current = new MemoryCache();

    private RegexCachePlugins() {

    }

    public RegexCache getCache() {
        return current;
    }

    public static RegexCachePlugins getInstance() {
        return instance;
    }

    /**
     * Accepts only names in PLUGINS_CLASS, compared exactly; a match creates a fresh, empty cache
     * through its no-argument constructor. An unlisted name returns false and keeps the current
     * cache, and a null name makes compareTo throw, which is caught and also yields false.
     */
    public boolean load(String module) {
        try {
            for (String plugin : PLUGINS_CLASS) {
                if (plugin.compareTo(module) == 0) {
                    current = (RegexCache)Class.forName(plugin).newInstance();
                    return true;
                }
            }
            
        } catch (Exception x) {
            return false;
        }

        return false;
    }

    public String toString() {
        StringBuilder output = new StringBuilder();

        output.append("Available caching modules:\n");

        for (String cache: PLUGINS_CLASS) {
            output.append(cache).append("\n");
        }

        return output.toString();
    }
}

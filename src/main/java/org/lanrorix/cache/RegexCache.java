package org.lanrorix.cache;

import org.lanrorix.Regex;

/**
 * This interface is used by all cache plugins.
 */
public interface RegexCache {
    /**
     * Retrieves a Regex object from the cache.
     *
     * @param regularExpression The regular expression
     * @return The cached Regex object, or null
     */
    public Regex get(String regularExpression);

    /**
     * Adds a new Regex object to the cache.
     *
     * @param r Regex object
     */
    public void add(Regex r);

    /**
     * Removes a Regex object from the cache.
     *
     * @param regularExpression The regular expression
     */
    public void remove(String regularExpression);

    /**
     * Returns the name of the implementation.
     * @return The implementation name
     */
    public String getName();
    
    /**
     * Returns a one-line short description of the implementation.
     * @return The description
     */
    public String getDescription();
}

/*
 * Base of every compiled expression: a subclass supplies exec, which returns the length of a match
 * starting at an offset, and holds the input text through setData and getData. run(offset) calls
 * exec and records the span in the shared MatchResult, so callers read results there after each
 * run. The static load method looks an expression up in the cache and otherwise instantiates the
 * class whose name Util.getClassName derives from the expression. save serializes an object to a
 * file with that same name.
 */
package org.lanrorix;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.lanrorix.cache.RegexCache;
import org.lanrorix.cache.RegexCachePlugins;
import org.lanrorix.util.Util;

/**
 * This abstract class defines a set of
 * common properties and functionality common to all regular
 * expressions in this API.<br>
 */
public abstract class Regex implements Serializable {
    /**
     * Global regex cache
     */
    private static final RegexCache CacheInstance = RegexCachePlugins.getInstance().getCache();

    /**
     * A matchResult object used to return the starting and the
     * ending index of a matched substring.
     *
     * @see MatchResult
     */
    protected MatchResult matchResult;

    /**
     * The regular expression's string.
     */
    protected String regex;

    /**
     * The total number of groups in the regular expression.
     */
    protected int groupCount;

    /**
     * Constructor - initializes the fields
     *
     * @param expression The user-defined expression
     */
    protected Regex(String expression) {
        regex = expression;
        // Set before the MatchResult is built, because its constructor sizes the group array from
        // this field.
        groupCount = 1;
        matchResult = new MatchResult(this);
    }

    /**
     * Returns a <code>MatchResult</code> object.
     *
     * @return MatchResult object containing information about
     *         the most recent match.
     *
     * @see MatchResult
     */
    public MatchResult getMatchResult() {
        return matchResult;
    }

    /**
     * Returns the string representation of the Regex's derived
     * Java class.
     *
     * @return The class name that corresponds to the
     *         Regex's derived class.
     */
    public String getClassName() {
        return Util.getClassName(regex);
    }

    /**
     * run(CharSequence, int) : int
     *
     * Applies the regular expression to the input text.
     *
     * @param text The input data.
     * @param offset The starting index of the search.
     * @return The length of the most recent match
     */
    public int run(CharSequence text, int offset) {
        // Data must be set before running, because exec works on it and MatchResult.group reads it
        // afterwards.
        setData(text);
        return run(offset);
    }

    /**
     * getRegex() : String; getter for <code>regex</code>
     *
     * @return The regular expression as a String.
     */
    public String getRegex() {
        return regex;
    }

    /**
     * getGroupCount() : int; getter for <code>groupCount</code>
     *
     * @return The total number of groups defined by the expression.
     */
    public int getGroupCount() {
        return groupCount;
    }

    /**
     * run(int) : int
     *
     * Applies the regular expression to the input string starting at
     * the given position.
     *
     * @param offset The starting index of the search.
     * @return The length of the substring starting at <code>offset</code>
     *         that matched the regular expression.
     */
    public int run(int offset) {
        int result = exec(offset);
        // The start is the offset itself and the end is the offset plus the returned length, so
        // exec returning 4 at offset 3 records the span 3 to 7, end exclusive; a zero length
        // records an empty span.
        matchResult.groups[0].start = offset;
        matchResult.groups[0].end = offset + result;
        return result;
    }

    /**
     * exec(int) : int
     *
     * Derived classes must implement this method.
     *
     * @param offset The starting index of the search.
     * @return The length of the match starting at <code>offset</code>.
     */
    public abstract int exec(int offset);

    /**
     * setData(CharSequence) : void
     *
     * A set method for the input data that the regular expression
     * will be applied to.
     *
     * @param target The input data.
     */
    public abstract void setData(CharSequence target);

    /**
     * getData() : CharSequence
     *
     * An access method for the input data.
     *
     * @return The input data this regular expression is about
     *         to be applied to.
     */
    public abstract CharSequence getData();

    /**
     * load(String) : Regex
     *
     * Loads and returns an object corresponding to the specified
     * regular expression.<br>
     *
     * @param expression The regular expression.
     * @return The object of type Regex that corresponds to the
     *         given regular expression.
     */
    public static Regex load(String expression) {
        try {
            Regex matcher = null;

            // A cache hit returns the shared object as is, so its data and MatchResult are those
            // left by its last use.
            if ((matcher = CacheInstance.get(expression)) != null) {
                return matcher;
            }

            // Class.newInstance needs an accessible no-argument constructor on the loaded class,
            // so such a subclass must provide one and pass the expression up itself; the loaded
            // object is not added to the cache here.
            matcher = (Regex)ClassLoader.getSystemClassLoader()
                    .loadClass(Util.getClassName(expression)).newInstance();

            return matcher;
        } catch(Exception e) {
            // Any failure, such as an unknown class name, is reported on standard error and ends
            // in null.
            System.err.println("Matcher->loadMatcher(String) - " + e.toString());
        }
        return null;
    }

    /**
     * save(Regex) : boolean
     *
     * Saves the object to a file.
     * @param regex The Regex object to be saved.
     * @return If successful, returns true. Otherwise,
     *         returns false.
     */
    public boolean save(Regex regex) {
        // The file name is the class name derived from the expression, and the false flag
        // overwrites the file rather than appending to it; the argument, not this object, is
        // what gets written. Both streams are closed on every path.
        try (FileOutputStream fileOut = new FileOutputStream(Util.getClassName(regex.getRegex()), false);
             ObjectOutputStream out = new ObjectOutputStream(fileOut))
        {
            out.writeObject(regex);
            return true;
        }
        catch(Exception e)
        {
            System.err.println("Matcher->saveMatcher(void) - ");
        }
        return false;
    }
}

/*
 * Reports where the last run of its parent Regex matched, as a start and end index per group, and
 * cuts the matched text out of the parent's current input. Group 0 is the whole match. Regex.run
 * fills it in after each exec call, so the values read here change with every later run.
 */
package org.lanrorix;

import java.io.Serializable;

/**
 * A utility class used to retrieve information
 * about the most recent match.
 *
 * @see Regex
 */
public class MatchResult implements Serializable {
    /**
     * Parent <code>Regex</code> object.
     */
    private Regex parent = null;

    /**
     * An array that stores the matched groups.
     */
    Group[] groups;

    /**
     * Constructs a MatchResult object.
     *
     * @param matcher The parent Regex object
     */
    MatchResult(Regex matcher) {
        this.parent = matcher;
        // The parent's groupCount must already be set, because it sizes this array; the Regex
        // constructor sets it to 1 before building this object, so only group 0 exists.
        this.groups = new Group[parent.groupCount];
        for (int i = 0; i < parent.groupCount; i++) {
            groups[i] = new Group();
        }
    }

    /**
     * end() : int
     *
     * @return int - The index after the last character matched.
     */
    public int end() {
        return groups[0].end;
    }

    /**
     * end(int) : int
     *
     * @param group int - The group to return end index
     * @return int - The index after the last character matched by group.
     */
    public int end(int group) {
        return groups[group].end;
    }

    /**
     * group() : String
     *
     * @return String - The input subsequence matched by the entire pattern.
     */
    public String group() {
        // Cuts from the parent's current data with the end exclusive, so start 3 and end 7 give
        // four characters; before any run both indices are 0 and the result is empty.
        return parent.getData().subSequence(groups[0].start, groups[0].end).toString();
    }

    /**
     * group(int) : String
     *
     * @param group int - The group to return
     * @return String - The input subsequence matched by the input group.
     */
    public String group(int group) {
        // An index outside 0 to groupCount-1 throws ArrayIndexOutOfBoundsException, as do the
        // other indexed getters.
        return parent.getData().subSequence(groups[group].start, groups[group].end).toString();
    }

    /**
     * groupCount() : int
     *
     * @return int - The number of capturing groups in this
     *               match result's pattern.
     */
    public int groupCount() {
        return parent.groupCount;
    }

    /**
     * start() : int
     *
     * @return int - The index of the first character matched.
     */
    public int start() {
        return groups[0].start;
    }

    /**
     * start(int) : int
     *
     * @param group int - The group to return start index
     * @return int - The index of the first character matched by group.
     */
    public int start(int group) {
        return groups[group].start;
    }
}

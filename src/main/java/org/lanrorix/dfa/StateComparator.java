/*
 * Orders states by ascending state number, e.g. 3 before 7, through one shared instance.
 */
package org.lanrorix.dfa;

import java.util.Comparator;

public class StateComparator implements Comparator<State> {
    public static final StateComparator defaultInstance = new StateComparator();

    private StateComparator() { }

    public int compare(State o1, State o2) {
        int no1 = o1.getStateNumber();
        int no2 = o2.getStateNumber();

        // Explicit comparisons rather than subtraction keep very large or negative numbers from
        // overflowing.
        if (no1 == no2) {
            return 0;
        } else if (no1 < no2) {
            return -1;
        } else {
            return 1;
        }
    }
}

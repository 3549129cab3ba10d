/*
 * Holds one group's start index and exclusive end index, both zero initially.
 */
package org.lanrorix;

import java.io.Serializable;

/**
 * Supplement class - used to store the starting and
 * ending index of a match's group.
 */
class Group implements Serializable {
    int start = 0, end = 0;
}

/*
 * A concrete class with no members, passed to DataStore's entry calls.
 */
package unnamed;

class Entry {
}

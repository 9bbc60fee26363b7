/*
 * An interface with no members, which ComponentHost.getDatabase returns to components.
 */
package unnamed;

interface Database {
}

/*
 * An interface with no members, which ComponentHost.getCache hands out.
 */
package unnamed;

interface Cache {
}

/*
 * An interface with no members, which ComponentHost.getAnalytics returns.
 */
package unnamed;

interface Analytics {
}

/*
 * An interface with no members, which ComponentHost.getClock hands out as a service.
 */
package unnamed;

interface Clock {
}

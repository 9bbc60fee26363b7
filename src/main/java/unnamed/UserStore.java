/*
 * Declares a package-private interface that declares nothing for implementers.
 */
package unnamed;

interface UserStore {
}

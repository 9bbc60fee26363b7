/*
 * Declares a package-private interface whose body is empty of members.
 */
package unnamed;

interface SessionStore {
}

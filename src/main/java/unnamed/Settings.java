/*
 * Declares a package-private interface with an empty body and no methods.
 */
package unnamed;

interface Settings {
}

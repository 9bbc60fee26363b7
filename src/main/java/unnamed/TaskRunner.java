/*
 * Declares a package-private interface that has no methods or fields.
 */
package unnamed;

interface TaskRunner {
}

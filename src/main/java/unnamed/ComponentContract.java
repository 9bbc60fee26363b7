/*
 * Marker interface adding no members beyond those inherited from ServiceProvider.
 */
package unnamed;

interface ComponentContract extends ServiceProvider {
}

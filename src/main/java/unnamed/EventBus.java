/*
 * Two lifecycle calls, start and stop, that take no arguments and return nothing.
 */
package unnamed;

interface EventBus {
    void start();

    void stop();
}

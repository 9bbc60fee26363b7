/*
 * An abstract host that hands out each service through its own getter, with subclasses supplying
 * the services. Components register with the host and report back to it when they are initialized.
 */
package unnamed;

/**
 * What a component forwards to: the shared services and the register of initialized components.
 */
abstract class ComponentHost implements ServiceProvider {

    static void reset() {
    }

    abstract Settings getSettings();

    abstract Cache getCache();

    abstract Database getDatabase();

    abstract Preferences getPreferences();

    abstract Network getNetwork();

    abstract Scheduler getScheduler();

    abstract SessionStore getSessionStore();

    abstract UserStore getUserStore();

    abstract PrefsStore getPrefsStore();

    abstract FileStore getFileStore();

    abstract Clock getClock();

    abstract Analytics getAnalytics();

    abstract void registerComponent(InitializableComponent component);

    abstract void onComponentInitialized();
}

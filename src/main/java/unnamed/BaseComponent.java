/*
 * Base for components that own no services themselves: every accessor forwards to the
 * ComponentHost given at construction, so all components built on one host share its instances.
 * start and stop drive the host's event bus, while reset calls a static ComponentHost method
 * rather than going through this component's owner.
 */
package unnamed;

import android.content.Context;

class BaseComponent implements ComponentContract {
    /**
     * Set once, after Checks.checkNotNull in the constructor; every forwarding method reads from
     * it.
     */
    protected final ComponentHost owner;

    BaseComponent(ComponentHost owner) {
        Checks.checkNotNull(owner);
        this.owner = owner;
    }

    public void reset() {
        // Static call, so it is not tied to this component's owner.
        ComponentHost.reset();
    }

    /**
     * Starting or stopping any component on a host acts on the same shared event bus.
     */
    public void start() {
        this.owner.getEventBus().start();
    }

    public void stop() {
        this.owner.getEventBus().stop();
    }

    public Settings getSettings() {
        return this.owner.getSettings();
    }

    public Cache getCache() {
        return this.owner.getCache();
    }

    public Database getDatabase() {
        return this.owner.getDatabase();
    }

    public Preferences getPreferences() {
        return this.owner.getPreferences();
    }

    public Network getNetwork() {
        return this.owner.getNetwork();
    }

    public Scheduler getScheduler() {
        return this.owner.getScheduler();
    }

    @Override
    public Config getConfig() {
        return this.owner.getConfig();
    }

    @Override
    public Context getContext() {
        return this.owner.getContext();
    }

    public SessionStore getSessionStore() {
        return this.owner.getSessionStore();
    }

    public UserStore getUserStore() {
        return this.owner.getUserStore();
    }

    public PrefsStore getPrefsStore() {
        return this.owner.getPrefsStore();
    }

    public FileStore getFileStore() {
        return this.owner.getFileStore();
    }

    @Override
    public EventBus getEventBus() {
        return this.owner.getEventBus();
    }

    @Override
    public TaskRunner getTaskRunner() {
        return this.owner.getTaskRunner();
    }

    public Clock getClock() {
        return this.owner.getClock();
    }

    public Analytics getAnalytics() {
        return this.owner.getAnalytics();
    }

}

/*
 * Component with a one-shot initialization flag: the constructor registers it with the host, and
 * initialize or initializeNow sets the flag once and calls the host's onComponentInitialized. A
 * second attempt throws IllegalStateException.
 */
package unnamed;

abstract class InitializableComponent extends BaseComponent {
    private boolean initialized;

    InitializableComponent(ComponentHost owner) {
        super(owner);
        // Registers this before any subclass constructor body runs, so the host sees a partly
        // built object.
        owner.registerComponent(this);
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!canInitialize()) {
            // Marked initialized here only when canInitialize() returns false
            this.owner.onComponentInitialized();
            this.initialized = true;
        }
    }

    public final void initializeNow() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The subclass hook runs before the host is told.
        onPreInitialize();
        this.owner.onComponentInitialized();
        this.initialized = true;
    }

    protected abstract boolean canInitialize();

    protected void onPreInitialize() {
    }
}

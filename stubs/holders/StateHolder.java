// Holder of an inactivity timer (zxing-android-embedded) as DeferredCall's default kind reaches it.
package holders;

public final class StateHolder {
    public Object target;
}

package androidx.lifecycle;

/** SavedStateHandleSupport's view model of saved-state handles, under R8's name. */
public class L_2 extends O_2 {
}

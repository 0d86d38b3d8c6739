package androidx.lifecycle;

/** ViewModel under R8's name. */
public abstract class O_2 extends ViewModel {
}

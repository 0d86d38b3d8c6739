package adapter;

/** Stand-in for the unknown base of the leftover holders in view/; they add nothing to it. */
public abstract class BaseViewHolder {
}

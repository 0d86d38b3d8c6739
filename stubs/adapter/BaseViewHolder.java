// Stand-in for the unknown base of the leftover holders in view/; they add nothing to it.
package adapter;

public abstract class BaseViewHolder {
}

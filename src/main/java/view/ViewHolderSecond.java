/*
 * Declares a final BaseViewHolder subclass that adds no members of its own.
 */
package view;

import adapter.BaseViewHolder;

public final class ViewHolderSecond extends BaseViewHolder {

}

package cards;

/** Kind 9: create-detail screen binding (root, button binding, toolbar binding); kind 11: in-house promo card. */
public final class CardItemBinding {
    public final int kind;
    public Object root, buttonBinding, toolbarBinding;
    public Object btnLearnMore, promotionBody, promotionBodyText;

    public CardItemBinding(Object a, Object b, Object c, int kind) {
        this.kind = kind;
        // Only kind 9 fills the screen fields; any other kind fills the promo fields and leaves
        // the rest null.
        if (kind == 9) {
            root = a;
            buttonBinding = b;
            toolbarBinding = c;
        } else {
            btnLearnMore = a;
            promotionBody = b;
            promotionBodyText = c;
        }
    }
}

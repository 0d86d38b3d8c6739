/*
 * Holds one MaterialButton; the kind argument is accepted but not kept.
 */
package buttons;

import com.google.android.material.button.MaterialButton;

public final class CreateHistoryRepository {
    public final MaterialButton button;

    public CreateHistoryRepository(int kind, MaterialButton button) {
        this.button = button;
    }
}

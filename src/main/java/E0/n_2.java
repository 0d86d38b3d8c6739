/*
 * Room's schema validation result: the validity flag and the expected-versus-found message go
 * straight to the superclass.
 */
package E0;

import androidx.room.RoomOpenHelper;

public final class n_2 extends RoomOpenHelper.ValidationResult {
    public n_2(boolean isValid, String expectedFoundMsg) {
        super(isValid, expectedFoundMsg);
    }
}

package v0;

import androidx.lifecycle.viewmodel.CreationExtras;

/** CreationExtras under R8's name. */
public abstract class c_2 extends CreationExtras {
}

package X;

import androidx.core.util.Consumer;

/** androidx.core's Consumer under R8's name. */
public interface d_2 extends Consumer {
}

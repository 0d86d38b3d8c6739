package app.callbacks;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

/** Animatable2Compat's animation callback under the name the animator code imports. */
public abstract class DrawableAnimationCallback extends Animatable2Compat.AnimationCallback {
}

/*
 * Keeps seven views of one screen together: a root, an input, an ad container and four buttons.
 * All of them are set once in the constructor and cannot change afterwards.
 */
package components;

import android.view.View;

public final class ComponentContainer {
    public final View root, input, adContainer, firstButton, secondButton, thirdButton, fourthButton;

    public ComponentContainer(View root, View input, View adContainer, View firstButton, View secondButton, View thirdButton, View fourthButton) {
        this.root = root;
        this.input = input;
        this.adContainer = adContainer;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
    }
}

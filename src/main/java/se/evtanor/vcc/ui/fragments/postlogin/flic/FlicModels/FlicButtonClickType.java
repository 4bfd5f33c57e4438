/*
 * The three press gestures; each one selects one action field of VOCFlicButton.
 */
package se.evtanor.vcc.ui.fragments.postlogin.flic.FlicModels;

public enum FlicButtonClickType {
    CLICK,
    DOUBLE_CLICK,
    HOLD
}

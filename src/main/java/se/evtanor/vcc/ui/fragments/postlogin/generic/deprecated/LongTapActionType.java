/*
 * Declares three constants, None, Copy and Select, with no attached behaviour.
 */
package se.evtanor.vcc.ui.fragments.postLogin.generic.deprecated;

public enum LongTapActionType {
    None,
    Copy,
    Select,
}

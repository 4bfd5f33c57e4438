/*
 * Two theme choices for the debug tools: STANDARD and DARK.
 */
package se.evtanor.vcc.ui.fragments.postLogin.debug.toolsFragment;

public enum ThemesType {
    STANDARD,
    DARK
}

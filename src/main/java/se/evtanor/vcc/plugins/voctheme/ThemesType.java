/*
 * Names the two selectable themes, standard and dark.
 */
package se.evtanor.vcc.plugins.voctheme;

public enum ThemesType {
    STANDARD,
    DARK
}

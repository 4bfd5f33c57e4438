/*
 * Names four clickable color-state variants: positive, warning, negative and floating.
 */
package se.evtanor.vcc.plugins.voctheme;

public enum ColorStateListType {
    Positive_clickable,
    Warning_clickable,
    Negative_clickable,
    Floating_clickable
}

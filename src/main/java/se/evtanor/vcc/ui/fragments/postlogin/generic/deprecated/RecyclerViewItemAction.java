/*
 * Seven constants naming item interactions, with no fields or methods attached.
 */
package se.evtanor.vcc.ui.fragments.postLogin.generic.deprecated;

public enum RecyclerViewItemAction {
    Tap,
    Long_tap,
    Menu_button_click,
    Close_button_click,
    delete_click,
    Warnings_button_one_clicked,
    Warnings_button_two_clicked,
}

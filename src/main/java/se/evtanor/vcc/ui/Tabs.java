/*
 * Five tab identifiers; any use of ordinal() depends on this order.
 */
package se.evtanor.vcc.ui;

public enum Tabs {
    HOME_TAB,
    MAP_TAB,
    CAR_TAB,
    SUPPORT_TAB,
    PROFILE_TAB
}

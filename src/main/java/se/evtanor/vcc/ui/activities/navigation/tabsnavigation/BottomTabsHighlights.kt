/*
 * Pairs each highlightable bottom tab and status icon with the fixed string key held in
 * highlightId.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

enum class BottomTabsHighlights(val highlightId: String) {
    HOME("bottom_tab_bar_imageview_home"),
    MAP("bottom_tab_bar_imageview_drive"),
    CAR("bottom_tab_bar_imageview_car"),
    SUPPORT("bottom_tab_bar_imageview_support"),
    PROFILE("bottom_tab_bar_imageview_profile"),
    FenriTixMapTab("mapFenriTix"),
    NOTIFICATION_ICON("notificationBellHighlight"),
    CHARGE_ICON("chargeStatus")
}

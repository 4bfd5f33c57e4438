/*
 * Maps the home screen's highlightable notification icon to its string id.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

enum class HomeFragmentHighlights(val highlightId: String) {
    NOTIFICATION_ICON("fragment_prototype_home_imageview_notification_icon")
}

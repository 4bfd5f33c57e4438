/*
 * Holds shared action strings; UX_DISPLAY and DSB_DISPLAY repeat the values of the matching
 * Category entries.
 */
package se.evtanor.vcc.servicebooking

@SuppressWarnings("EnumNaming")
enum class CommonAction(val value: String) {
    UX_DISPLAY("ux|display"),
    DSB_DISPLAY("dsb|display"),
    DISMISS_BUTTON_PRESSED("dismiss_button"),
    NAVIGATE_BACK("back_button"),
    SYSTEM_BUTTON_NAVIGATE_BACK("system_back_button"),
    ADD_TO_CALENDAR("add_to_calendar_pressed")
}

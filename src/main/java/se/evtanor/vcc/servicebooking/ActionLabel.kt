/*
 * Lists user action labels; each entry keeps its lowercase snake_case string in value.
 */
package se.evtanor.vcc.servicebooking

enum class ActionLabel(val value: String) {
    LOAD_MORE("load_more"),
    PRESSED("pressed"),
    KEYBOARD_SHOWN("keyboard_shown"),
    KEYBOARD_DISMISSED("keyboard_dismissed"),
    SELECTED("selected"),
    SWIPE_LEFT("swipe_left"),
    SWIPE_RIGHT("swipe_right"),
    UNSELECTED("unselected")
}

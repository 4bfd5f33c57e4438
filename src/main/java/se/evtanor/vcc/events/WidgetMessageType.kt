package se.evtanor.vcc.events

/**
 * What a home-screen widget tells the app it opens: the user is not signed in, or the car lacks
 * the function.
 */
enum class WidgetMessageType {
    NOT_LOGGED_IN,
    FUNCTION_DOES_NOT_EXIST,
}

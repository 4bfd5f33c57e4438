/*
 * Records cancel and back taps on a named screen.
 */
package app.servicebooking.tracking

interface ScreenTracker {
    fun trackCancel(screenName: String)
    fun trackBack(screenName: String)
}

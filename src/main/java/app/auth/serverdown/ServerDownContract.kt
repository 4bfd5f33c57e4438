/*
 * Nested marker types for view data; the companion Default anchors factory extensions.
 */
package app.auth.serverdown

interface ServerDownContract {
    interface ViewDataMarker
    interface ViewData : ViewDataMarker
    companion object Default
}

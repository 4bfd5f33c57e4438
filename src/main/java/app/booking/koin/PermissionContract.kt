/*
 * Marker state types for the permission flow; the empty companion holds factory extensions.
 */
package app.booking.koin

interface PermissionContract {
    interface PermissionState

    interface PermissionResult : PermissionState

    companion object {}
}

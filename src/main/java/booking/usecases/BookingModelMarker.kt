/*
 * Empty interface; its companion object lets the type name serve as an extension receiver.
 */
package booking.usecases

interface BookingModelMarker {
    companion object
}

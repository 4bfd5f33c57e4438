/*
 * Empty interface holding only an empty companion object, which companion extensions can target.
 */
package booking.usecases

interface BookingMarker {
    companion object
}

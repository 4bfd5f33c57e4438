/*
 * Wraps a booking identifier string taken from push message data.
 */
package app.push.servicebooking

class BookingId(val bookingId: String)

package se.evtanor.vcc.servicebooking.utils

/**
 * Moves between the service booking's screens; bound per injection in the booking view module.
 * Its navigation members come with their callers.
 */
interface BookingNavigator

/**
 * The [BookingNavigator] the booking view module builds for each injection.
 */
class BookingNavigatorImpl : BookingNavigator

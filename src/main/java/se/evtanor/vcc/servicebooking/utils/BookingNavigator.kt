package se.evtanor.vcc.servicebooking.utils

/**
 * Moves between the service booking's screens; bound per injection in the booking view module.
 * It declares no members.
 */
interface BookingNavigator

/**
 * The [BookingNavigator] the booking view module builds for each injection.
 */
class BookingNavigatorImpl : BookingNavigator

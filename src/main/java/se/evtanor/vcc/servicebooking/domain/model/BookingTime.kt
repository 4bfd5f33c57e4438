/*
 * Sealed base for booking times; Completed is one subclass.
 */
package se.evtanor.vcc.servicebooking.domain.model

sealed class BookingTime

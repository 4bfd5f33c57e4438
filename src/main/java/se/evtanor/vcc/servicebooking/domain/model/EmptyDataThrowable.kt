package se.evtanor.vcc.servicebooking.domain.model

/**
 * Extends Throwable directly, so a catch of Exception does not catch it.
 */
class EmptyDataThrowable : Throwable("Empty received data")

/** The failure that use cases return when a response carries no data. */
val emptyDataThrowable = EmptyDataThrowable()

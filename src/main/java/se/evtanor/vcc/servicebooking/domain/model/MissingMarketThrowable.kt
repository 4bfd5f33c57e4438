/*
 * Error raised for a missing market value, with a fixed message.
 */
package se.evtanor.vcc.servicebooking.domain.model

class MissingMarketThrowable : Throwable("Missing market value")

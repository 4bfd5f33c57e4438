/*
 * Error naming missing parameters; a null argument appears as "null" in message.
 */
package se.evtanor.vcc.servicebooking.domain.model

class MissingParamsThrowable(params: String? = null) : Throwable("Missing: $params")

/*
 * Pairs an optional result with an optional problem, both null by default.
 */
package se.evtanor.vcc.servicebooking.api.source.xtime

data class Result<out R, out E>(val result: R? = null,val problem: E? = null)

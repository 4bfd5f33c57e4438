/*
 * Holds a constant string naming the Vida service booking HTTP client.
 */
package se.evtanor.vcc.servicebooking.api.source.vida

const val SERVICE_BOOKING_HTTP_CLIENT_VIDA = "SERVICE_BOOKING_HTTP_CLIENT_VIDA"

package se.evtanor.vcc.carsharing.api.models

import java.io.Serializable

/**
 * The details that go with accepting a booking; no caller sets any yet.
 */
class BookingDetails : Serializable

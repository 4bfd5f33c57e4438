/*
 * Error for an appointment whose transport options do not include Valet.
 */
package se.evtanor.vcc.servicebooking.domain.model

class NoValetAppointmentThrowable : Throwable("This appointment does not have Valet as transport option")

/*
 * Single-method setter for an enabled flag; the empty companion hosts extension factories.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

fun interface BookingToggleSetter {
    fun setEnabled(enabled: Boolean)

    companion object
}

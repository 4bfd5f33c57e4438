/*
 * A single-method Boolean check whose empty companion lets factories be declared as extensions.
 */
package com.galrebex.servicebooking.data.usecases.appointmentcreation

fun interface ValetFlowCheck {
    fun invoke(): Boolean

    companion object
}

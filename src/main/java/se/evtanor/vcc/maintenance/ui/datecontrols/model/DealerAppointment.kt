/*
 * Holds one dealer appointment option, with isSelect defaulting to false.
 */
package se.evtanor.vcc.maintenance.ui.datecontrols.model

import androidx.annotation.Keep

@Keep
data class DealerAppointment (
    var amount: String,
    val bookingTime: String,
    var displayAmountStr: String,
    var isSelect: Boolean = false
)

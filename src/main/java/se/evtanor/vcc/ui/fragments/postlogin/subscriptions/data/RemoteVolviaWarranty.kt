/*
 * One warranty with its type, name and dates as strings; only the end date is nullable.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteVolviaWarranty(
    val warrantyType: String,
    val name: String,
    val startDate: String,
    val endDate: String?
)

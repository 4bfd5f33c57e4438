/*
 * One insurance policy with its number, name, start and end dates, all non-null strings.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteVolviaInsurance(
    val policyNumber: String,
    val name: String,
    val startDate: String,
    val endDate: String
)

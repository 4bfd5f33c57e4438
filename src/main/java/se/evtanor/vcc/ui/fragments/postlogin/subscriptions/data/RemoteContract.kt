/*
 * One contract with its name and dates as strings; end date, products and next start are nullable.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteContract(
    val name: String,
    val startDate: String,
    val endDate: String?,
    val products: List<RemoteProduct>?,
    val nextStarts: String?
)

/*
 * Counts of jobs accepted and performed for one product; either count may be null.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteProduct(
    val jobsAccepted: Int?,
    val jobsPerformed: Int?
)

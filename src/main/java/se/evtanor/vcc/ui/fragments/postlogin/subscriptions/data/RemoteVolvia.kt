/*
 * Groups warranty and insurance lists; either list may be null, which differs from empty.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteVolvia(
    val warranties: List<RemoteVolviaWarranty>?,
    val insurances: List<RemoteVolviaInsurance>?
)

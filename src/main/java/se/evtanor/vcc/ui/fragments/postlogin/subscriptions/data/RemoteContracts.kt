/*
 * Wraps a non-null list of contracts, which @Keep protects from shrinker removal or renaming.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteContracts(
        val contracts: List<RemoteContract>
)

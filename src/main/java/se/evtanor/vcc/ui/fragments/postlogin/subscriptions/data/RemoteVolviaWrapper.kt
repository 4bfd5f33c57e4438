/*
 * Wraps an optional RemoteVolvia, so anything reading volvia must handle a null value.
 */
package se.evtanor.vcc.ui.fragments.postlogin.subscriptions.data

import androidx.annotation.Keep

@Keep
data class RemoteVolviaWrapper(
        val volvia: RemoteVolvia?
)

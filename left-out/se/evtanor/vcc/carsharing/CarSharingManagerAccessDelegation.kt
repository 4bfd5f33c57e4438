/*
 * Runs the block inside withAccessTokenFor when the delegator reports delegated access; otherwise
 * it calls the error callback on Dispatchers.Main.
 */
package se.evtanor.vcc.carsharing

import app.shared.core.carsharing.access.AccessDelegator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CarSharingManager.withAccessDelegationPerform(
    delegator: AccessDelegator,
    block: () -> Unit,
    onError: () -> Unit
) {
    if (delegator.isAccessDelegated()) {
        withAccessTokenFor { block.invoke() }
    } else {
        // Only the error path switches dispatcher, so onError always runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            onError.invoke()
        }
    }
}

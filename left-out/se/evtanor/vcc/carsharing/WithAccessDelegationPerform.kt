package se.evtanor.vcc.carsharing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import se.evtanor.vcc.carsharing.auth.AccessDelegator

/**
 * Performs the given operation only if the session has been delegated access;
 * otherwise calls [onError] on the main dispatcher.
 */
internal suspend fun CarSharingManagerImpl.withAccessDelegationPerform(
    delegator: AccessDelegator,
    block: () -> Unit,
    onError: () -> Unit
) {
    // The block runs through runAfterAuthorized. Only onError is switched to the main dispatcher
    // here.
    if (delegator.hasDelegatedAccess()) runAfterAuthorized { block() } else withContext(Dispatchers.Main) { onError() }
}

/*
 * Fetches VIN-independent features, then on the main thread passes the success flag to the
 * optional completion and completes initialization only on success.
 */
package se.evtanor.vcc.carsharing

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CarSharingManager.initFeatures(completion: ((Boolean) -> Unit)?) {
    val fetchSuccess = fetchVinIndependentFeatures()
    // Report the result on the main thread
    withContext(Dispatchers.Main) {
        completion?.invoke(fetchSuccess)
        // Initialization is completed after the completion has been given the result.
        if (fetchSuccess) completeInitializationFor()
    }
}

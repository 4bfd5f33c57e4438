/*
 * Finds the first sync failure that is a VocmoSyncException wrapping an IOException and returns a
 * new Throwable carrying only its message, or null when none matches.
 */
package se.evtanor.vcc.vehicle.vocmo

import com.galrebex.vocmosdk.api.common.toVocmoException
import se.evtanor.vcc.vehicle.repository.VehiclesSyncException
import java.io.IOException

fun VehiclesSyncException.findVocmoIoFailure(): Throwable? {
    val vocmoFailure = failures.firstOrNull {
        it is VocmoSyncException &&
                it.toVocmoException().ex is IOException
    }
    return if (vocmoFailure != null) Throwable("Vocmo IOException " + vocmoFailure.message) else null
}

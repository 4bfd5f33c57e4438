/*
 * No-argument function that returns the PreCleaningStatus given at construction, unchanged, on
 * every call.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.entities.PreCleaningStatus
import kotlin.jvm.internal.Lambda

private class PreCleaningStatusSupplier(private val status: PreCleaningStatus): Lambda<PreCleaningStatus>(0), Function0<PreCleaningStatus> {
    override fun invoke(): PreCleaningStatus {
        return status
    }
}

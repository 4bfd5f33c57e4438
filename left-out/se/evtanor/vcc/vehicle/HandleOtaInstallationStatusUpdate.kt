/*
 * Binds a repository as a one-argument function that forwards each OTA installation status message
 * to its handler.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.entities.OTAInstallationStatusMessage
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Name and signature strings identify the target method for reflection and reference equality.
 */
private class HandleOtaInstallationStatusUpdate(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleOtaInstallationStatusUpdate",
        "handleOtaInstallationStatusUpdate(Lcom/galrebex/vocmosdk/api/entities/OTAInstallationStatusMessage;)V", 0),
    Function1<OTAInstallationStatusMessage, Unit> {

    override fun invoke(p1: OTAInstallationStatusMessage)
            = (receiver as VocmoVehicleRepositoryImpl).handleOtaInstallationStatusUpdate(p1)
}

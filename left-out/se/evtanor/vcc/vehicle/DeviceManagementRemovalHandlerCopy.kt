/*
 * Binds a repository as a one-argument function forwarding each vehicle-info result to its
 * device-management removal handler.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Name and JVM signature strings must match the target method, since reflection and equality read
 * them.
 */
private class DeviceManagementRemovalHandlerCopy(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleDeviceManagementRemoval",
        "handleDeviceManagementRemoval(Lcom/galrebex/vocmosdk/api/common/VocmoResult;)V", 0),
    Function1<VocmoResult<VehicleInfo, VocmoError>, Unit> {

    override fun invoke(p1: VocmoResult<VehicleInfo, VocmoError>)
        = (receiver as VocmoVehicleRepositoryImpl).handleDeviceManagementRemoval(p1)
}

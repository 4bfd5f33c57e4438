/*
 * Binds a repository as a one-argument function that forwards each battery charge status to its
 * handler.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.business.charging.model.BatteryChargeStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The signature string carries a module suffix on the method's JVM name, unlike the plain name
 * string.
 */
private class HandleBatteryChargeStatus(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleBatteryChargeStatus",
        "handleBatteryChargeStatus\$volvo_cars_app_gcmRelease(Lcom/galrebex/vocmosdk/business/charging/model/BatteryChargeStatus;)V", 0),
    Function1<BatteryChargeStatus, Unit> {

    override fun invoke(p1: BatteryChargeStatus)
            = (receiver as VocmoVehicleRepositoryImpl).handleBatteryChargeStatus(p1)
}

/*
 * Binds a repository as a one-argument function passing each ErsStatus to its handler.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlin.jvm.internal.FunctionReferenceImpl

private class HandleErsStatus(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleErsStatus",
        "handleErsStatus(Lcom/galrebex/vocmosdk/business/soldero/model/ErsStatus;)V", 0),
    Function1<ErsStatus, Unit> {

    /**
     * Casts the untyped receiver on every call; a receiver of another type fails here.
     */
    override fun invoke(p1: ErsStatus)
            = (receiver as VocmoVehicleRepositoryImpl).handleErsStatus(p1)
}

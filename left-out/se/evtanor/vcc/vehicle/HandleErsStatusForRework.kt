/*
 * Binds a repository as a one-argument function passing each ErsStatus to handleErsStatusForRework
 * rather than handleErsStatus.
 */
package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the JVM signature must match that method's single ErsStatus parameter.
 */
private class HandleErsStatusForRework(receiver: Any?) :
    FunctionReferenceImpl(
        1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleErsStatusForRework",
        "handleErsStatusForRework(Lcom/galrebex/vocmosdk/business/soldero/model/ErsStatus;)V", 0),
    Function1<ErsStatus, Unit> {

    override fun invoke(p1: ErsStatus)
            = (receiver as VocmoVehicleRepositoryImpl).handleErsStatusForRework(p1)
}

package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to handleSolvezaStatusForRework; the name and signature strings must match
 * that method for reflection and equality.
 */
private class HandleSolvezaStatusForRework(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleSolvezaStatusForRework",
        "handleSolvezaStatusForRework(Lcom/galrebex/vocmosdk/business/solveza/model/SolvezaStatus;)V", 0),
    Function1<SolvezaStatus, Unit> {

    /**
     * The receiver must be a VocmoVehicleRepositoryImpl, or this cast throws on the first call.
     */
    override fun invoke(p1: SolvezaStatus)
        = (receiver as VocmoVehicleRepositoryImpl).handleSolvezaStatusForRework(p1)
}

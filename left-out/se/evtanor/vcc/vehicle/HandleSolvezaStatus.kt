package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.business.solveza.model.SolvezaStatus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to handleSolvezaStatus; keep the name and signature strings in step with
 * that method.
 */
private class HandleSolvezaStatus(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleSolvezaStatus",
        "handleSolvezaStatus(Lcom/galrebex/vocmosdk/business/solveza/model/SolvezaStatus;)V", 0),
    Function1<SolvezaStatus, Unit> {

    /**
     * The receiver must be a VocmoVehicleRepositoryImpl, or this cast throws.
     */
    override fun invoke(p1: SolvezaStatus)
            = (receiver as VocmoVehicleRepositoryImpl).handleSolvezaStatus(p1)
}

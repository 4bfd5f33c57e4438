package se.evtanor.vcc.vehicle

import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to handleSolvezaTimerList; the arity 1 and signature must match its single
 * SolvezaTimerList parameter.
 */
private class HandleSolvezaTimerList(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, VocmoVehicleRepositoryImpl::class.java,
        "handleSolvezaTimerList",
        "handleSolvezaTimerList(Lcom/galrebex/vocmosdk/business/solveza/model/SolvezaTimerList;)V", 0),
    Function1<SolvezaTimerList, Unit> {

    /**
     * The receiver must be a VocmoVehicleRepositoryImpl, or this cast throws.
     */
    override fun invoke(p1: SolvezaTimerList)
            = (receiver as VocmoVehicleRepositoryImpl).handleSolvezaTimerList(p1)
}

/*
 * Maps each upstream charge-now status to a Boolean that is true only for IS_SAVING. IsSavingFlow
 * passes its source an IsSavingCollector. A null status gives false, while a value of another type
 * throws ClassCastException.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsSavingFlow(private val source: Flow<Any?>) : Flow<Boolean>
{
    override suspend fun collect(collector: FlowCollector<Boolean>)
    {
        val isSavingCollector = IsSavingCollector<Any?>(collector)
        source.collect(isSavingCollector)
    }
}

class IsSavingCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T>
{
    override suspend fun emit(value: T)
    {
        collector.emit(((value as ChargeNowStatus?) == ChargeNowStatus.IS_SAVING))
    }
}

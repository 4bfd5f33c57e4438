package se.evtanor.vcc.ui.fragments.hometab.charge

import com.galrebex.fenritix.domain.entity.chargingsession.ChargingSession
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class ChargingSessionFlatMapLatest(val viewData: ChargeStatusViewData) {
    /**
     * A null session also goes through: flowOf(null) emits a single null and then completes.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, value: ChargingSession?) {
        // Poll the session while it has an id, otherwise pass the session through as is
        (value?.run {
            sessionId?.let { viewData.getPollChargingSessionUseCase(it) }
        } ?: flowOf(value)).run {
            collector.emitAll(this)
        }
    }
}

/*
 * Maps each DealerModel? from upstream to its name and forwards it to the wrapped collector,
 * sending an empty string whenever value?.name is null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DealerNameCollector(private val collector: FlowCollector<String>) :
    FlowCollector<DealerModel?> {
    override suspend fun emit(value: DealerModel?) {
        collector.emit(value?.name ?: "")
    }
}

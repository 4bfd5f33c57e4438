/*
 * Maps each nullable appointment to a display string, emitting one String per upstream value. Each
 * collect call creates a new AppointmentDetailsValetViewDataMapperSpecialInlinedMap19Collector
 * that shares the given mapper.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetailsvalet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class AppointmentDetailsValetViewDataMapperSpecialInlinedMap19(private val flow: Flow<AppointmentModel?>, private val mapper: AppointmentDetailsValetViewDataMapper) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) { flow.collect(AppointmentDetailsValetViewDataMapperSpecialInlinedMap19Collector(collector, mapper)) }
}

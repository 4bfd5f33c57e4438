package se.evtanor.vcc.servicebooking.koin

import app.shared.core.servicebooking.datamanager.time.TimeSlotsValetDataManager
import app.shared.core.servicebooking.datamanager.time.TimeSlotsValetFlowManager
import app.shared.core.servicebooking.flow.FlowHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import r.i.c.g.a
import r.i.d.c
import se.evtanor.vcc.servicebooking.datamanager.time.TimeSlotsValetDataManagerImpl

val serviceBookingTimeValetDataManagerModule: a = c.b(false, false) {
    // Registers the data manager as a factory on the module's root scope
    val definition = b()
    val options = e(false, false)
    definition.h(
        BeanDefinition<TimeSlotsValetDataManager>(
            definition,
            TimeSlotsValetDataManager::class,
            null,
            {
                // Kind.Factory builds a new instance on every lookup. This one takes
                // TimeSlotsValetFlowManager, not the plain TimeSlotsFlowManager, and needs it and
                // FlowHelper registered before the first request.
                TimeSlotsValetDataManagerImpl(
                    j(TimeSlotsValetFlowManager::class, null, null),
                    j(FlowHelper::class, null, null)
                )
            },
            Kind.Factory,
            emptyList(),
            options
        ),
        false
    )
}

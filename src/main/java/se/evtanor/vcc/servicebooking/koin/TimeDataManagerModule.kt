package se.evtanor.vcc.servicebooking.koin

import app.shared.core.servicebooking.datamanager.time.TimeSlotsDataManager
import app.shared.core.servicebooking.datamanager.time.TimeSlotsFlowManager
import app.shared.core.servicebooking.flow.FlowHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import r.i.c.g.a
import r.i.d.c
import se.evtanor.vcc.servicebooking.datamanager.time.TimeSlotsDataManagerImpl

val serviceBookingTimeDataManagerModule: a = c.b(false, false) {
    // Registers the data manager as a factory on the module's root scope
    val definition = b()
    val options = e(false, false)
    definition.h(
        BeanDefinition<TimeSlotsDataManager>(
            definition,
            TimeSlotsDataManager::class,
            null,
            {
                // Kind.Factory builds a new TimeSlotsDataManagerImpl on every lookup. Its
                // TimeSlotsFlowManager and FlowHelper are resolved at that moment, so both must be
                // registered before the first request.
                TimeSlotsDataManagerImpl(
                    j(TimeSlotsFlowManager::class, null, null),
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

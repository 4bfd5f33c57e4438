package se.evtanor.vcc.servicebooking.koin

import app.shared.core.servicebooking.datamanager.time.LuxeTimeSlotsFlowManager
import app.shared.core.servicebooking.datamanager.time.TimeSlotsLuxeDataManager
import app.shared.core.servicebooking.flow.FlowHelper
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import r.i.c.g.a
import r.i.d.c
import se.evtanor.vcc.servicebooking.datamanager.time.TimeSlotsLuxeDataManagerImpl

val serviceBookingTimeLuxeDataManagerModule: a = c.b(false, false) {
    // Registers the data manager as a factory on the module's root scope
    val definition = b()
    val options = e(false, false)
    definition.h(
        BeanDefinition<TimeSlotsLuxeDataManager>(
            definition,
            TimeSlotsLuxeDataManager::class,
            null,
            {
                // Kind.Factory builds a new instance on every lookup. This one takes
                // LuxeTimeSlotsFlowManager, not the plain TimeSlotsFlowManager, and needs it and
                // FlowHelper registered before the first request.
                TimeSlotsLuxeDataManagerImpl(
                    j(LuxeTimeSlotsFlowManager::class, null, null),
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

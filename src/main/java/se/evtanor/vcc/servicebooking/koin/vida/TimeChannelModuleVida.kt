/*
 * Tells Koin how to build the Vida time-slot channel manager, which is given the GraphQL source
 * and the Vida time-slot mapper.
 */
package se.evtanor.vcc.servicebooking.koin.vida

import app.core.servicebooking.data.repository.time.TimeSlotsChannelManager
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.source.vida.GraphQL
import se.evtanor.vcc.servicebooking.api.source.vida.data.ApiSourceResp
import se.evtanor.vcc.servicebooking.api.source.vida.data.models.TimeSlot
import se.evtanor.vcc.servicebooking.api.source.vida.mappers.VidaTimeSlotMapper
import se.evtanor.vcc.servicebooking.datamanager.time.vida.VidaTimeSlotsChannelManager

val timeChannelModuleVida = module {
    // A factory gives each request its own new manager. Both dependencies must already be
    // registered, or resolution fails at this point.
    factory<TimeSlotsChannelManager<ApiSourceResp<List<TimeSlot>, String>>> { VidaTimeSlotsChannelManager(get<GraphQL>(), get<VidaTimeSlotMapper>()) }
}

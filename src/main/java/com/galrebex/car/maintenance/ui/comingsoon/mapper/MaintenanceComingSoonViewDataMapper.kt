/*
 * Turns the latest ServiceBookingEnablers into the list of actions offered on the coming-soon
 * screen. The setter replaces the held value and actions remaps it, kept live in the given scope
 * only while collected.
 */
package com.galrebex.car.maintenance.ui.comingsoon.mapper

import app.maintenance.model.ServiceBookingEnablers
import com.galrebex.car.maintenance.ui.comingsoon.MaintenanceComingSoonContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import maintenance.MaintenanceAction

class MaintenanceComingSoonViewDataMapper(
    private val coroutineScope: CoroutineScope,
) : MaintenanceComingSoonContract.MaintenanceComingSoonViewDataProvider {
    /**
     * Starts from a default ServiceBookingEnablers, so actions has a value to map before any
     * setter call.
     */
    private val state = MutableStateFlow(ServiceBookingEnablers())
    /**
     * With showServiceBooking true the list is [ServiceBooking, Manual], with false just [Manual];
     * until the first collection, the empty list passed to stateIn is the value.
     */
    override val actions: StateFlow<List<MaintenanceAction>> = state.map {
        // Service booking is offered only when enabled; the manual is always available
        val list = mutableListOf<MaintenanceAction>()
        if (it.showServiceBooking) {
            list.add(MaintenanceAction.ServiceBooking)
        }
        list.add(MaintenanceAction.Manual)
        list
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptyList())

    override fun setServiceBookingEnablers(serviceBookingEnablers: ServiceBookingEnablers) {
        // Replaces the whole value; an equal value emits nothing new, since StateFlow skips equal
        // values.
        state.update { serviceBookingEnablers }
    }
}

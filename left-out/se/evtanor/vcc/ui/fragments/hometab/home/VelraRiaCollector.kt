/*
 * Collects VelraRia values and assigns each one, as it arrives, to the value of
 * carAvailabilityFlow in the view model.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import velraria.VelraRia
import kotlinx.coroutines.flow.FlowCollector

class VelraRiaCollector(private val viewModel: HomeViewModel) :
    FlowCollector<VelraRia> {
    override suspend fun emit(value: VelraRia) {
        postContent(value)
    }

    private suspend fun postContent(content: VelraRia) {
        viewModel.carAvailabilityFlow.value = content
    }
}

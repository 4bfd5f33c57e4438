/*
 * Collects AssetsStatus values from a flow and, for each one, passes carTopViewRenderFlow.p a
 * Content render state that pairs it with the CarState given at construction.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import com.galrebex.car.assets.domain.entity.AssetsStatus
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import com.galrebex.domain.home.model.CarState

class CarTopViewStateCollector(private val viewModel: HomeViewModel, private val carState: CarState) :
    FlowCollector<AssetsStatus> {
    override suspend fun emit(value: AssetsStatus) {
        postRenderState(value)
    }

    private suspend fun postRenderState(status: AssetsStatus) {
        // Every emission reuses the same carState.
        viewModel.carTopViewRenderFlow.p(CarTopViewRenderState.Content(carState, status))
    }
}

package se.evtanor.vcc.ui.fragments.hometab.charge

import app.education.VelraRia
import kotlinx.coroutines.flow.FlowCollector

class GarleTiaToolTipCollector(
    private val presenter: ChargeStatusPresenter,
) : FlowCollector<VelraRia?> {
    /**
     * Each emission overwrites the tool tip visibility, so switching to another highlight hides it
     * again.
     */
    override suspend fun emit(value: VelraRia?) {
        // The tool tip is shown only while the charge schedule highlight is the current one
        presenter.viewModel.setGarleTiaToolTipVisible(
            value?.highlightId == ChargeStatusHighlights.CHARGE_SCHEDULE.highlightId
        )
    }
}

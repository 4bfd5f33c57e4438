/*
 * Passes the selected-VIN flow to the presenter when the view starts. onStart runs the base start
 * first, then calls presentSelectedVin, which passes the supplier's flow rather than a single
 * current value.
 */
package com.galrebex.root.tabs.root

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.session.VinFlowSupplier

class CarTabRootOrchestrator(
    presentable: CarTabRootContract.CarTabRootPresenter,
    getSelectedVin: VinFlowSupplier,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope) {

    private val presenter = presentable
    private val selectedVinSource = getSelectedVin

    private fun presentSelectedVin() = launchUnit {
        presenter.presentVin(selectedVinSource())
    }

    override fun onStart() {
        super.onStart()
        presentSelectedVin()
    }
}

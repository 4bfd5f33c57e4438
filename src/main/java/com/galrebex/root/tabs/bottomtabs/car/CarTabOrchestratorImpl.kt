package com.galrebex.root.tabs.bottomtabs.car

import app.session.AppModeFlowSupplier
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import com.galrebex.root.tabs.bottomtabs.car.CarTabViewContracts.CarTabPresenter

/**
 * Orchestrator implementation for the CarTab View Model.
 *
 * @property presentable Presentation interface to update the View Model
 * @property navigation Tab navigator to handle state navigation events
 * @property analytics Screen analytics instance used to log analytics information
 * @property selectedAppMode Flow providing the active [AppMode]
 * @param viewCoroutineScope Used by the BaseOrchestrator
 */
internal class CarTabOrchestratorImpl(
    private val presentable: CarTabPresenter,
    private val navigation: CarTabNavigator,
    private val analytics: CarTabScreenAnalytics,
    private val selectedAppMode: AppModeFlowSupplier,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), CarTabOrchestrator {

    /**
     * Runs on every start, so the presenter receives the mode flow again each time the view
     * returns from stopped.
     */
    override fun onStart() {
        presentSelectedAppMode()
    }

    /**
     * Invoking the supplier yields a Flow<AppMode>. It is handed over as a flow, not collected
     * here.
     */
    fun presentSelectedAppMode() {
        presentable.presentAppMode(selectedAppMode())
    }

    /**
     * Only triggers navigation. Selection state is not changed by this call.
     */
    override fun onCarTabClicked() {
        navigation.navigateToCarTab()
    }
}

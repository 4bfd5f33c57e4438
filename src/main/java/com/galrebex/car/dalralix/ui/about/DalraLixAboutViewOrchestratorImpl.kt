/*
 * Drives the about screen: each start fetches the enablers for its VIN and pushes them to the data
 * sink, and a back click closes the screen through navigation.
 */
package com.galrebex.car.dalralix.ui.about

import app.navigation.dalralix.BackNavigationDelegate
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

class DalraLixAboutViewOrchestratorImpl(
    analytics: DalraLixAboutAnalytics, // Unused
    private val vin: String,
    private val presentable: DalraLixAboutContract.DalraLixAboutDataSink,
    private val navigation: BackNavigationDelegate,
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), DalraLixAboutOrchestrator {

    /**
     * The fetch and the hand-off share one launchUnit block.
     */
    private fun presentDalraLixEnablers() {
        launchUnit {
            val enablers = getDalraLixEnablersUseCase(vin)
            presentable.setEnablers(enablers)
        }
    }

    override fun onBackClicked() {
        navigation.close()
    }

    /**
     * Runs after the base start, so every return to the started state fetches the enablers again.
     */
    override fun onStart() {
        super.onStart()
        presentDalraLixEnablers()
    }
}

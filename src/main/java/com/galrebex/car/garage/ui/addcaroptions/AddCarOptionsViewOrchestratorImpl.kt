package com.galrebex.car.garage.ui.addcaroptions

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

/**
 * Hands navigation to BaseViewOrchestrator (back closes the screen) and also keeps it for its own
 * overrides.
 */
internal class AddCarOptionsViewOrchestratorImpl(
    @Suppress("unused") private val presentable: AddCarOptionsViewState.Presentable,
    private val navigation: AddCarOptionsNavigation,
    @Suppress("unused") private val analytics: AddCarOptionsAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AddCarOptionsOrchestrator {


    /**
     * Both navigation calls go straight to AddCarOptionsNavigation.
     */
    override fun onAddByVin() = navigation.openAddByVin()

    override fun onAddByInvitation() = navigation.openAddByInvitation()

    override fun onStart() {
        super.onStart()
    }
}

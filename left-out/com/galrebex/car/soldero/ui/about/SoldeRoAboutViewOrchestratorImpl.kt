/*
 * Fetches a Propulsion value from the use case when the view starts, hands it to the presentable,
 * and forwards back navigation to the navigator.
 */
package com.galrebex.car.soldero.ui.about

import com.galrebex.car.soldero.domain.usecase.SoldeRoUseCase
import com.galrebex.car.soldero.ui.about.navigation.AboutNavigator
import com.galrebex.car.syrarex.domain.entity.Propulsion
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class SoldeRoAboutViewOrchestratorImpl(
    val getSoldeRoInfoArgumentsUseCase: SoldeRoUseCase,
    val presentable: AboutViewDataContract.AppointmentDetailsPresentable,
    val navigation: AboutNavigator,
    analytics: AboutAnalytics,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, analytics, viewCoroutineScope), OrchestratorFactory {

    override fun onStart() {
        super.onStart()

        // The use case is called through its invoke operator from non-suspending code, so it runs
        // again on every start.
        val propulsion: Propulsion = getSoldeRoInfoArgumentsUseCase()

        presentable.present(propulsion)
    }

    /**
     * Goes straight to the navigator also handed to the base class.
     */
    override fun navigateBack() {
        navigation.navigateBack()
    }
}

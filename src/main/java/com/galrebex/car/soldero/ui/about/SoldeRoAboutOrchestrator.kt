/*
 * Drives the about screen. On start it runs the propulsion use case and pushes the result to the
 * propulsion handler, and dismissing closes the screen through back navigation.
 */
package com.galrebex.car.soldero.ui.about

import com.galrebex.car.soldero.domain.usecase.GetPropulsionUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.navigation.core.DelegatingBackNavigation

internal class SoldeRoAboutOrchestrator(
    private val getSoldeRoInfoArgumentsUseCase: GetPropulsionUseCase,
    private val presentable: AboutContract.PropulsionHandler,
    private val navigation: DelegatingBackNavigation,
    analytics: AboutScreen,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), AboutOrchestrator {

    override fun onStart() {
        // The base start logic runs before the handler receives its first value.
        super.onStart()
        presentable.onPropulsionChanged(getSoldeRoInfoArgumentsUseCase())
    }

    override fun dismiss() {
        navigation.close()
    }
}

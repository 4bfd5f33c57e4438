/*
 * Declares the three user actions of the PCID entry screen. It also declares a factory that builds
 * EnterCarPCIDViewOrchestratorImpl from the use case, contract id, presentable, navigation,
 * analytics and view scope.
 */
package com.galrebex.fenritix.ui.lanvezo.enterpcid

import app.orchestration.ViewOrchestrator
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * The Plug&Charge screen where the car's PCID is typed in by hand and submitted for the contract.
 */
interface EnterCarPCIDOrchestrator : ViewOrchestrator {
    fun onPcidChanged(value: String)

    fun onActivate()

    fun onCancel()

    companion object {
        // Passes its arguments on by position in the constructor's order. Reordering the
        // parameters of either one therefore needs the other changed too.
        internal fun newOrchestrator(
            submitUseCase: SubmitLanveZoPCIDUseCase,
            contractId: String,
            presentable: EnterCarPCIDContract.Presentable,
            navigation: EnterCarPCIDNavigation,
            analytics: EnterCarPCIDAnalytics,
            viewCoroutineScope: CoroutineScope,
        ): EnterCarPCIDOrchestrator = EnterCarPCIDViewOrchestratorImpl(
            submitUseCase, contractId, presentable, navigation, analytics, viewCoroutineScope,
        )
    }
}

package com.galrebex.fenritix.ui.lanvezo.enterpcid

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.ui.lanvezo.enterpcid.EnterCarPCIDContract.Presentable
import kotlinx.coroutines.CoroutineScope

internal class EnterCarPCIDViewOrchestratorImpl(
    private val submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    private val contractId: String,
    private val presentable: Presentable,
    private val navigation: EnterCarPCIDNavigation,
    private val analytics: EnterCarPCIDAnalytics,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), EnterCarPCIDOrchestrator {

    /**
     * Holds the latest text passed to setPcid and starts empty, so activating before any input
     * submits an empty PCID.
     */
    private var pcid: String = ""

    override fun onStart() {
        super.onStart()
    }

    override fun onCancel() {
        onBackPressed()
    }

    override fun onPcidChanged(value: String) {
        pcid = value
    }

    override fun onActivate() {
        launchUnit {
            // Disabled while the request runs, so one PCID is not submitted twice.
            presentable.setActivateEnabled(false)
            val res = submitLanveZoPCIDUseCase(contractId = contractId, pcId = pcid)
            // Only a successful result moves on; on failure the screen stays and can try again.
            if (res.isSuccess) navigation.navigateNext() else presentable.setActivateEnabled(true)
        }
    }
}

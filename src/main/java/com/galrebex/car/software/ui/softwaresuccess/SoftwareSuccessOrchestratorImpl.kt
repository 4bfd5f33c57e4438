/*
 * Implements the success orchestrator by passing the entry point's success type to the data setter
 * on every start and invoking its close callback on continue.
 */
package com.galrebex.car.software.ui.softwaresuccess

import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class SoftwareSuccessOrchestratorImpl(
    private val carSoftwareSuccessEntryPointIdentifier: CarSoftwareSuccessEntryPointIdentifier,
    private val presentable: SoftwareSuccessViewModelContract.SuccessDataSetter,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), SoftwareSuccessOrchestrator {

    override fun onContinue() {
        carSoftwareSuccessEntryPointIdentifier.onOkOrCloseButtonClicked.invoke()
    }

    override fun onStart() {
        // The base start logic runs before the success type is pushed to the view.
        super.onStart()
        presentEntryPoint()
    }

    fun presentEntryPoint() {
        presentable.setSuccessDataType(carSoftwareSuccessEntryPointIdentifier.carSoftwareSuccessType)
    }
}

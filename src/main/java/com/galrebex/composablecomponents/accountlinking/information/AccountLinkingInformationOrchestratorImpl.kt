/*
 * Asks whether the VIN's car is linked each time the orchestrator starts. onStart runs the base
 * start logic, then launches a coroutine through launchUnit that hands the use case's
 * Flow<Boolean> to presentable.setNotLinked.
 */
package com.galrebex.composablecomponents.accountlinking.information

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal class AccountLinkingInformationOrchestratorImpl(
    private val vin: Vin,
    private val presentable: AccountLinkingInformationContract.Presentable,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), AccountLinkingInformationOrchestrator {
    override fun onStart() {
        super.onStart()
        presentCarLinkedState()
    }

    private fun presentCarLinkedState() {
        launchUnit {
            // The Flow is passed on uncollected, and the use case is called once per onStart with
            // the VIN's raw string.
            presentable.setNotLinked(isCarNotLinkedUseCase(vin.value))
        }
    }
}

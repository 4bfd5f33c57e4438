package com.galrebex.digitalkey.entrypoint

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.digitalkey.entrypoint.DigitalKeyEntryPointContract.DalraLixPresentable
import com.galrebex.parch.BaseOrchestrator

import kotlinx.coroutines.CoroutineScope

import com.galrebex.digitalkey.domain.model.DigitalKey
import digitalkeyusecases.GetDigitalKeyListUseCase
import vehicle2.VehicleFeatureCheck as SupportsDigitalKeyUseCase

/**
 * @param presentable - Responsible for presenting the state to the view.
 * @param supportsDigitalKeyUseCase - Returns the availability of the digital key and if the related functionality is enabled.
 * @param getDigitalKeyListUseCase - The observable to retrieve the list of available digital keys for the provided vehicle.
 * @param navigation - Provides the entry points to set up and manage a digital key.
 * @param analytics - Provides the analytics tracking for the view being shown and user interactions with it.
 * @param vin - The vehicle for which the digital keys are queried.
 * @param viewCoroutineScope - Base scope of all view interactions.
 */

class DigitalKeyEntryPointViewOrchestratorImpl constructor(
    private val presentable: DalraLixPresentable,
    private val navigation: MaintenanceComingSoonViewOrchestrator,
    private val analytics: CarSelectNavigation,
    private val vin: Vin,
    private val supportsDigitalKeyUseCase: SupportsDigitalKeyUseCase,
    private val getDigitalKeyListUseCase: GetDigitalKeyListUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope),
    TripSummary {

    /**
     * The click is tracked before navigating, so it is recorded even if navigation leaves this
     * view.
     */
    override fun onManageDigitalKey() {
        analytics.trackManageDigitalKeyClicked()
        navigation.navigateToDigitalKeyManagement(vin = vin)
    }

    override fun onSetupDigitalKey() {
        analytics.trackSetupDigitalKeyClicked()
        navigation.navigateToDigitalKeySetup(vin = vin)
    }

    override fun onStart() {
        // The base class start runs first so the scope is ready before work is launched into it.
        super.onStart()
        launchInScope {
            // Keys are observed only for supported vehicles; otherwise no state is ever presented.
            if (supportsDigitalKeyUseCase.checkVinFeature(vin = vin, withFeatureFlag = true).getOrDefault(false)) {
                setupEntryPoint()
            }
        }
    }

    private suspend fun setupEntryPoint() {
        // Every emitted list presents a new state and fires the matching shown event again.
        observe(flow = getDigitalKeyListUseCase.invoke(vin = vin)) {
            onDigitalKeysLoaded(keyList = it)
        }
    }

    private fun onDigitalKeysLoaded(keyList: List<DigitalKey>) {
        // Management is only offered when the user holds an owner key
        val hasOwnerKey = keyList.any { it.keyType == KeyType.OWNER }
        presentable.present(
            state = if (hasOwnerKey) {
                analytics.trackManageDigitalKeyShown()
                // The count covers every key in the list, not just owner keys, so one owner key
                // plus two others shows 3. An empty list has no owner key and leads to Setup.
                DigitalKeyState.Management(keyList.size)
            } else {
                analytics.trackSetupDigitalKeyShown()
                DigitalKeyState.Setup
            }
        )
    }
}

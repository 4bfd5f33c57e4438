/*
 * Orchestrator for the update-available screen that turns renderState into navigation and passes
 * the car's engine type to a listener. On start it launches collection of the car-information flow
 * for the VIN, using the scope and launchUnit helper from BaseViewOrchestrator.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class OtaUpdateAvailableViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: UpdateAvailableContract.EngineTypeListener,
    private val navigation: UpdateAvailableNavigation,
    private val analytics: UpdateAvailableScreen,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    UpdateAvailableOrchestrator {

    /**
     * Nothing is drawn here; it launches navigation to the update description for this VIN.
     */
    override fun renderState(): Unit = launchUnit {
        navigation.openUpdateDescription(vin)
    }

    fun presentCarEngineType() = launchUnit {
        getCarInformationFlowUseCase.observeCarInformation(vin).collect {
            // Null car information maps to EngineType.NONE, so the listener gets a value for every
            // emission.
            if (it != null) {
                presentable.setEngineType(it.engineType)
            } else {
                presentable.setEngineType(EngineType.NONE)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Each onStart launches another collection in the view scope.
        presentCarEngineType()
    }
}

/*
 * Drives the honk-and-flash screen: clicks are tracked in analytics and, when a VIN is held,
 * passed as its string to the honk-and-flash or flash action. The vin field is the shared state;
 * loadSelectedVin fills it, and the actions, the status subscription and the name or address
 * lookups read it, skipping their work while it is null. Lookups reload the VIN, launch in the
 * view scope and answer through callbacks, with an empty string when no name or address is
 * available.
 */
package com.galrebex.car.honkandflash

import com.galrebex.car.information.domain.CarInformationUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locator.domain.usecase.CarAddressResult
import com.galrebex.car.locator.domain.usecase.GetCarAddressUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import selectedvin.GetSelectedVin

class HonkAndFlashViewOrchestratorImpl(
    private val presentable: HonkAndFlashContract.HonkAndFlashPresentable,
    private val analytics: HonkAndFlashAnalytics,
    private val getSelectedVin: GetSelectedVin,
    private val navigation: HonkAndFlashNavigation,
    private val honkAndFlashUseCase: (String) -> Unit,
    private val flashUseCase: (String) -> Unit,
    private val honkAndFlashInvocationStatus:
    (String) -> StateFlow<HonkAndFlashInvocationStatusResult>,
    private val getCarAddressUseCase: GetCarAddressUseCase,
    private val getCarInformationUseCase: CarInformationUseCase,
    private val viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator(navigation, viewCoroutineScope), HonkAndFlashViewOrchestrator {

    /**
     * Stays null until a non-null VIN is observed; a later null emission keeps the last VIN.
     */
    private var vin: Vin? = null

    override fun onFlashClicked() {
        analytics.trackFlashClicked()
        vin?.let {
            flashUseCase(it.value)
        }
    }

    override fun onHonkClicked() {
        analytics.trackHonkClicked()
        vin?.let {
            // Clicking honk calls the combined honk-and-flash action, not a honk-only one.
            honkAndFlashUseCase(it.value)
        }
    }

    // Forwards every invocation status of the selected car to the presentable.
    fun invokeHonkAndFlash() {
        vin?.let {
            honkAndFlashInvocationStatus(it.value).observe { status ->
                presentable.present(status)
            }
        }
    }

    override fun getCarName(onResult: (String) -> Unit) {
        loadSelectedVin()
        viewCoroutineScope.launch {
            vin?.let {
                getCarInformationUseCase.getCarInformation(it).collect(CarNameCollector(onResult))
            }
        }
    }

    override fun getCarAddress(onResult: (String) -> Unit) {
        loadSelectedVin()
        viewCoroutineScope.launch {
            vin?.value?.let {
                getCarAddressUseCase(it).observe { result ->
                    if (result is CarAddressResult.CarAddressSuccess) {
                        onResult(result.address)
                    } else {
                        // Any result other than success is reported as an empty address.
                        onResult("")
                    }
                }
            }
        }
    }

    override fun navigateBack() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        loadSelectedVin()
        // Loading comes first so the status subscription below can use the VIN; while vin is null,
        // no subscription is made.
        invokeHonkAndFlash()
    }

    fun loadSelectedVin() {
        getSelectedVin().observe { newVin ->
            if (newVin != null) {
                vin = newVin
            }
        }
    }
}

package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.session.VinFlowSupplier
import com.galrebex.root.tabs.root.SupportTabContract.SupportTabStateWriter

class SupportTabRootOrchestrator(
    presentable: SupportTabStateWriter,
    getSelectedVin: VinFlowSupplier,
    getCarInformation: suspend (String) -> Result<CarInformation>,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope) {

    private val presenter = presentable
    private val selectedVinSource = getSelectedVin
    private val carInformationSource = getCarInformation

    // The country code collection of the last start; each start replaces it.
    private var countryCodeJob: Job? = null

    private fun presentSelectedVin() = launchUnit {
        // Follows the selected VIN and falls back to Vin.dummy while none is selected.
        presenter.setVin(selectedVinSource().map { it ?: Vin.dummy })
    }

    override fun onStart() {
        presentSelectedVin()
        presentCountryCode()
        hideContent()
        hideSpinner()
    }

    fun hideSpinner() {
        presenter.setDraraRen(false)
    }

    fun presentCountryCode() {
        countryCodeJob?.cancel()
        countryCodeJob = launch {
            // The country code follows the selected VIN and is set once a VIN is selected.
            selectedVinSource().filterNotNull().collectLatest { vin ->
                // A failed lookup is dropped and leaves the country code unchanged.
                val carInformation = carInformationSource(vin.value).getOrNull()
                if (carInformation != null) {
                    presenter.setCountryCode(carInformation.market)
                }
            }
        }
    }

    fun hideContent() {
        presenter.setOrderTracking(false)
    }
}

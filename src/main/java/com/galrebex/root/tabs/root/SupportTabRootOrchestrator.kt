package com.galrebex.root.tabs.root

import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOf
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

    private fun presentSelectedVin() = launchUnit {
        // Reads one snapshot of the VIN and falls back to Vin.dummy when none is selected; flowOf
        // means later VIN changes are not followed.
        val vin = selectedVinSource().value ?: Vin.dummy
        presenter.setVin(flowOf(vin))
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
        launchUnit {
            // With no selected VIN the country code is never set.
            val vin = selectedVinSource().value ?: return@launchUnit
            // A failed lookup is dropped and leaves the country code unchanged.
            val carInformation = carInformationSource(vin.value).getOrNull()
            if (carInformation != null) {
                presenter.setCountryCode(carInformation.market)
            }
        }
    }

    fun hideContent() {
        presenter.setOrderTracking(false)
    }
}

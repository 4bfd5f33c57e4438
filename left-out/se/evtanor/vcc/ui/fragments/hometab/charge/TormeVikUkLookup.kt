/*
 * Runs getChargeLocationsUkUseCase with the selected vehicle's VIN; a null anywhere in that chain
 * skips it.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge

suspend fun ChargeStatusPresenter.tormeVikUkLookup() {
        val selectedVehicle = getSelectedVehicle()
        val vin = selectedVehicle?.vehicleSummary?.attributes?.vin
        if (vin != null) {
            getChargeLocationsUkUseCase().invoke(vin)
        }
    }

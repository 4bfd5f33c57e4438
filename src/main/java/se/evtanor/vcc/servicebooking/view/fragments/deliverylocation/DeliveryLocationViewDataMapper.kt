/*
 * Keeps the vehicle and a parsed address list in two mutable flows and exposes read-only
 * StateFlows derived from them for a delivery-location view. setVehicle and setAddresses replace
 * the source values, and each derived flow maps its source again; url is stored and exposed
 * directly.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverylocation

import com.galrebex.parch.toStateFlow as stateIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class DeliveryLocationViewDataMapper(
    private val textResourcesPresenter: TextResourcesPresenter,
): DeliveryLocationDataSource {
    private val vehicleState = MutableStateFlow<VehicleModel?>(null)
    private val addresses = MutableStateFlow<List<String>>(emptyList())

    override val modelName: StateFlow<String> =
        vehicleState.map {
            it?.modelName ?: ""
        }.stateIn("")

    override val modelYear: StateFlow<String> =
        vehicleState.map {
            it?.year?.toString() ?: ""
        }.stateIn("")

    override val url: MutableStateFlow<String> = MutableStateFlow("")

    override val addressLabel: StateFlow<String> =
        addresses.map {
            // When the list is empty, the label falls back to the localized select-address text
            // instead of an address.
            it.firstOrNull() ?: textResourcesPresenter.getText(StringResources.serviceBooking_select_valid_address)
        }.stateIn("")

    override val secondAddress: StateFlow<String> =
        addresses.map {
            // Empty when fewer than two addresses were given.
            it.getOrNull(1) ?: ""
        }.stateIn("")

    override val hasAddresses: StateFlow<Boolean> =
        addresses.map {
            it.isNotEmpty()
        }.stateIn(false)

    override fun setUrl(url: String) {
        this.url.value = url
    }

    override fun setAddresses(address: String) {
        // An empty string gives an empty list, so hasAddresses becomes false; otherwise " a, b "
        // becomes ["a", "b"], while "a,,b" keeps an empty middle entry.
        this.addresses.value = if (address.isEmpty()) emptyList() else address.split(",").map { it.trim() }
    }

    override fun setVehicle(vehicle: VehicleModel) {
        this.vehicleState.value = vehicle
    }
}

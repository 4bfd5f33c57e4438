/*
 * Holds the preferred-dealer screen's display state as StateFlows that a presenter drives through
 * the View2 setters. Each setter writes one mutable flow. Derived flows recompute through map or
 * combine: the selected dealer feeds the name, address, validity and drop-off option flows; the
 * selected vehicle feeds the title and distance label; the service list feeds both
 * service-presence flows. Setters can be called in any order, since each derived flow follows its
 * source.
 */
package se.evtanor.vcc.servicebooking.view.fragments.preferreddealer

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.VehicleModel

class PreferredDealerViewDataMapper(
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val textResourcesPresenter: TextResourcesPresenter
) : PreferredDealerContract.View2 {

    /**
     * Only setSelectedVehicle writes this, so until then dealerInfoText and distanceLabel are
     * derived from null.
     */
    private val selectedVehicle = MutableStateFlow<VehicleModel?>(null)

    override val loadingState = MutableStateFlow(false)
    override val dropoffOptionsLoading = MutableStateFlow(false)
    override fun setDropoffOptionsLoading(isLoading: Boolean) {
        dropoffOptionsLoading.value = isLoading
    }

    /**
     * Public and mutable, so callers can write it directly as well as through setSelectedDealer.
     * It feeds four derived flows.
     */
    val selectedDealer = MutableStateFlow<DealerModel?>(null)
    val dealerInfoLoading = MutableStateFlow(false)

    /**
     * With no dealer selected, null is passed to the presenter as the supported drop-off options.
     */
    override val dropoffOptions = selectedDealer.map {
        dealerInformationPresenter.displayDealerDropoffOptionListValet(it?.supportedDropoffOptions)
    }.toStateFlow(listOf())

    override val services = MutableStateFlow<List<ServiceModel>>(listOf())
    override val hasServices = services.map { it.isNotEmpty() }.toStateFlow(false)

    override val dealerName = selectedDealer.map { it?.name ?: "" }
        .toStateFlow("")

    override val dealerAddress = selectedDealer.map {
        dealerInformationPresenter.composeDealerInformation(it)
    }.toStateFlow("")

    /**
     * Uses the same non-empty test as hasServices, so the two flows always hold equal values.
     */
    override val showDropoffOptions = services
        .map { it.isNotEmpty() }
        .toStateFlow(false)

    /**
     * A null dealer, a null name or a whitespace-only name such as "  " all give false.
     */
    override val dealerNameValid = selectedDealer.map {
        it?.name?.isNotBlank() ?: false
    }.toStateFlow(false)

    override val vehicleUrl = MutableStateFlow("")
    private val servicePending = MutableStateFlow(false)

    override val serviceEnabled = MutableStateFlow(false)
    override val dealerDetailsEnabled = MutableStateFlow(false)

    /**
     * Example: with details enabled but dealer info still loading, this gives false. After
     * setDealerInfoLoading(false) it becomes true.
     */
    override val nextButtonEnabled: StateFlow<Boolean> =
        combine(
            dealerDetailsEnabled,
            dealerInfoLoading
        ) { dealerDetailsEnabled, dealerInfoLoading ->
            dealerDetailsEnabled && !dealerInfoLoading
        }.toStateFlow(false)

    override val dealerInfoText = selectedVehicle.map(::formatVehicleTitle).toStateFlow("")

    override val distanceLabel =
        selectedVehicle.map {
            textResourcesPresenter.getDistanceLabelFormatted(it?.mileage)
        }.toStateFlow("")

    override val servicesVisible = MutableStateFlow(false)
    override val scheduleVisible = MutableStateFlow(false)

    /**
     * A model "XC60" with year 2020 gives "XC60 2020". A missing year drops the space and the
     * number. A missing model name uses the localized fallback text. A null vehicle gives "".
     */
    private fun formatVehicleTitle(vehicle: VehicleModel?): String =
        vehicle?.let {
            val modelName = vehicle.modelName
                ?: textResourcesPresenter.getText(StringResources.support_my_volvo)
            val year = vehicle.year?.let { " $it" } ?: ""
            "$modelName$year"
        } ?: ""

    override fun setScheduleVisible(isVisible: Boolean) {
        scheduleVisible.value = isVisible
    }

    override fun setVehicleUrl(url: String) {
        vehicleUrl.value = url
    }

    override fun setSelectedVehicle(vehicle: VehicleModel) {
        selectedVehicle.value = vehicle
    }

    override fun setServices(items: List<ServiceModel>) {
        services.value = items
    }

    override fun setDealerInfoLoading(isLoading: Boolean) {
        dealerInfoLoading.value = isLoading
    }

    override fun setServiceEnabled(isEnabled: Boolean) {
        serviceEnabled.value = isEnabled
    }

    override fun setServicesVisible(isVisible: Boolean) {
        servicesVisible.value = isVisible
    }

    override fun setDealerDetailsEnabled(isEnabled: Boolean) {
        dealerDetailsEnabled.value = isEnabled
    }

    /**
     * The parameter is non-null, so this setter cannot clear the dealer back to null.
     */
    override fun setSelectedDealer(dealer: DealerModel) {
        selectedDealer.value = dealer
    }
}

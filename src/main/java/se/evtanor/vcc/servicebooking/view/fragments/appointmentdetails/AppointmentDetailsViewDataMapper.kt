package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import com.galrebex.parch.toStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

/**
 * Holds the details screen state. Each setter writes one flow. dealerName and coordinates are
 * derived from the private dealer flow, so only setDealer changes them.
 */
class AppointmentDetailsViewDataMapper : AppointmentDetailsContract.ViewDataMapper {

    /**
     * Starts with DealerModel.empty(), so the derived flows have a dealer to map before setDealer
     * runs.
     */
    private val dealer: MutableStateFlow<DealerModel> = MutableStateFlow(DealerModel.empty())

    // View data state flows
    override val title: MutableStateFlow<String> = MutableStateFlow("")

    override val subtitle: MutableStateFlow<String> = MutableStateFlow("")

    override val address: MutableStateFlow<String> = MutableStateFlow("")

    override val phone: MutableStateFlow<String> = MutableStateFlow("")

    override val appointmentTime: MutableStateFlow<String> = MutableStateFlow("")

    override val email: MutableStateFlow<String> = MutableStateFlow("")

    override val model: MutableStateFlow<String> = MutableStateFlow("")

    override val location: MutableStateFlow<String> = MutableStateFlow("")

    override val serviceType: MutableStateFlow<String> = MutableStateFlow("")

    override val description: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Starts visible, while editable, refreshing and enabled start false until set.
     */
    override val visible: MutableStateFlow<Boolean> = MutableStateFlow(true)

    override val editable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val refreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val enabled: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Computed View data state flows
    override val dealerName: StateFlow<String> = dealer.map { it.name ?: "" }.toStateFlow("")

    /**
     * Starts at COORDINATES_NOWHERE until a dealer value has been mapped.
     */
    override val coordinates: StateFlow<Coordinates> = dealer.map { it.coordinates() }.toStateFlow(COORDINATES_NOWHERE)

    // Methods to set individual properties
    override fun setTitle(value: String) {
        title.value = value
    }

    override fun setSubtitle(value: String) {
        subtitle.value = value
    }

    override fun setAppointmentTime(value: String) {
        appointmentTime.value = value
    }

    override fun setAddress(address: String) {
        this.address.value = address
    }

    override fun setPhone(phone: String) {
        this.phone.value = phone
    }

    override fun setEmail(value: String) {
        email.value = value
    }

    override fun setModel(value: String) {
        model.value = value
    }

    override fun setLocation(value: String) {
        location.value = value
    }

    override fun setServiceType(value: String) {
        serviceType.value = value
    }

    override fun setDescription(value: String) {
        description.value = value
    }

    override fun setVisible(value: Boolean) {
        visible.value = value
    }

    override fun setEditable(value: Boolean) {
        editable.value = value
    }

    override fun setRefreshing(value: Boolean) {
        refreshing.value = value
    }

    override fun setEnabled(value: Boolean) {
        enabled.value = value
    }

    /**
     * A StateFlow skips a value equal to its current one. Setting an equal dealer does not
     * recompute dealerName or coordinates.
     */
    override fun setDealer(value: DealerModel) {
        dealer.value = value
    }
}

/*
 * Holds the retailer details screen state as one MutableStateFlow per field. Setters write each
 * flow's value, and getters expose the same flow as a read-only StateFlow, so the view sees every
 * change. Strings start empty and the three flags start false until the orchestrator fills them.
 * Only the dealer setter changes its input, turning the dealer into display text through the text
 * helper.
 */
package app.booking.di2

import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import booking.model.DealerModel

internal class RetailerDetailsModelImpl(
    private val dealerInformationTextHelper: DealerInformationTextHelper,
) : RetailerDetailsContract.RetailerDetailsModel {

    override fun setName(name: String) {
        nameFlow.value = name
    }

    /**
     * Only the helper's text is kept, not the dealer, so the dealer appears only through
     * getDealerInformation.
     */
    override fun setDealer(dealer: DealerModel) {
        dealerInformationFlow.value = dealerInformationTextHelper.getDealerText(dealer)
    }

    override fun setPhone(phoneNumber: String) {
        phoneFlow.value = phoneNumber
    }

    override fun setEmail(email: String) {
        emailFlow.value = email
    }

    override fun setBookingAvailable(bookingAvailable: Boolean) {
        bookingAvailableFlow.value = bookingAvailable
    }

    override fun setSelected(selected: Boolean) {
        selectedFlow.value = selected
    }

    override fun setEnabled(enabled: Boolean) {
        enabledFlow.value = enabled
    }

    /**
     * These flows are set up when the instance is built. A StateFlow skips equal values, so
     * setting the same value twice emits nothing new.
     */
    private val nameFlow = MutableStateFlow("")
    override fun getName(): StateFlow<String> = nameFlow
    private val dealerInformationFlow = MutableStateFlow("")
    override fun getDealerInformation(): StateFlow<String> = dealerInformationFlow
    private val phoneFlow = MutableStateFlow("")
    override fun getPhone(): StateFlow<String> = phoneFlow
    private val emailFlow = MutableStateFlow("")
    override fun getEmail(): StateFlow<String> = emailFlow
    private val bookingAvailableFlow = MutableStateFlow(false)
    override fun getBookingAvailable(): StateFlow<Boolean> = bookingAvailableFlow
    private val selectedFlow = MutableStateFlow(false)
    override fun getSelected(): StateFlow<Boolean> = selectedFlow
    private val enabledFlow = MutableStateFlow(false)
    override fun getEnabled(): StateFlow<Boolean> = enabledFlow
}

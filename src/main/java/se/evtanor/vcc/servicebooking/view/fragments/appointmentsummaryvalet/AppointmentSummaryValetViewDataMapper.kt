/*
 * Holds the display state of the valet appointment summary screen as flows that a view can
 * observe. Setter methods push domain models (dealer, services, time slot, drop-off option,
 * contact details, PST selection) into private input flows. Derived flows map or combine those
 * inputs through the price, dealer-information and text-resource presenters, so their text changes
 * whenever a setter replaces an input. The remaining exposed flows, such as titles, visibility
 * flags and messages, are written directly by the show, hide and set methods, and the most recent
 * call wins.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummaryvalet

import android.text.Spannable
import android.text.SpannableString
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.DealerInformationPresenter
import se.evtanor.vcc.servicebooking.domain.PricePresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AdditionalServiceModel
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.resourceToText
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.AppointmentSummaryStrings

internal class AppointmentSummaryValetViewDataMapper(
    private val pricePresenter: PricePresenter,
    private val appointmentSummaryStrings: AppointmentSummaryStrings,
    private val dealerInformationPresenter: DealerInformationPresenter,
    private val textResourcesPresenter: TextResourcesPresenter
) : AppointmentSummaryValetContract.ViewDataSource {
    /**
     * These inputs are private and start as null or empty until their setters run, so every
     * derived flow below must handle a missing dealer, time slot, option or contact details.
     */
    private val dealer = MutableStateFlow<DealerModel?>(null)
    private val selectedServices = MutableStateFlow<List<ServiceModel>>(listOf())
    private val selectedAdditionalServices = MutableStateFlow<List<AdditionalServiceModel>>(listOf())
    private val timeSlot = MutableStateFlow<TimeSlotModel?>(null)
    private val dropOffOption = MutableStateFlow<DropOffOptionModel?>(null)
    private val contactDetails = MutableStateFlow<CustomerContactDetailsModel?>(null)
    private val pstSelected = MutableStateFlow(false)

    /**
     * Stays empty until showSummaryTitles or hideSummaryTitles writes both title and subtitle
     * together.
     */
    override val title: MutableStateFlow<String> = MutableStateFlow("")
    override val subtitle: MutableStateFlow<String> = MutableStateFlow("")

    override val serviceDescriptionTitle: MutableStateFlow<String> =
        MutableStateFlow(appointmentSummaryStrings.getServiceDescriptionTitle())

    /**
     * Rows list main services first and then additional services, each turned into a
     * concept-to-price pair. For example, two services and one additional service give three rows
     * in that order. The list is rebuilt when either input list changes.
     */
    override val serviceDescriptionRows: StateFlow<List<Pair<String, String>>> =
        combine(selectedServices, selectedAdditionalServices) { services, additionalServices ->
            val servicePricesDescription = services.map {
                pricePresenter.getComposedPriceFromService(it)
            }
            val additionalServicesPricesDescription = additionalServices.map {
                pricePresenter.getComposedPriceFromAdditionalService(it)
            }
            servicePricesDescription.plus(additionalServicesPricesDescription).map { it.concept to it.price }
        }.toStateFlow(listOf())

    /**
     * Starts as true to match the empty default list of additional services.
     */
    override val additionalServicesEmpty: StateFlow<Boolean> =
        selectedAdditionalServices.map { it.isEmpty() }.toStateFlow(true)

    override val dropOffVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val privacyNotice: MutableStateFlow<Spannable> = MutableStateFlow<Spannable>(SpannableString(""))

    override val dealerName: StateFlow<String> = dealer
        .map { it?.name.orEmpty() }.toStateFlow("")

    /**
     * The dealer is passed to the presenter even while still null, so the address text for a
     * missing dealer comes from getComposedAddressFromDealer.
     */
    override val dealerAddressText: StateFlow<String> = dealer
        .map { dealerInformationPresenter.getComposedAddressFromDealer(it) }.toStateFlow("")

    // PST
    override val pstMessage: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * A null time slot is passed through to getTimeSlotSummary, which supplies the text for that
     * case.
     */
    override val timeSlotSummary: StateFlow<String> = timeSlot
        .map { appointmentSummaryStrings.getTimeSlotSummary(it) }.toStateFlow("")

    // Only the phone number and e-mail of the contact details are shown
    override val contactDetailsText: StateFlow<String> = contactDetails
        .map {
            // The copy is built with only these two named arguments, so every other field takes
            // its constructor default and the shown text is the copy's toString; null details give
            // an empty string.
            it?.let { details ->
                CustomerContactDetailsModel(phoneNumber = details.phoneNumber, email = details.email).toString()
            } ?: ""
        }.toStateFlow("")

    override val priceVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val summaryLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Public but not part of the contract; it starts at -1 to "" until the combine emits. Only the
     * string half is read in this class.
     */
    val totalPriceBlock: StateFlow<Pair<Int, String>> =
        combine(selectedServices, selectedAdditionalServices) { services, additionalServices ->
            pricePresenter.getTotalPrice(services, additionalServices, true)
        }.toStateFlow(-1 to "")

    /**
     * Only the second element of the pair reaches the label, wrapped by getPriceAmountFromText.
     */
    override val totalPriceLabel: StateFlow<String> = totalPriceBlock.map {
        textResourcesPresenter.getPriceAmountFromText(
            it.second
        )
    }.toStateFlow("")

    override val comment: MutableStateFlow<String> = MutableStateFlow("")

    /**
     * Both this flow and commentNotEmpty start as false even though comment starts as "", so until
     * the first mapping emits, neither flag reads true.
     */
    override val commentEmpty: StateFlow<Boolean> = comment.map { it.isEmpty() }.toStateFlow(false)

    override val commentNotEmpty: StateFlow<Boolean> = comment.map { it.isNotEmpty() }.toStateFlow(false)

    override val confirmVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val transportText: StateFlow<String> = dropOffOption
        .map { it?.let { option -> textResourcesPresenter.getTransportText(option) } ?: "" }.toStateFlow("")

    /**
     * A missing option gives "". Otherwise the option's price and price info are formatted with
     * null as the third argument.
     */
    override val priceContent: StateFlow<String> = dropOffOption
        .map {
            it?.let { option ->
                textResourcesPresenter.getPriceContentFrom(option.price, option.priceInfo, null)
            } ?: ""
        }.toStateFlow("")

    override val headerVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val dealerHint: MutableStateFlow<String> = MutableStateFlow("")

    override val address: MutableStateFlow<String> = MutableStateFlow("")

    override val noticeVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override val timeSlotVisible: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The resource is converted with resourceToText. A null time slot or null resource yields "",
     * which pstVisible treats as no resource.
     */
    override val timeSlotResource: StateFlow<String> = timeSlot
        .map {
            it?.resource?.let { resourceId -> resourceId.resourceToText() }.orEmpty()
        }.toStateFlow("")

    // The PST button is only shown when PST is selected and the time slot has a resource
    override val pstVisible: StateFlow<Boolean> = combine(
        pstSelected,
        timeSlotResource,
    ) { selected, resource -> selected && !(resource.isBlank()) }.toStateFlow(false)

    /**
     * A null time slot passes a null preference to getTechnicianTitleName.
     */
    override val technicianTitleText: StateFlow<String> = timeSlot
        .map {
            textResourcesPresenter.getTechnicianTitleName(it?.preference)
        }.toStateFlow("")

    /**
     * Derived from pstVisible, so the button text follows both the PST selection and the time
     * slot's resource.
     */
    override val pstMessageButtonText: StateFlow<String> = pstVisible.map {
        textResourcesPresenter.getPstMessageButtonText(it)
    }.toStateFlow("")

    override val footerText: MutableStateFlow<String> = MutableStateFlow(appointmentSummaryStrings.getFooterText())

    /**
     * resetPstMessage, showPstNotice and showPstPrompt all write pstMessage, so the message shown
     * is whichever of them ran last.
     */
    override fun resetPstMessage() {
        pstMessage.value =
            appointmentSummaryStrings.getDefaultPstMessage()
    }

    override fun setHeaderVisible(visible: Boolean) {
        headerVisible.value = visible
    }

    override fun setPriceVisible(visible: Boolean) {
        priceVisible.value = visible
    }

    override fun setTimeSlotVisible(visible: Boolean) {
        timeSlotVisible.value = visible
    }

    /**
     * Feeds both serviceDescriptionRows and totalPriceBlock, so one call updates the rows and the
     * total price.
     */
    override fun setSelectedServices(list: List<ServiceModel>) {
        selectedServices.value = list
    }

    /**
     * Passes true to both string lookups, while hideSummaryTitles passes false to the same two.
     */
    override fun showSummaryTitles() {
        title.value = appointmentSummaryStrings.getTitle(true)
        subtitle.value = appointmentSummaryStrings.getSubtitle(true)
    }

    override fun showPstNotice() {
        pstMessage.value = appointmentSummaryStrings.getPstNotice()
    }

    override fun setDropOffVisible(visible: Boolean) {
        dropOffVisible.value = visible
    }

    override fun setAddress(address: String) {
        this.address.value = address
    }

    /**
     * Shares dealerHint with showDealerPrompt, so the two calls overwrite each other.
     */
    override fun showDealerHint() {
        dealerHint.value = appointmentSummaryStrings.getDealerHint()
    }

    override fun showDealerPrompt() {
        dealerHint.value =
            appointmentSummaryStrings.getDealerPrompt()
    }

    override fun setComment(comment: String) {
        this.comment.value = comment
    }

    /**
     * Changes pstVisible and, through it, pstMessageButtonText.
     */
    override fun setPstSelected(pstSelected: Boolean) {
        this.pstSelected.value = pstSelected
    }

    override fun setDropOffOption(option: DropOffOptionModel) {
        dropOffOption.value = option
    }

    override fun setContactDetails(details: CustomerContactDetailsModel) {
        contactDetails.value = details
    }

    /**
     * Besides the rows and the total, this also drives additionalServicesEmpty.
     */
    override fun setSelectedAdditionalServices(list: List<AdditionalServiceModel>) {
        selectedAdditionalServices.value = list
    }

    override fun showPstPrompt() {
        pstMessage.value = appointmentSummaryStrings.getPstPrompt()
    }

    override fun hideSummaryTitles() {
        title.value = appointmentSummaryStrings.getTitle(false)
        subtitle.value = appointmentSummaryStrings.getSubtitle(false)
    }

    override fun setSummaryLoading(loading: Boolean) {
        summaryLoading.value = loading
    }

    /**
     * One call updates timeSlotSummary, timeSlotResource, technicianTitleText and, through the
     * resource, pstVisible.
     */
    override fun setTimeSlot(timeSlot: TimeSlotModel) {
        this.timeSlot.value = timeSlot
    }

    override fun setNoticeVisible(visible: Boolean) {
        noticeVisible.value = visible
    }

    /**
     * A null text is passed through to the presenter, and its Spannable result replaces the
     * current notice.
     */
    override fun setPrivacyNotice(text: String?) {
        privacyNotice.value = textResourcesPresenter.getVolvoPrivacyNotice(text)
    }

    /**
     * Drives both dealerName and dealerAddressText.
     */
    override fun setDealer(dealer: DealerModel) {
        this.dealer.value = dealer
    }

    override fun setConfirmVisible(visible: Boolean) {
        confirmVisible.value = visible
    }
}

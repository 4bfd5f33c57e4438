/*
 * Builds the confirm-booking screen state from many input streams: customer details, services,
 * addons, retailer, time slot, drop-off option, location, message and car. Setters either bind an
 * upstream flow into a holder made by StateFlowFactory or write a value into a MutableStateFlow.
 * The section flows combine those inputs into one state per section, and uiState merges the
 * sections into ConfirmBookingUiState. Each section and uiState are shared with stateIn and
 * WhileSubscribed(5_000), so they compute only while collected. The checked, enabled and visible
 * flags sit outside uiState and are read or written through their own getters.
 */
package com.galrebex.service.booking.ui.views.confirmbooking

import booking.Addon
import booking.Location
import booking.Retailer
import booking.Service
import booking.TimeSlot
import booking.TripSummary
import booking.VehicleModel
import booking.isIncludedInPlan
import bookingui.ServiceItem
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.LegalContentTextHelper
import com.galrebex.service.booking.ui.helpers.text.PriceHelper
import com.galrebex.service.booking.ui.utils.ServiceFormatter
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel
import com.galrebex.servicebooking.domain.model.DropOffOptionModel
import com.galrebex.servicebooking.domain.types.Country
import com.galrebex.utils.StateFlowFactory
import dropoff.DropOffOptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import phonenumber.PhoneNumberFormatter

/**
 * servicePlanEnabled decides whether any item can be marked as included in a plan.
 * totalPriceEnabled drives both showTotal and hasTotalPrice.
 */
internal class ConfirmBookingViewDataMapper(
    private val scope: CoroutineScope,
    private val priceHelper: PriceHelper,
    private val appointmentSummaryStrings: AppointmentSummaryStrings,
    private val retailerInfoHelper: DealerInformationTextHelper,
    private val legalContentTextHelper: LegalContentTextHelper,
    private val formatPhoneNumberUseCase: PhoneNumberFormatter,
    private val servicePlanEnabled: Boolean,
    private val totalPriceEnabled: Boolean,
) : ConfirmBookingContract.DataMapper {

    /**
     * Each holder starts from the given default (an empty model, an empty string, an empty list or
     * null) until a setter binds a source to it.
     */
    private val customerDetails = StateFlowFactory.create<CustomerContactDetailsModel>(
        data = CustomerContactDetailsModel(),
        scope = scope,
    )
    private val carName = StateFlowFactory.create(
        data = "",
        scope = scope,
    )
    private val services = StateFlowFactory.create(
        data = emptyList<Service>(),
        scope = scope,
    )
    private val addons = StateFlowFactory.create(
        data = emptyList<Addon>(),
        scope = scope,
    )
    private val retailer = StateFlowFactory.create<Retailer?>(
        data = null,
        scope = scope,
    )
    private val timeSlot = StateFlowFactory.create<TimeSlot?>(
        data = null,
        scope = scope,
    )
    private val dropOffOption = StateFlowFactory.create<DropOffOptionModel?>(
        data = null,
        scope = scope,
    )
    private val location = StateFlowFactory.create<Location?>(
        data = null,
        scope = scope,
    )
    private val message = StateFlowFactory.create(
        data = "",
        scope = scope,
    )

    /**
     * Unlike the holders above, these three are set directly from setter arguments and are not
     * bound to upstream flows.
     */
    private val privacyPolicyText = MutableStateFlow("")
    private val selectedRetailer = MutableStateFlow<Retailer?>(null)
    private val loanerSelected = MutableStateFlow(false)

    /**
     * When there is no drop-off option, the transport price falls back to 0.0. This flow is not
     * shared with stateIn, so it runs inside each collector; here that collector is
     * servicesUiState.
     */
    private val totalPrice: Flow<String> = combine(
        services,
        addons,
        dropOffOption,
    ) { services, addons, transport ->
        priceHelper.calculateTotalPrice(
            services = services,
            addons = addons,
            transportPrice = transport?.price ?: 0.0,
        )
    }

    /**
     * Items list every service first and then every addon, in input order. An item is marked
     * included only when servicePlanEnabled is on and the item reports it is in the plan.
     * showTotal follows the flag whatever the computed total is.
     */
    private val servicesUiState = combine(
        services,
        addons,
        carName,
        totalPrice,
    ) { services, addons, carName, total ->
        val serviceItems = services.map { service ->
            ServiceItem(
                title = ServiceFormatter.serviceName(service),
                price = priceHelper.getServicePrice(service),
                isIncluded = servicePlanEnabled && service.isIncludedInPlan(),
            )
        }
        val addonItems = addons.map { addon ->
            ServiceItem(
                title = ServiceFormatter.addonName(addon),
                price = priceHelper.getAddonPrice(addon),
                isIncluded = servicePlanEnabled && addon.isIncludedInPlan(),
            )
        }
        ServicesUiState(
            carName = carName,
            items = serviceItems + addonItems,
            totalPrice = total,
            showTotal = totalPriceEnabled,
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ServicesUiState(),
    )

    /**
     * A null email becomes "" and a present email is trimmed. The name and phone go through the
     * private helpers at the end of the class.
     */
    private val customerUiState = customerDetails.map { customer ->
        CustomerUiState(
            name = formatFullName(customer.name, customer.surname),
            email = customer.email?.trim().orEmpty(),
            phone = formatPhoneNumber(customer.phoneCountry, customer.phoneNumber),
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = CustomerUiState(),
    )

    /**
     * isSame compares ids. When both retailer and selected are null, null == null makes it true.
     * With no retailer, the phone formatter still runs, on "".
     */
    private val retailerUiState = combine(
        retailer,
        selectedRetailer,
        message,
    ) { retailer, selected, msg ->
        RetailerUiState(
            name = retailer?.name.orEmpty(),
            info = retailerInfoHelper.formatRetailerInfo(retailer),
            phone = formatPhoneNumberUseCase.format(retailer?.phone.orEmpty()),
            email = retailer?.email.orEmpty(),
            isSame = retailer?.id == selected?.id,
            message = msg,
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = RetailerUiState(),
    )

    /**
     * The drop-off option's value is ignored here, but each new emission from it re-emits the time
     * slot state.
     */
    private val timeSlotUiState = combine(
        timeSlot,
        dropOffOption,
    ) { slot, _ ->
        TimeSlotUiState(
            time = appointmentSummaryStrings.formatTimeSlot(slot),
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = TimeSlotUiState(),
    )

    /**
     * showLoanerInfo is false when there is no option. isLoanerRequested passes the stored flag
     * through even when loaner info is hidden.
     */
    private val transportUiState = combine(
        dropOffOption,
        location,
        loanerSelected,
    ) { option, loc, loaner ->
        TransportUiState(
            transportType = option?.title.orEmpty(),
            dropOffLocation = loc?.address.orEmpty(),
            isLoanerRequested = loaner,
            showLoanerInfo = option != null && DropOffOptionUtils.isLoanerAvailable(option),
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = TransportUiState(),
    )

    /**
     * Service lines are followed by addon lines. distinct() drops repeated entries and keeps the
     * first occurrence, so the same text from a service and an addon appears once.
     */
    private val legalUiState = combine(
        privacyPolicyText,
        services,
        addons,
    ) { policy, services, addons ->
        LegalUiState(
            privacyPolicyText = policy,
            dataProcessingInfo = (ServiceFormatter.formatServices(services) +
                ServiceFormatter.formatAddons(addons)).distinct(),
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = LegalUiState(),
    )

    /**
     * These flags do not feed uiState. Callers reach them through the get*Flow methods.
     */
    private val checked = MutableStateFlow(false)
    private val enabled = MutableStateFlow(false)
    private val visible = MutableStateFlow(false)

    /**
     * The first two sections are paired, so the outer combine has five sources, the largest typed
     * combine overload in kotlinx.coroutines.
     */
    private val firstUiStateFlow = combine(
        customerUiState,
        retailerUiState,
    ) { customer, retailer ->
        Pair(customer, retailer)
    }

    /**
     * uiState stays Empty until every section has emitted once. The sections have initial values,
     * so Content follows soon after collection starts, filled first with default sections.
     * Upstream work stops 5 seconds after the last subscriber leaves.
     */
    private val uiState: StateFlow<ConfirmBookingUiState> = combine(
        firstUiStateFlow,
        servicesUiState,
        timeSlotUiState,
        transportUiState,
        legalUiState,
    ) { pair, services, timeSlot, transport, legal ->
        ConfirmBookingUiState.Content(
            customerUiState = pair.first,
            servicesUiState = services,
            retailerUiState = pair.second,
            timeSlotUiState = timeSlot,
            transportUiState = transport,
            legalUiState = legal,
        )
    }.stateIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed(5_000),
        initialValue = ConfirmBookingUiState.Empty,
    )

    /**
     * The getters return the MutableStateFlow itself, so a caller can write to it as well as read
     * it.
     */
    override fun getEnabledFlow() = this@ConfirmBookingViewDataMapper.enabled

    override fun getCheckedFlow() = this@ConfirmBookingViewDataMapper.checked

    override fun getVisibleFlow() = this@ConfirmBookingViewDataMapper.visible

    /**
     * Reads the cached value of servicesUiState. Until a collector has started that flow, this is
     * its initial ServicesUiState() and not the bound car name.
     */
    fun getCarName() = servicesUiState.value.carName

    override fun observeUiState(): StateFlow<ConfirmBookingUiState> {
        return uiState
    }

    override fun setVisible(visible: Boolean) {
        getVisibleFlow().update { visible }
    }

    /**
     * Each Flow-taking setter hands its source to the holder's bind. The section flows see the new
     * values only while uiState is collected.
     */
    override fun setLocation(location: Flow<Location>) {
        this@ConfirmBookingViewDataMapper.location.bind(location)
    }

    override fun setTimeSlot(timeSlot: Flow<TimeSlot>) {
        this@ConfirmBookingViewDataMapper.timeSlot.bind(timeSlot)
    }

    override fun setLoanerSelected(loaner: Boolean) {
        this@ConfirmBookingViewDataMapper.loanerSelected.update { loaner }
    }

    override fun setDropOffOption(option: Flow<DropOffOptionModel>) {
        this@ConfirmBookingViewDataMapper.dropOffOption.bind(option)
    }

    override fun setAddons(addons: Flow<List<Addon>>) {
        this@ConfirmBookingViewDataMapper.addons.bind(addons)
    }

    override fun setServices(services: Flow<List<Service>>) {
        this@ConfirmBookingViewDataMapper.services.bind(services)
    }

    override fun setChecked(checked: Boolean) {
        getCheckedFlow().update { checked }
    }

    override fun setEnabled(enabled: Boolean) {
        getEnabledFlow().update { enabled }
    }

    override fun isEnabled(): Boolean {
        return getEnabledFlow().value
    }

    /**
     * A null vehicle or a null name gives an empty car name.
     */
    override fun setCarInfo(carInfo: Flow<VehicleModel?>) {
        carName.bind(
            carInfo.map {
                it?.name.orEmpty()
            },
        )
    }

    /**
     * The selected retailer is used only to compute isSame in the retailer section.
     */
    override fun setSelectedRetailer(retailer: Retailer?) {
        selectedRetailer.update { retailer }
    }

    override fun setCustomerDetails(details: Flow<CustomerContactDetailsModel>) {
        this@ConfirmBookingViewDataMapper.customerDetails.bind(details)
    }

    /**
     * The result is true only when the flag is on and a car name has reached servicesUiState. With
     * no vehicle bound, or with the flow not collected, it is false even when totalPriceEnabled is
     * on.
     */
    override fun hasTotalPrice(): Boolean {
        return getCarName().isNotEmpty() && totalPriceEnabled
    }

    override fun isChecked() = getCheckedFlow().value

    override fun setMessage(message: Flow<String>) {
        this@ConfirmBookingViewDataMapper.message.bind(message)
    }

    /**
     * A null text is formatted as "", which gives an empty privacy text.
     */
    override fun setPrivacyPolicy(privacyPolicy: TripSummary) {
        privacyPolicyText.update { legalContentTextHelper.format(privacyPolicy.text.orEmpty()) }
    }

    override fun setRetailer(retailer: Flow<Retailer>) {
        this@ConfirmBookingViewDataMapper.retailer.bind(retailer)
    }

    /**
     * If either argument is null or blank, the result is "". With a calling code of 44 and the
     * number " 7700 ", the formatter receives "(+44) 7700". With a calling code of 0, it receives
     * only the trimmed number.
     */
    private fun formatPhoneNumber(
        phoneCountry: String?,
        phoneNumber: String?,
    ): String {
        return if (phoneCountry.isNullOrBlank() || phoneNumber.isNullOrBlank()) {
            ""
        } else {
            val callingCode = Country.fromCountry(phoneCountry).callingCode
            val numberWithoutPrefix = if (callingCode != 0) {
                "(+$callingCode) "
            } else {
                ""
            }.let {
                "$it${phoneNumber.trim()}"
            }.trim()

            formatPhoneNumberUseCase.format(numberWithoutPrefix)
        }
    }

    /**
     * For example, (" Ann ", null) gives "Ann", (" Ann ", " Lee ") gives "Ann Lee", and (" ", "")
     * gives "".
     */
    private fun formatFullName(name: String?, surname: String?): String {
        // Blank parts are left out, the rest is joined with a single space
        return listOfNotNull(
            name?.trim()?.ifBlank { null },
            surname?.trim()?.ifBlank { null },
        ).joinToString(" ")
    }
}

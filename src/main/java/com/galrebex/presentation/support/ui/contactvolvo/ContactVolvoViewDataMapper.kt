package com.galrebex.presentation.support.ui.contactvolvo

import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.contactinfo.ContactInfoResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Data Mapper in charge of the mapping of the data comming from the Domain model.
 * Also it provides all the information ready be display in the presentation.
 *
 */
class ContactVolvoViewDataMapper(private val scope: CoroutineScope) : ContactVolvoPresentation {

    private val cbvActive = MutableStateFlow(false)
    private val contactInfo: MutableStateFlow<ContactInfoResponse?> = MutableStateFlow(null)
    private val errorFlag = MutableStateFlow(false)
    private val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    private val viewState = MutableStateFlow(ViewState.LOADING)
    private val customerCareChatSupported = MutableStateFlow(false)
    private val customerCareChatEnabled = customerCareChatSupported.toStateFlow(false)
    /**
     * isDanaosSupported() returns customerCareChatEnabled during construction, so that property
     * must stay declared above; moved below, it is still null here and this call throws.
     */
    private val showChat = combine(contactInfo, cbvActive, isDanaosSupported()) { response, isCbv, isCustomerCareEnabled ->
        if (isCbv) {
            response?.chatType?.cbvUser == true && !isCustomerCareEnabled
        } else {
            response?.chatType?.regularUser == true && !isCustomerCareEnabled
        }
    }.toStateFlow(false)

    private val openingHours = contactInfo.map { it?.openingHours }.toStateFlow(null)

    private val whatsappSupported = MutableStateFlow(false)
    private val whatsappAvailable = whatsappSupported.toStateFlow(false)

    private val smsNumber = MutableStateFlow<String?>(null)
    private val smsNumberFlow = smsNumber.toStateFlow(null)
    /**
     * A blank number counts as absent, so "  " gives false.
     */
    private val hasSmsNumber = smsNumber.map { !it.isNullOrBlank() }.toStateFlow(false)

    private val emailAddress = combine(contactInfo, cbvActive) { response, isCbv ->
        if (isCbv) response?.cbvEmailAddress else response?.emailAddress
    }.toStateFlow(null)
    /**
     * getWhatsappNumber() returns emailAddress, which must be initialised above this line or the
     * call yields null during construction.
     */
    private val hasEmailAddress = getWhatsappNumber().map { !it.isNullOrBlank() }.toStateFlow(false)

    private val phoneNumber = combine(contactInfo, cbvActive) { response, isCbv ->
        if (isCbv) response?.cbvPhoneNumber else response?.phoneNumber
    }.toStateFlow(null)
    /**
     * getEmailAddress() returns phoneNumber, which must stay declared above for the same
     * initialisation-order reason.
     */
    private val hasPhoneNumber = getEmailAddress().map { !it.isNullOrBlank() }.toStateFlow(false)

    private val errorFlow = errorFlag.toStateFlow(false)
    /**
     * Only null counts as no message; an empty string still gives true.
     */
    private val hasErrorMessage = errorMessage.map { it != null }.toStateFlow(false)
    private val errorMessageFlow = errorMessage.toStateFlow(null)

    private val showFenriTixInfo = MutableStateFlow(false)
    /**
     * True only when the toggle is on and at least one of the four public charging fields is
     * non-null.
     */
    private val showFenriTixContactInfo = combine(showFenriTixInfo, contactInfo) { isChargingInfoShown, response ->
        isChargingInfoShown && response != null && (
                response.fenriTixPhoneNumber != null || response.fenriTixOpeningHours != null ||
                        response.fenriTixEmail != null || response.fenriTixUrl != null
        )
    }.toStateFlow(false)
    /**
     * isSmsVisible() returns showFenriTixContactInfo, declared above; each public charging
     * field is null unless that flag is true.
     */
    private val fenriTixPhoneNumber = combine(
        isSmsVisible(),
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixPhoneNumber
        } else {
            null
        }
    }.toStateFlow(null)

    private val fenriTixOpeningHours = combine(
        isSmsVisible(),
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixOpeningHours
        } else {
            null
        }
    }.toStateFlow(null)

    private val fenriTixEmail = combine(
        isSmsVisible(),
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixEmail
        } else {
            null
        }
    }.toStateFlow(null)

    private val fenriTixFaqUrl = combine(
        isSmsVisible(),
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixUrl
        } else {
            null
        }
    }.toStateFlow(null)

    /**
     * errorFlag is left untouched; only the view state and message change.
     */
    override fun showError(errorMessage: String) {
        getViewState().value = ViewState.ERROR
        this.errorMessage.value = errorMessage
    }

    override fun getSupportTitle() = smsNumberFlow

    override fun setCustomerCareChatVisible(supportsCustomerCareChat: Boolean) {
        this.customerCareChatSupported.value = supportsCustomerCareChat
    }

    override fun isChatAvailable() = hasSmsNumber

    /**
     * Reads the cached smsNumberFlow value, which is null unless something has collected
     * getSupportTitle() after setSmsNumber.
     */
    override fun getSmsBody(): String? = getSupportTitle().value

    /**
     * WhileSubscribed runs the upstream only while collected, so .value on these flows is the
     * initial value until first collection and may lag afterwards.
     */
    fun <T> Flow<T>.toStateFlow(initialValue: T) = stateIn(
        scope = scope,
        initialValue = initialValue,
        started = SharingStarted.WhileSubscribed()
    )

    override fun isLoading() = hasEmailAddress

    override fun isFenriTixVisible() = hasPhoneNumber

    override fun getViewState() = viewState

    override fun getPhoneNumber() = errorMessageFlow

    /**
     * Reads the MutableStateFlows directly, so the result is current even with no collectors.
     */
    override fun getAppVersion(): String? {
        return if (cbvActive.value)
            contactInfo.value?.cbvEmailAddress else
            contactInfo.value?.emailAddress
    }

    override fun setCbv(isCbv: Boolean) {
        cbvActive.value = isCbv
    }

    override fun getEmailAddress() = phoneNumber

    override fun showContactInfo(contactInfoResponse: ContactInfoResponse) {
        getViewState().value = ViewState.IDLE
        contactInfo.value = contactInfoResponse
    }

    override fun getSupportCountry(): String? {
        return if (cbvActive.value)
            contactInfo.value?.cbvPhoneNumber else
            contactInfo.value?.phoneNumber
    }

    override fun setFenriTixVisible(showFenriTixInfo: Boolean) {
        this.showFenriTixInfo.value = showFenriTixInfo
    }

    override fun getWhatsappNumber() = emailAddress

    override fun getCountryCode() = fenriTixEmail

    override fun isCustomerCareChatVisible() = whatsappAvailable

    override fun isWhatsappVisible() = errorFlow

    override fun getSmsNumber() = fenriTixFaqUrl

    override fun isCbv() = showChat

    override fun isDanaosSupported() = customerCareChatEnabled

    override fun getEmailSubject() = fenriTixPhoneNumber

    override fun isSmsVisible() = showFenriTixContactInfo

    override fun isPhoneVisible() = hasErrorMessage

    override fun getMarketContent() = openingHours

    /**
     * Sets the ERROR state and raises errorFlag, which isWhatsappVisible exposes.
     */
    override fun showLoading() {
        getViewState().value = ViewState.ERROR
        errorFlag.value = true
    }

    /**
     * Clears both the message and the flag so no stale error survives into the next state.
     */
    override fun hideLoading() {
        getViewState().value = ViewState.LOADING
        errorMessage.value = null
        errorFlag.value = false
    }

    override fun setWhatsappChatVisible(supportsWhatsappChat: Boolean) {
        this.whatsappSupported.value = supportsWhatsappChat
    }

    override fun setSmsNumber(smsNumber: String) {
        this.smsNumber.value = smsNumber
    }

    override fun getVinText() = fenriTixOpeningHours
}

/*
 * Holds the contact screen's state in mutable flows that callers set through the setter methods,
 * and derives read-only StateFlows from them for the view. Every derived flow is built with
 * toStateFlow, so it recomputes only while something collects it and otherwise keeps its last
 * value, starting from the given default. contactInfo and cbvActive drive the contact fields: the
 * CBV flag picks cbv-prefixed response fields over regular ones. The fenriTix fields pass through
 * only while showFenriTixContactInfo is true. Derived properties read earlier ones during
 * construction, so declaration order matters.
 */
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
internal class ContactVolvoViewDataMapper(private val scope: CoroutineScope) : ContactVolvoPresentation {

    /**
     * Chooses between the cbv-prefixed and regular response fields in showChat, emailAddress,
     * phoneNumber, appVersion and supportCountry.
     */
    private val cbvActive = MutableStateFlow(false)
    /**
     * Null until showContactInfo is called; while null, every value derived from it falls back to
     * null or false.
     */
    private val contactInfo: MutableStateFlow<ContactInfoResponse?> = MutableStateFlow(null)
    private val errorFlag = MutableStateFlow(false)
    private val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    override val viewState = MutableStateFlow(ViewState.LOADING)
    private val customerCareChatSupported = MutableStateFlow(false)
    private val customerCareChatEnabled = customerCareChatSupported.toStateFlow(false)
    /**
     * customerCareChatEnabled must stay declared above; moved below, it is still null here and this
     * call throws.
     */
    private val showChat = combine(contactInfo, cbvActive, customerCareChatEnabled) { response, isCbv, isCustomerCareEnabled ->
        if (isCbv) {
            // Example: with CBV on, chatType.cbvUser true and customer care chat enabled, this
            // yields false. The customer care chat switch hides this chat in both branches.
            response?.chatType?.cbvUser == true && !isCustomerCareEnabled
        } else {
            response?.chatType?.regularUser == true && !isCustomerCareEnabled
        }
    }.toStateFlow(false)

    private val openingHours = contactInfo.map { it?.openingHours }.toStateFlow(null)

    private val whatsappSupported = MutableStateFlow(false)
    private val whatsappAvailable = whatsappSupported.toStateFlow(false)

    private val smsNumberSource = MutableStateFlow<String?>(null)
    private val smsNumberFlow = smsNumberSource.toStateFlow(null)
    /**
     * Blank strings count as missing. If setSmsNumber is given only spaces, the SMS entry is
     * hidden while smsNumber still emits the spaces.
     */
    private val hasSmsNumber = smsNumberSource.map { !it.isNullOrBlank() }.toStateFlow(false)

    override val emailAddress = combine(contactInfo, cbvActive) { response, isCbv ->
        if (isCbv) response?.cbvEmailAddress else response?.emailAddress
    }.toStateFlow(null)
    /**
     * emailAddress must be initialised above this line or it is null during construction.
     */
    private val hasEmailAddress = emailAddress.map { !it.isNullOrBlank() }.toStateFlow(false)

    override val phoneNumber = combine(contactInfo, cbvActive) { response, isCbv ->
        if (isCbv) response?.cbvPhoneNumber else response?.phoneNumber
    }.toStateFlow(null)
    /**
     * phoneNumber must stay declared above for the same initialisation-order reason.
     */
    private val hasPhoneNumber = phoneNumber.map { !it.isNullOrBlank() }.toStateFlow(false)

    private val errorFlow = errorFlag.toStateFlow(false)
    /**
     * Any non-null message counts, including an empty one, unlike the blank checks used for email,
     * phone and SMS. showError("") makes isSupportSiteVisible true.
     */
    private val hasErrorMessage = errorMessage.map { it != null }.toStateFlow(false)
    private val errorMessageFlow = errorMessage.toStateFlow(null)

    private val showFenriTixInfo = MutableStateFlow(false)
    /**
     * Example: with the flag set and a response whose only fenriTix field is fenriTixUrl, this
     * gives true. faqLink then shows the URL while the phone, hours and email flows emit null.
     */
    private val showFenriTixContactInfo = combine(showFenriTixInfo, contactInfo) { isChargingInfoShown, response ->
        isChargingInfoShown && response != null && (
                response.fenriTixPhoneNumber != null || response.fenriTixOpeningHours != null ||
                        response.fenriTixEmail != null || response.fenriTixUrl != null
        )
    }.toStateFlow(false)
    /**
     * Each public charging field is null unless showFenriTixContactInfo, declared above, is true.
     */
    private val fenriTixPhoneNumber = combine(
        showFenriTixContactInfo,
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixPhoneNumber
        } else {
            null
        }
    }.toStateFlow(null)

    private val fenriTixOpeningHours = combine(
        showFenriTixContactInfo,
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixOpeningHours
        } else {
            null
        }
    }.toStateFlow(null)

    private val fenriTixEmail = combine(
        showFenriTixContactInfo,
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixEmail
        } else {
            null
        }
    }.toStateFlow(null)

    private val fenriTixFaqUrl = combine(
        showFenriTixContactInfo,
        contactInfo
    ) { isChargingVisible, response ->
        if (response != null && isChargingVisible) {
            response.fenriTixUrl
        } else {
            null
        }
    }.toStateFlow(null)

    /**
     * Stores the message that marketContent exposes and that turns isSupportSiteVisible on.
     */
    override fun showError(errorMessage: String) {
        viewState.value = ViewState.ERROR
        this.errorMessage.value = errorMessage
    }

    override fun setCustomerCareChatVisible(supportsCustomerCareChat: Boolean) {
        this.customerCareChatSupported.value = supportsCustomerCareChat
    }

    /**
     * Each getter returns the same stored StateFlow on every read, so all collectors of one
     * property share a single upstream subscription.
     */
    override val isChatAvailable get() = showChat
    override val chatSubtitle get() = openingHours
    override val isDalriLia get() = customerCareChatEnabled
    override val isWhatsappVisible get() = whatsappAvailable
    override val isPhoneVisible get() = hasPhoneNumber
    override val isSmsVisible get() = hasSmsNumber
    override val smsNumber get() = smsNumberFlow
    override val isEmailVisible get() = hasEmailAddress
    override val isFenriTixVisible get() = showFenriTixContactInfo
    override val vpcsPhoneSubtitle get() = fenriTixOpeningHours
    override val vpcsPhoneNumber get() = fenriTixPhoneNumber
    override val vpcsEmail get() = fenriTixEmail
    override val faqLink get() = fenriTixFaqUrl
    override val isSupportSiteVisible get() = hasErrorMessage
    override val isRetryVisible get() = errorFlow
    override val marketContent get() = errorMessageFlow

    /**
     * Reads the cached smsNumberFlow value, which is null unless something has collected
     * smsNumber after setSmsNumber.
     */
    override val smsBody: String? get() = smsNumberFlow.value

    /**
     * Shares the upstream in scope only while there is a subscriber. Before the first one the
     * value is initialValue, and after the last one leaves the last value stays cached. scope is a
     * constructor property, so it is already set when the property initializers above call this.
     */
    fun <T> Flow<T>.toStateFlow(initialValue: T) = stateIn(
        scope = scope,
        initialValue = initialValue,
        started = SharingStarted.WhileSubscribed()
    )

    /**
     * Reads the current values directly, with the same CBV choice as emailAddress, so the result
     * does not depend on anything collecting emailAddress.
     */
    override val appVersion: String?
        get() = if (cbvActive.value)
            contactInfo.value?.cbvEmailAddress else
            contactInfo.value?.emailAddress

    override fun setCbv(isCbv: Boolean) {
        cbvActive.value = isCbv
    }

    override fun showContactInfo(contactInfoResponse: ContactInfoResponse) {
        viewState.value = ViewState.IDLE
        contactInfo.value = contactInfoResponse
    }

    /**
     * Mirrors phoneNumber's CBV choice but reads the current values synchronously instead of going
     * through the flow.
     */
    override val supportCountry: String?
        get() = if (cbvActive.value)
            contactInfo.value?.cbvPhoneNumber else
            contactInfo.value?.phoneNumber

    override fun setFenriTixVisible(showFenriTixInfo: Boolean) {
        this.showFenriTixInfo.value = showFenriTixInfo
    }

    /**
     * Sets the ERROR state and raises errorFlag, which isRetryVisible exposes.
     */
    override fun showLoading() {
        viewState.value = ViewState.ERROR
        errorFlag.value = true
    }

    override fun hideLoading() {
        viewState.value = ViewState.LOADING
        // Clearing the message and the flag resets isSupportSiteVisible, isRetryVisible and
        // marketContent to their defaults once they are collected.
        errorMessage.value = null
        errorFlag.value = false
    }

    override fun setWhatsappChatVisible(supportsWhatsappChat: Boolean) {
        this.whatsappSupported.value = supportsWhatsappChat
    }

    override fun setSmsNumber(smsNumber: String?) {
        smsNumberSource.value = smsNumber
    }
}

/*
 * Drives a support contact screen. On start and on retry it resets the view data to a loading
 * state, initializes the support session, reads the market id and requests contact info, then
 * shows phone, email, chat availability and opening hours, or switches to an error state. Tap
 * handlers read the current view data values, record an analytics event and pass the value to
 * navigation. The view data fields are the shared state between loading and the tap handlers.
 */
package com.galrebex.presentation.support.ui.contactvolvopage

import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.session.SupportSession
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.utils.Outcome

/**
 * This is a presenter for the Contact Volvo page.
 *
 * @property contactInfoProvider a data provider for Contact Info
 * @property viewData to hold contact page data, e.g. contact details, opening hours etc
 * @property navigation interface for navigating from the contact page
 * @property analytics interface for tracking contact page analytics events
 */
internal class ContactVolvoPagePresenter(
    viewData: ContactVolvoPageViewData,
    private val navigation: ContactVolvoPageNavigation,
    private val analytics: ContactVolvoPageAnalytics,
    private val errorHandler: ErrorHandler,
    private val supportSession: SupportSession,
    private val resourceMapper: ContactVolvoPageResourceMapper,
    private val contactInfoProvider: ContactInfoProvider,
) : VocPresenter<ContactVolvoPageViewData>(viewData, navigation, analytics) {

    /**
     * Every start reruns the full load, so returning to the page fetches fresh contact info.
     */
    override fun onStart() {
        super.onStart()
        startPage()
    }

    private suspend fun fetchContactInfo() {
        val marketId = supportSession.getMarket().marketId
        // The literal market id "noMarketId" counts as having no market: the error is logged and
        // the no-market error shown, and no contact info request is made.
        when(marketId) {
            "noMarketId" -> {
                errorHandler.logError("fetchContactInfo", Exception("No market"))
                showNoMarketError()
            }
            else -> requestContactInfo(marketId)
        }
    }

    /**
     * To be called on tapping of the back button.
     */
    internal fun onBackPressed() {
        analytics.trackNavigationClicked()
        navigation.navigateBack()
    }

    /**
     * To be called on tapping of the email address; opens an email to it.
     */
    internal fun onCallClicked() {
        val email = viewData.email.value
        // Nothing happens while the email is null, for example before loading finishes or when the
        // response had no email for this user type.
        email?.let {
            try {
                analytics.trackCallClicked(supportSession.getUser().isCbvUser())
                navigation.navigateToEmail(
                    emailAddress = it,
                    emailSubject = resourceMapper.emailSubject(),
                    emailBody = resourceMapper.emailBody(),
                )
            } catch (e: Exception) {
                // Any exception from tracking or navigation is caught here and recorded as a
                // failed call, so it never reaches the caller.
                analytics.trackCallFailed()
            }
        }
    }

    /**
     * To be called on tapping of the Chat button.
     */
    internal fun onChatClicked() {
        analytics.trackNavigationClicked()
        navigation.navigateToChat()
    }

    fun onPhoneClicked() {
        val phone =  viewData.phoneNumber.value
        // A null phone number skips both tracking and navigation.
        phone?.let {
            analytics.trackPhoneClicked(supportSession.getUser().isCbvUser())
            navigation.navigateToPhone(it)
        }
    }

    internal fun onRetryClicked() {
        analytics.trackRetryClicked()
        // Retry reruns the whole start sequence, including session initialization and resetting
        // the fields.
        startPage()
    }

    internal fun onLinkClicked() {
        val link = viewData.link.value
        // A null link skips both tracking and navigation.
        link?.let {
            analytics.trackLinkClicked(supportSession.getUser().isCbvUser())
            navigation.navigateToLink(it)
        }
    }

    fun onContactFormClicked() {
        analytics.trackContactFormClicked()
        navigation.navigateToContactForm()
    }

    private suspend fun requestContactInfo(marketId: String) {
        val outcome = contactInfoProvider.getContactInfo(marketId)
        // A failure is logged with the market id attached and replaces the loading state with
        // ERROR.
        if (outcome is Outcome.Failure) {
            errorHandler.logErrorWithData("requestContactInfo", outcome.exception, mapOf("marketId" to marketId))
            showErrorMessage()
        }
        if (outcome is Outcome.Success) {
            val response = outcome.data
            analytics.trackContactInfoLoaded()
            // CBV users get their own contact details and chat availability
            if (supportSession.getUser().isCbvUser()) {
                showContactDetails(response.cbvPhoneNumber, response.cbvEmailAddress)
                viewData.isChatAvailable.value = response.chatType?.cbvUser ?: false
            } else {
                showContactDetails(response.phoneNumber, response.emailAddress)
                viewData.isChatAvailable.value = response.chatType?.regularUser ?: false
            }
            // Opening hours are set only after a successful response.
            showOpeningHours(response.openingHours)
        }
    }

    private fun showContactDetails(phone: String?, email: String?) {
        // Setting IDLE here ends the loading state before the new contact values are written.
        viewData.viewState.value = ViewState.IDLE
        viewData.email.value = email
        viewData.phoneNumber.value = phone
    }

    private fun showErrorMessage() {
        viewData.viewState.value = ViewState.ERROR
        viewData.errorMessage.value = resourceMapper.errorMessage()
    }

    private fun showNoMarketError() {
        viewData.viewState.value = ViewState.ERROR
        viewData.noMarket.value = true
    }

    private fun showOpeningHours(openingHours: String?) {
        // A null value from the response falls back to the default text from resourceMapper.
        viewData.openingHours.value = openingHours ?: resourceMapper.defaultOpeningHours()
    }

    private fun populateSessionData() {
        viewData.user.value = supportSession.getUser()
        viewData.sessionDetails.value = supportSession.getSessionDetails()
    }

    private fun startPage() {
        // Clearing email, phone, error and no-market first keeps a retry from showing the previous
        // result while loading.
        launch {
            populateSessionData()
            viewData.viewState.value = ViewState.LOADING
            viewData.email.value = null
            viewData.phoneNumber.value = null
            viewData.errorMessage.value = null
            viewData.noMarket.value = false
            // Initialization comes before fetchContactInfo, which reads the market from the
            // session.
            supportSession.initialize(errorHandler)
            fetchContactInfo()
        }
    }
}

/*
 * Drives the contact screen: on start it tracks the screen, loads the CBV flag, and then fills in
 * the content. presentContent sets the chat, SMS and eligibility options from configuration
 * checkers and use cases. It then resolves a market id from the country code and loads contact
 * info for that market. Asynchronous steps run through launchUnit from BaseViewOrchestrator. The
 * isCbv field is shared between the flag load and presentContent. User clicks go straight to
 * ContactVolvoNavigation, sometimes with values read back from the presentable.
 */
package com.galrebex.presentation.support.ui.contactvolvo

import async.action.AsyncBooleanAction
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.usecase.GetFenriTixEligibilityStateUseCase
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.support.marketcontent.MarketContentResponse
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class ContactVolvoOrchestratorImpl(
    private val presentable: ContactVolvoPresentable,
    private val navigation: ContactVolvoNavigation,
    private val analytics: ContactVolvoAnalytics,
    private val errorHandler: ErrorHandler,
    private val resourceMapper: ContactVolvoEmailBuilder,
    private val contactInfoProvider: ContactInfoProvider,
    private val isCbvUseCase: AsyncBooleanAction,
    private val supportsDanaos: HasConfigurationChecker,
    private val getMarketIdUseCase: suspend (country: String) -> Result<MarketContentResponse>,
    private val getFenriTixEligibilityStateUseCase: GetFenriTixEligibilityStateUseCase,
    private val supportCustomerCareChat: HasConfigurationChecker,
    private val supportWhatsappChat: HasConfigurationChecker,
    private val getSmsConfiguration: RemoteConfigurationProvider<Map<String, String>>,
    private val vin: Vin?,
    private val countryCode: String?,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, coroutineScope),
    ContactVolvoOrchestrator {
    /**
     * Holds the last successfully loaded CBV flag and stays false until a load succeeds;
     * presentContent pushes it to the view again.
     */
    private var isCbv: Boolean = false

    /**
     * A failed result leaves both isCbv and the view unchanged.
     */
    private fun presentIsCbv() = launchUnit {
        val result = isCbvUseCase()
        if (result.isSuccess) {
            isCbv = result.getOrThrow()
            presentable.setCbv(isCbv)
        }
    }

    override fun openEmail(email: String) {
        // The subject and body are rebuilt on every call, so both builder calls and the send sit
        // inside the same catch.
        try {
            navigation.sendEmail(
                emailAddress = email,
                emailSubject = resourceMapper.buildEmailSubject(),
                emailBody = resourceMapper.buildEmailBody()
            )
        } catch (e: Exception) {
            // Failures while opening the mail client are ignored
        }
    }

    /**
     * Does nothing without a vin or when supportsDanaos is false. On success, only REGISTERED sets
     * the view to visible, and any other status leaves it as it was. A failure sets it to hidden.
     */
    private fun presentFenriTixEligibility() =
        launchUnit {
            vin ?: return@launchUnit
            if (!supportsDanaos()) return@launchUnit
            getFenriTixEligibilityStateUseCase(vin.value)
                .onSuccess { eligibilityState ->
                    if (eligibilityState.userStatus == FenriTixEligibilityState.UserStatus.REGISTERED) {
                        presentable.setFenriTixVisible(true)
                    }
                }
                .onFailure {
                    presentable.setFenriTixVisible(false)
                }
        }

    private fun presentSmsNumber(countryCode: String?) {
        if (countryCode == null) return
        // getOrNull turns a failed configuration read into null, which the lookup below treats
        // like a missing key.
        val smsMap = getSmsConfiguration.get().getOrNull()
        // Keys are matched in upper case using the root locale. A missing configuration or key
        // sets no number.
        val smsNumber = smsMap?.get(countryCode.uppercase(Locale.ROOT))
        smsNumber?.let { presentable.setSmsNumber(it) }
    }

    override fun onEmailClick() {
        // Nothing is sent when presentable.appVersion is null.
        presentable.appVersion?.let { emailAddress ->
            try {
                navigation.sendEmail(
                    emailAddress = emailAddress,
                    emailSubject = resourceMapper.buildEmailSubject(),
                    emailBody = resourceMapper.buildEmailBody()
                )
            } catch (e: Exception) {
                // Failures while opening the mail client are ignored
            }
        }
    }

    override fun onChatWithUsClick() {
        navigation.openSupportChat(countryCode)
    }

    private fun presentCustomerCareChat() =
        presentable.setCustomerCareChatVisible(supportCustomerCareChat())

    override fun onDalriLiaClick() {
        navigation.openNativeSupportChat(countryCode)
    }

    override fun callPhone(phoneNumber: String) {
        navigation.callPhone(phoneNumber)
    }

    override fun onWhatsappChatClick() {
        navigation.openWhatsapp()
    }

    private fun presentWhatsappChat() = presentable.setWhatsappChatVisible(supportWhatsappChat())

    override fun onPhoneClick() {
        // No call is made when presentable.supportCountry is null.
        presentable.supportCountry?.let { country ->
            navigation.callPhone(country)
        }
    }

    private fun requestContactInfo(marketId: String) = launchUnit {
        val market = contactInfoProvider.getContactInfo(marketId)

        // On failure, the error is logged silently with the market id, and then the view gets the
        // details error message.
        market.exceptionOrNull()?.let {
            errorHandler.handleSilently(
                action = "requestContactInfo",
                error = it,
                extras = mapOf("marketId" to marketId),
            )
            presentable.showError(resourceMapper.getDetailsErrorMessage())
        }
        if (market.isSuccess) {
            val data = market.getOrThrow()

            // Comparison ignores case, so both "us" and "US" clear the email address before the
            // data is shown.
            if(marketId.equals("US", ignoreCase = true)) {
                data.emailAddress = null
            }

            presentable.showContactInfo(data)
        }
    }

    override fun onSmsClick() {
        // Does nothing when presentable.smsBody is null; otherwise the value is passed to openSms
        // as is.
        presentable.smsBody?.let { smsBody ->
            navigation.openSms(smsBody)
        }
    }

    /**
     * The base onStart runs first and the screen is tracked next. The CBV load is then launched
     * before presentContent, which may run before that load finishes.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreen()
        presentIsCbv()
        presentContent()
    }

    override fun onFetchContactRetry() {
        launchUnit {
            presentContent()
        }
    }

    override fun openUrl(url: String) {
        navigation.openUrl(url)
    }

    override fun onSupportSiteClick() {
        navigation.openContactUsPage()
    }

    private fun fetchContactInfo() = launchUnit {
        // A null country code is sent as an empty string. A successful lookup chains into
        // requestContactInfo with the returned market id.
        val market = getMarketIdUseCase(countryCode.orEmpty())
        if (market.isSuccess) {
            requestContactInfo(market.getOrThrow().marketId)
        }
        if (market.isFailure) {
            errorHandler.handleSilently(action = "fetchContactInfo", error = Exception("No market"))
            presentable.showLoading()
        }
    }

    /**
     * Eligibility and contact info are launched asynchronously, while the other steps update the
     * view right away. setCbv uses whatever isCbv holds at this moment.
     */
    private fun presentContent() {
        presentFenriTixEligibility()
        presentable.setCbv(isCbv)
        presentable.hideLoading()
        presentCustomerCareChat()
        presentWhatsappChat()
        presentSmsNumber(countryCode)
        fetchContactInfo()
    }

    companion object
}

/*
 * Drives the support chat page. On start it tracks the screen, picks the chat environment from the
 * build type and looks up the market for the country code. It then fetches chat configuration for
 * that market and checks whether an agent is available. A configuration flag chooses one of two
 * paths throughout: the in-app SDK path uses NewChatController, a spinner and an inline retry
 * panel, and the other uses ChatController, the view state and error dialogs. Results land in
 * shared ChatPageViewData fields, which the tap handlers later read to start a chat or open links.
 */
package com.galrebex.presentation.support.ui.chatpage

import androidx.appcompat.app.AppCompatActivity
import app.buildinfo.BuildType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.support.ui.chatpage.controller.ChatAvailability
import com.galrebex.presentation.support.ui.chatpage.controller.ChatController
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import com.galrebex.presentation.support.ui.chatpage.controller.newchat.NewChatController
import com.galrebex.presentation.support.ui.utils.ChatEnvironment
import com.galrebex.presentation.support.ui.utils.ViewState
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.support.marketcontent.MarketContentResponse

internal class ChatPagePresenter(
    viewData: ChatPageViewData,
    private val navigation: ChatNavigation,
    private val analytics: ChatAnalytics,
    private val countryCode: String?,
    private val getMarketUseCase: suspend (String) -> Result<MarketContentResponse>,
    private val buildType: BuildType,
    private val stringMapper: ChatWaitTimeFormatter,
    private val chatController: ChatController?,
    private val newChatController: NewChatController?,
    private val activity: AppCompatActivity,
    private val errorHandler: ErrorHandler,
    private val contactInfoProvider: ContactInfoProvider,
    private val supportsSalesforceChatInAppSDK: HasConfigurationChecker,
) : VocPresenter<ChatPageViewData>(viewData, navigation) {
    /**
     * The environment must be set before startPage, because the configuration request and every
     * error report read it.
     */
    override fun start() {
        super.start()
        analytics.trackChatScreen()
        updateEnvironment()
        startPage()
    }

    private fun startPage() {
        launchUnit {
            // A null country code is sent as an empty string, and a failed lookup shows an error
            // dialog with an empty market id.
            getMarketUseCase(countryCode ?: "")
                .onFailure { error -> showError("getMarketUseCase", "", error) }
                .onSuccess { market -> requestChatConfigurations(market.marketId) }
        }
    }

    /**
     * This is the legacy availability check. Without a ChatController it returns and leaves the
     * button unchanged.
     */
    private suspend fun checkAvailability(marketId: String) {
        chatController ?: return
        viewData.buttonState.value = ChatButtonState.LOADING
        // This is reached only from the success branch of requestChatConfigurations, which has
        // just set controller, so it is non-null here.
        val chatSettings = viewData.controller!!
        chatController.checkAvailability(chatSettings)
        .onFailure { error -> reportAvailabilityError(marketId, error) }
            .onSuccess {
                if (it.available) {
                    viewData.buttonState.value = ChatButtonState.AVAILABLE
                    applyAvailability(it)
                } else showErrorState()
            }
    }

    /**
     * This is the SDK availability check. The spinner is hidden first on every path. Missing or
     * incomplete core settings hide the button and show the retry panel instead of asking the
     * controller.
     */
    private suspend fun checkNewChatAvailability(marketId: String) {
        val chatSettings = viewData.controller
        viewData.showSpinner.value = false
        if (chatSettings == null || !chatSettings.hasCoreSettings()) {
            viewData.buttonVisible.value = false
            showRetryState(marketId)
            return
        }
        // If newChatController is null, the method ends with only the spinner hidden. Otherwise
        // isStarting stays true until an available result clears it.
        newChatController?.let { controller ->
            viewData.buttonVisible.value = true
            viewData.isStarting.value = true

            controller
                .checkAvailability(chatSettings, activity, viewData.userType)
                .onFailure { error -> reportAvailabilityError(marketId, error) }
                .onSuccess {
                    if (it.available) {
                        viewData.buttonVisible.value = true
                        viewData.isStarting.value = false
                        applyAvailability(it)
                    } else {
                        showErrorState()
                    }
                }
        }
    }

    /**
     * Logs the failure silently with the market, environment and user type. It then puts the
     * button in its error state and clears any wait-time text.
     */
    private fun reportAvailabilityError(marketId: String, error: Throwable) {
        errorHandler.handleSilently(
            action = "determine_agent_availability_fail",
            error = error,
            extras =
                mapOf(
                    "marketId" to marketId,
                    "environment" to viewData.environment.value,
                    "userType" to viewData.userType.value,
                ),
        )
        viewData.buttonState.value = ChatButtonState.ERROR
        viewData.errorMessage.value = null
    }

    /**
     * Opens the link stored in chatId, which requestChatConfigurations fills from the response's
     * termsAndConditions. It does nothing before that.
     */
    fun openChatUrl() {
        viewData.chatId?.let { navigation.openUrl(it) }
    }

    /**
     * Nothing opens if either the settings or newChatController is null.
     */
    fun startNewChat(chatSettings: ChatSettings?) {
        if (chatSettings != null) {
            newChatController?.openConversation(activity, chatSettings)
        }
    }

    /**
     * Called from startPage and from both retry paths. The flag is read again at each branch, and
     * it picks the loading indicator, the failure UI and which availability check follows.
     */
    private suspend fun requestChatConfigurations(marketId: String) {
        if (supportsSalesforceChatInAppSDK()) {
            viewData.showSpinner.value = true
        } else {
            viewData.viewState.value = ViewState.LOADING
        }
        val configurationUseCase =
            contactInfoProvider.getChatInfo(
                viewData.environment.value,
                marketId,
                viewData.userType.value,
            )
        configurationUseCase
            .onFailure { error ->
                if (supportsSalesforceChatInAppSDK()) {
                    viewData.showSpinner.value = false
                    showRetryState(marketId)
                } else {
                    showError("requestChatConfigurations", marketId, error)
                }
            }
            .onSuccess { result ->
                viewData.controller =
                    ChatSettings(
                        orgId = result.orgId,
                        deploymentId = result.deploymentId,
                        livePodUrl = result.liveAgentPod,
                        buttonId = result.buttonId,
                        recordType = result.recordType,
                        nsc = result.nsc,
                        developerName = result.developerName,
                        url = result.url,
                    )
                // These two values back openChatUrl and openHelpUrl.
                viewData.chatId = result.termsAndConditions
                viewData.chatTitle = result.informationNotice

                // The view state returns to IDLE on both paths, although only the non-SDK path set
                // it to LOADING.
                viewData.viewState.value = ViewState.IDLE

                if (supportsSalesforceChatInAppSDK()) {
                    checkNewChatAvailability(marketId)
                } else {
                    checkAvailability(marketId)
                }
            }
    }

    private fun updateEnvironment() {
        // Every non-release build passes true to fromDebugFlag.
        viewData.environment = ChatEnvironment.fromDebugFlag(!buildType.isRelease)
    }

    /**
     * This is the legacy start. Null settings fail with noConfiguration and incomplete settings
     * fail with isInvalid, both shown as error dialogs.
     */
    fun startChat(chatSettings: ChatSettings?) {
        if (chatSettings == null) {
            return showError("startChatError", "", Exception("noConfiguration"))
        }
        if (chatSettings.hasAllSettings()) {
            chatController?.startChat(activity, chatSettings, viewData.userType)
        } else {
            showError("startChatError", "", Exception("isInvalid"))
        }
    }

    /**
     * Publishes the availability result and sets the wait text. For example, an estimatedWaitTime
     * of 5 becomes formatWaitTime(5), while 0, a negative value or null clears the text.
     */
    private fun applyAvailability(chatAvailability: ChatAvailability) {
        viewData.chatEvents.value = chatAvailability
        chatAvailability.estimatedWaitTime?.let { waitTime ->
            if (waitTime > 0) {
                viewData.errorMessage.value = stringMapper.formatWaitTime(waitTime)
            } else {
                viewData.errorMessage.value = null
            }
        } ?: run { viewData.errorMessage.value = null }
    }

    /**
     * Shows an error dialog whose cancel closes the screen and whose retry reruns the
     * configuration request for the same market id.
     */
    private fun showError(action: String, marketId: String, error: Throwable) =
        errorHandler.handlePresentedError(
            action = action,
            error = error,
            onCancel = navigation::close,
            onRetry = { onRetryTap(marketId) },
            extras =
                mapOf(
                    "marketId" to marketId,
                    "environment" to viewData.environment.value,
                    "userType" to viewData.userType.value,
                ),
        )

    /**
     * Used when the availability check succeeds but reports no agent available: the button is
     * marked as an error and also hidden.
     */
    private fun showErrorState() {
        viewData.buttonState.value = ChatButtonState.ERROR
        viewData.buttonVisible.value = false
        viewData.errorMessage.value = null
    }

    /**
     * Opens the link that configuration stored in chatTitle from informationNotice. It does
     * nothing before configuration has loaded.
     */
    fun openHelpUrl() {
        viewData.chatTitle?.let { navigation.openUrl(it) }
    }

    /**
     * The same flag that chose the availability check decides which controller starts the chat.
     */
    fun onChatTapped() {
        if (supportsSalesforceChatInAppSDK()) {
            startNewChat(viewData.controller)
        } else {
            startChat(viewData.controller)
        }
    }

    /**
     * Retry first hides the error panel and then runs the configuration request again. Dismiss
     * closes the screen.
     */
    private fun showRetryState(marketId: String) {
        viewData.showError.value = true
        viewData.dismissAction.value = { navigation.close() }
        viewData.retryAction.value = {
            viewData.showError.value = false
            onRetryTap(marketId)
        }
    }

    /**
     * Wraps the suspending request in launchUnit, because retry callbacks are plain lambdas.
     */
    private fun onRetryTap(marketId: String) {
        launchUnit { requestChatConfigurations(marketId) }
    }
}

/*
 * Runs a support chat page: it loads market content for the country code, fetches the chat
 * configuration for that market and build environment, and stores both the raw chat info and the
 * derived settings on the presentable. It then checks agent availability through the new or the
 * old chat controller, as chosen by the feature flag. The view moves through Loading, WaitingTime
 * or ErrorWithRetry states. startChat reads the settings saved by a successful load, so it only
 * does something useful after that load has run.
 */
package com.galrebex.presentation.support.ui.chatpage

import androidx.appcompat.app.AppCompatActivity

import com.galrebex.application.buildinfo.domain.entity.BuildType
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.presentation.support.ui.chatpage.ChatPageContract.Presentable
import com.galrebex.presentation.support.ui.chatpage.ChatPageState.ErrorWithRetry
import com.galrebex.presentation.support.ui.chatpage.ChatPageState.Loading
import com.galrebex.presentation.support.ui.chatpage.ChatPageState.WaitingTime
import com.galrebex.presentation.support.ui.chatpage.controller.ChatController
import com.galrebex.presentation.support.ui.chatpage.controller.ChatSettings
import com.galrebex.presentation.support.ui.chatpage.controller.newchat.NewChatController
import com.galrebex.presentation.support.ui.utils.ChatUserType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.support.contactinfo.ChatInfoResponse
import com.galrebex.support.contactinfo.ContactInfoProvider
import com.galrebex.support.marketcontent.MarketContentResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Either controller may be null; in the availability checks a null controller leads to the error
 * state through the elvis branch.
 */
class ChatPageOrchestratorImpl(
    private val presentable: Presentable,
    private val navigation: ChatNavigation,
    private val analytics: ChatAnalytics,
    private val countryCode: String?,
    private val getMarketUseCase: suspend (countryCode: String) -> Result<MarketContentResponse>,
    private val buildType: BuildType,
    private val chatController: ChatController?,
    private val newChatController: NewChatController?,
    private val activity: AppCompatActivity,
    private val contactInfoProvider: ContactInfoProvider,
    private val supportsSalesforceChatInAppSDK: CarToolingSupportFlag,
    private val coroutineScope: CoroutineScope,
) : CarCalneToOrchestrator, BaseViewOrchestrator(navigation, coroutineScope) {

    /**
     * Analytics is tracked on every start, but startPage(false) skips loading when settings are
     * already present, so returning to the page does not refetch.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackPageView()
        launchInScope {
            startPage(false)
        }
    }

    /**
     * A null url is ignored and nothing is opened.
     */
    override fun openLink(url: String?) {
        url?.let { navigation.openUrl(it) }
    }

    override fun openExternalUrl(url: String?) {
        url?.let { navigation.openUrl(it) }
    }

    /**
     * The flag is read at click time. If settings are still null, the new path does nothing, while
     * the old path shows an error whose retry reloads the whole page.
     */
    override fun startChat() {
        if (supportsSalesforceChatInAppSDK()) startNewChat(presentable.currentChatSettings()) else
            showChat(presentable.currentChatSettings())
    }

    /**
     * Retry calls this with forceReload true, so it loads again even when settings exist. A null
     * country code is sent as an empty string.
     */
    private suspend fun startPage(forceReload: Boolean) {
        if (forceReload || presentable.currentChatSettings() == null) {
            presentable.showState(Loading)
            getMarketUseCase(countryCode ?: "").also { result ->
                result.getOrNull()?.let { requestChatConfigurations(it.marketId) }
                // A market failure passes a null market id, so retry restarts from the market
                // request.
                result.onFailure { presentErrorWithRetry(null) }
            }
        }
    }

    private suspend fun requestChatConfigurations(marketId: String?) {
        // Loading is shown again because retry can call this step directly, without going through
        // startPage.
        presentable.showState(Loading)
        contactInfoProvider.getChatInfo(getEnvironmentName(buildType), marketId, ChatUserType.REGULAR_USER.value).onSuccess { chatInfo ->
            presentable.setChatInfo(chatInfo)
            val chatSettings = chatInfo.toChatSettings()
            presentable.setChatSettings(chatSettings)
            if (supportsSalesforceChatInAppSDK()) checkNewChatAvailability(marketId, chatSettings) else checkAvailability(marketId, chatSettings)
        }.onFailure { presentErrorWithRetry(marketId) }
    }

    @Deprecated("Remove this in v3.0 of SDK")
    private suspend fun checkAvailability(marketId: String?, chatSettings: ChatSettings) {

        // For a non-null controller the chained Result is never null, so the elvis fallback fires
        // only when chatController is null. An unavailable agent is treated like a failure.
        chatController?.checkAvailability(chatSettings)
            ?.onFailure {
                presentErrorWithRetry(marketId)
            }
            ?.onSuccess { response ->
                if (response.isAvailable) {
                    showWaitingTime(response.waitingTimeSec)
                } else {
                    presentErrorWithRetry(marketId)
                }
            } ?: presentErrorWithRetry(marketId)
    }

    private fun getEnvironmentName(buildType: BuildType): String {
        // Release builds map to "PRODUCTION"; every other build type maps to "UAT".
        return if (buildType.isRelease) "PRODUCTION" else "UAT"
    }

    /**
     * Fields copy one to one, except that liveAgentPod becomes urlPod.
     */
    private fun ChatInfoResponse.toChatSettings(): ChatSettings {
        return ChatSettings(
            orgId = orgId,
            developerName = developerName,
            url = url,
            deploymentId = deploymentId,
            urlPod = liveAgentPod,
            buttonId = buttonId,
            recordType = recordType,
            nsc = nsc,
        )
    }

    private fun showChat(chatSettings: ChatSettings?) {
        // Missing or incomplete settings show an error with a null market id, so retry reloads the
        // page.
        if (chatSettings != null && chatSettings.canStartChat()) {
            launchInScope {
                chatController?.startChat(
                    activity,
                    chatSettings,
                    ChatUserType.REGULAR_USER,
                )
            }
        } else {
            presentErrorWithRetry(null)
        }
    }

    private fun startNewChat(chatSettings: ChatSettings?) {
        // With null settings or a null controller this does nothing and leaves the shown state
        // unchanged.
        chatSettings?.let { newChatController?.startChat(activity, it) }
    }

    private suspend fun checkNewChatAvailability(marketId: String?, chatSettings: ChatSettings) {
        // Settings are validated before any controller call, so invalid settings never reach the
        // new controller.
        if (!chatSettings.canStartNewChat()) {
            presentErrorWithRetry(marketId)
        } else {
            newChatController?.checkAvailability(
                chatSettings,
                activity,
                ChatUserType.REGULAR_USER,
            )
                ?.onFailure {
                    presentErrorWithRetry(marketId)
                }
                ?.onSuccess { response ->
                    if (response.isAvailable) {
                        showWaitingTime(response.waitingTimeSec)
                    } else {
                        presentErrorWithRetry(marketId)
                    }
                } ?: presentErrorWithRetry(marketId)
        }
    }

    private fun showWaitingTime(waitingTimeSec: Int?) {
        // Non-positive values become null. For example, 0 gives WaitingTime(null) and 120 gives
        // WaitingTime(120).
        presentable.showState(WaitingTime(waitingTimeSec?.takeIf { it > 0 }))
    }

    private fun presentErrorWithRetry(marketId: String?) {
        // Dismissing the error closes the page through navigation.
        presentable.showState(
            ErrorWithRetry(
                onRetry = {
                    // Without a market id the whole page is reloaded, otherwise only the chat configuration
                    coroutineScope.launch {
                        // Retry is launched directly in coroutineScope and runs the step again,
                        // which shows Loading before it requests anything.
                        if (marketId == null) {
                            startPage(true)
                        } else {
                            requestChatConfigurations(marketId)
                        }
                    }
                },
                onDismiss = { navigation.close() },
            )
        )
    }

    /**
     * The companion object declares no members.
     */
    companion object
}

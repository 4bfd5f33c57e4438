/*
 * Routes an inbox campaign message to a screen or action chosen by its payload type, then records
 * an open event. onMessage passes the message to handleMessage, which picks one of four private
 * routines. HTML content and in-app browser payloads push template destinations, and deeplinks
 * navigate by parsed URI. Feedback-form payloads set custom parameters and then show the form on a
 * background coroutine. Any other payload does nothing but is still tracked as opened.
 */
package com.galrebex.communication.messages.ui

import app.analytics7.AnalyticsTracker
import android.net.Uri
import com.galrebex.cytevik.domain.usecase.CustomKeySetter
import com.galrebex.cytevik.domain.usecase.FormSubmitter
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlContentMessageTemplateDestination
import com.galrebex.navigation.destinations.car.appcommunication.templates.HtmlUrlMessageTemplateDestination
import inbox.InboxMessage
import inbox.InboxPayload
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import logging4.logError
import messaging.MessageHandler
import Uo.NavigationController

internal class AppCommunicationInboxNavigator(
    private val navigation: NavigationController,
    private val showFormUseCase: FormSubmitter,
    private val setCustomParameterUseCase: CustomKeySetter,
    private val inAppMessagesAnalytics: AnalyticsTracker,
) : MessageHandler<InboxMessage.CampaignMessage> {

    /**
     * Sole public entry point; every other method in the class is reached through handleMessage.
     */
    override fun onMessage(message: InboxMessage.CampaignMessage) {
        handleMessage(message)
    }

    private fun handleMessage(appMessage: InboxMessage.CampaignMessage) {
        // Only four payload subtypes are handled; any other subtype falls to else and causes no
        // navigation.
        when (val payload = appMessage.payload) {
            is InboxPayload.HtmlPayload -> openHtmlContent(
                messageId = appMessage.id.value,
                messageCampaignId = appMessage.campaignId,
                htmlContent = payload.htmlContent,
            )
            is InboxPayload.InAppBrowserPayload -> openHtmlUrl(
                messageId = appMessage.id.value,
                messageCampaignId = appMessage.campaignId,
                url = payload.url,
            )
            is InboxPayload.MedalliaPayload -> launchFeedbackForm(
                formId = payload.formIdAndroid,
                correlationId = payload.correlationId,
                additionalParameters = payload.additionalParameters,
            )
            is InboxPayload.DeeplinkPayload -> openDeeplink(
                deeplink = payload.deeplink,
            )
            else -> Unit
        }

        // Runs after the when for every payload, including unhandled ones. For feedback forms it
        // runs while the launched coroutine may still be working, so the open is recorded even if
        // the form is never shown.
        inAppMessagesAnalytics.trackInAppOpen(
            messageId = appMessage.id.value,
            campaignId = appMessage.campaignId,
        )
    }

    /**
     * Navigates user to the given deeplink
     *
     * @param deeplink url to be opened
     */
    private fun openDeeplink(deeplink: String) {
        // Uri.parse does not validate its input, so a malformed deeplink is passed to
        // navigateToUri as it is.
        navigation.navigateToUri(Uri.parse(deeplink))
    }

    /**
     * Navigates user to "HtmlContentMessageTemplate" screen
     *
     * @param htmlContent raw html content
     */
    private fun openHtmlContent(
        messageId: String,
        messageCampaignId: Int?,
        htmlContent: String,
    ) {
        navigation.navigateTo(
            destination = HtmlContentMessageTemplateDestination(
                messageId = messageId,
                messageCampaignId = messageCampaignId,
                htmlContent = htmlContent,
            ),
        )
    }

    /**
     * Navigates user to "HtmlUrlMessageTemplate" screen
     *
     * @param url link to be loaded as html
     */
    private fun openHtmlUrl(
        messageId: String,
        messageCampaignId: Int?,
        url: String,
    ) {
        navigation.navigateTo(
            destination = HtmlUrlMessageTemplateDestination(
                messageId = messageId,
                messageCampaignId = messageCampaignId,
                url = url,
            ),
        )
    }

    /**
     * Launches a feedback form to be shown to the user
     * @param formId id of the form to show
     * @param correlationId paired with the form
     * @param additionalParameters JSON object containing custom parameters
     */
    private fun launchFeedbackForm(
        formId: String,
        correlationId: String?,
        additionalParameters: String?,
    ) {
        // Uses a new scope on the default dispatcher that nothing keeps a reference to, so this
        // work is not tied to any lifecycle. launchFeedbackForm returns before the form is shown.
        CoroutineScope(Dispatchers.Default).launch {
            // The correlation id is set first under the fixed key "Correlation Id". If the
            // additional parameters JSON also holds that key, its value overwrites this one,
            // because those parameters are applied afterwards.
            correlationId?.let {
                setCustomParameterUseCase["Correlation Id"] = it
            }
            additionalParameters?.let {
                applyCustomParameters(it)
            }
            // Runs last so that the form is shown only after the custom parameters are set. It
            // still runs when the JSON was invalid, because applyCustomParameters catches that
            // error itself.
            showFormUseCase(formId)
        }
    }

    /**
     * Apply custom parameters from a JSON object of strings to form data
     */
    private fun applyCustomParameters(customParameters: String) {
        try {
            // Expects a flat JSON object of string values; for example {"a":"1","b":"2"} sets two
            // keys. Nested objects or arrays make decoding fail.
            val json = Json.decodeFromString<Map<String, String>>(customParameters)
            json.forEach {
                setCustomParameterUseCase[it.key] = it.value
            }
        } catch (exception: SerializationException) {
            // On a decoding failure the raw string is logged and none of its parameters are set,
            // because the whole map is decoded before any key is written.
            logError(TAG, "Invalid JSON custom parameters: $customParameters")
        }
    }

    private companion object {
        private const val TAG = "AppCommunicationInboxNavigator"
    }
}

/*
 * Fetches embedded messages from the communication API and maps the generated response models into
 * the app's placement and message models. fetchEmbeddedMessages wraps the whole request in
 * runCatching, so non-success responses and thrown exceptions both come back as a failed Result.
 * Each placement is converted by toPlacement, which runs toEmbeddedMessage on every message and
 * drops those that return null.
 */
package com.galrebex.communication.embeddedmessages

import com.galrebex.communication.api.CommunicationApiSource
import com.galrebex.communication.api.generated.apis.EmbeddedMessagesApi
import com.galrebex.communication.api.generated.models.EmbeddedMessage
import com.galrebex.communication.api.generated.models.EmbeddedMessagePlacement
import model.EmbeddedMessage2
import model.EmbeddedMessageAction2
import model.EmbeddedMessagePlacementModel
import repository.EmbeddedMessagesRepository

internal class EmbeddedMessagesRepositoryImpl(
    private val communicationApiSource: CommunicationApiSource,
    private val packageName: String,
) : EmbeddedMessagesRepository {

    override suspend fun fetchEmbeddedMessages() =
        runCatching {
            // The syntax version is a fixed string, the platform is always Android, and the
            // package name is sent as the platform version.
            val response = communicationApiSource.embeddedMessagesApi().getEmbeddedMessages(
                supportedEmbeddedMessageElementSyntaxVersion = "100",
                platformEmbeddedMessagesGet = EmbeddedMessagesApi.PlatformEmbeddedMessagesGet.Android,
                platformVersion = packageName,
            )
            if (response.isSuccessful) {
                // A successful response with no body or no placements gives an empty list rather
                // than a failure.
                val result = response.body()?.placements?.map { it.toPlacement() } ?: emptyList()
                return@runCatching result
            } else {
                // This exception is thrown inside runCatching, so callers get a failed Result that
                // carries the response message.
                throw IllegalArgumentException("get Embedded messages failed with message ${response.message()}")
            }
        }

    fun EmbeddedMessagePlacement.toPlacement(): EmbeddedMessagePlacementModel {
        return EmbeddedMessagePlacementModel(
            placementId = placementId,
            embeddedMessages = messages.mapNotNull { it.toEmbeddedMessage() },
        )
    }

    /**
     * Returns null unless both the title and the media URL are present, so toPlacement leaves such
     * messages out.
     */
    fun EmbeddedMessage.toEmbeddedMessage(): EmbeddedMessage2? {
        val title = elements.title
        val imageUrl = elements.mediaURL
        val link = elements.defaultAction?.openURL
        val inAppBrowser = elements.defaultAction?.inAppBrowser
        // An open-URL default action wins over an in-app browser one when both are set; if neither
        // is set, the message has no action.
        val action = when {
            link != null -> {
                EmbeddedMessageAction2.EmbeddedMessageLinkAction(url = link)
            }
            inAppBrowser != null -> {
                EmbeddedMessageAction2.EmbeddedMessageInAppBrowserAction(url = inAppBrowser.url)
            }
            else -> {
                null
            }
        }
        // A null or empty button list makes the chain below null, and == true turns that into
        // false.
        return if (imageUrl != null && title != null) {
            // True when any button carries a dismiss action.
            val canBeDismissed = elements.buttons
                ?.takeIf { it.isNotEmpty() }
                ?.any { button ->
                    button.action.dismiss != null
                } == true
            // The header becomes the badge, the body becomes the subtitle, and the metadata ids
            // are passed on as they are.
            EmbeddedMessage2(
                widgetId = metadata.widgetId,
                messageCode = metadata.messageCode,
                traceId = metadata.traceId,
                action = action,
                badge = elements.header,
                title = title,
                subtitle = elements.body,
                imageUrl = imageUrl,
                canBeDismissed = canBeDismissed,
            )
        } else {
            null
        }
    }

    companion object
}

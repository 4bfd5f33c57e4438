/*
 * Wraps a ConversationClient so that each send, retry and transcript operation goes through its
 * own Throttle, built with Throttle.first and THROTTLE_INTERVAL. Each public suspend method packs
 * its arguments into that throttle's single input value (a Pair, a single object or Unit) and
 * returns what the throttle's async call yields. Sending attachments starts one coroutine per URI.
 * Each coroutine copies the file with writeToFile on the IO dispatcher, then picks the PDF or the
 * image upload. Instances come from the companion's SingletonHolder and are reached through the
 * throttled extension property.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.content.Context
import android.net.Uri
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.SingletonHolder
import com.salesforce.android.smi.common.internal.util.Throttle
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.InputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * A conversation client whose send, retry and transcript calls are throttled,
 * so repeated calls within [THROTTLE_INTERVAL] milliseconds are collapsed.
 */
class ThrottledConversationClient private constructor(
    private val conversationClient: ConversationClient,
) {

    /**
     * Each operation gets a separate Throttle instance, built from the wrapped client's method
     * reference when the object is constructed.
     */
    private val sendReply: Throttle<OptionItem, ConversationEntry> =
        Throttle.first(THROTTLE_INTERVAL, conversationClient::sendReply)

    private val sendMessage: Throttle<String, ConversationEntry> =
        Throttle.first(THROTTLE_INTERVAL, conversationClient::sendMessage)

    private val sendForm: Throttle<Message.FormMessage, ConversationEntry> =
        Throttle.first(THROTTLE_INTERVAL, conversationClient::sendForm)

    private val retrieveTranscript: Throttle<Unit, InputStream> =
        Throttle.first(THROTTLE_INTERVAL) { conversationClient.retrieveTranscript() }

    /**
     * The outer result is always Success, and failures of single files show up as Error items. The
     * list stays in the order of attachmentList because awaitAll keeps it, so [a.pdf, missing]
     * gives [sendPdf's result, Error].
     */
    private val sendAttachments: Throttle<Pair<Context, List<Uri>>, List<Result<ConversationEntry>>> =
        Throttle.first(
            THROTTLE_INTERVAL
        ) { (context, attachmentList) ->
            Result.Success(
                withContext(Dispatchers.Main) {
                    attachmentList.map { fileUri ->
                        async {
                            sendAttachment(context, fileUri)
                        }
                    }.awaitAll()
                }
            )
        }

    /**
     * A non-null configuration selects the two-argument retryEntry overload, and null falls back
     * to the one-argument overload.
     */
    private val retryEntry: Throttle<Pair<ConversationEntry, RemoteConfiguration?>, ConversationEntry> =
        Throttle.first(THROTTLE_INTERVAL) { (conversationEntry, remoteConfiguration) ->
            remoteConfiguration?.let { conversationClient.retryEntry(conversationEntry, it) }
                ?: conversationClient.retryEntry(conversationEntry)
        }

    private suspend fun sendAttachment(
        context: Context,
        uri: Uri,
    ): Result<ConversationEntry> {
        // The fan-out coroutines start on Main, but copying and uploading here switch to IO.
        return withContext(Dispatchers.IO) {
            val attachment = uri.let { fileUri ->
                context.writeToFile(fileUri)
            }

            // The match is on the upper-cased extension containing "PDF", so "pdf" goes to sendPdf
            // and "png" goes to sendImage.
            when (attachment?.extension?.uppercase(Locale.ROOT)?.contains("PDF")) {
                true -> conversationClient.sendPdf(attachment)
                false -> conversationClient.sendImage(attachment)
                // This is reached only when writeToFile returned null. The failure becomes this
                // file's Error result instead of an exception, so the other attachments in the
                // batch still proceed.
                null -> Result.Error(Exception("File not found"))
            }
        }
    }

    /**
     * Unit is passed because the throttle always needs an input value.
     */
    suspend fun retrieveTranscript(): Result<InputStream> = retrieveTranscript.async(Unit)

    suspend fun retryEntry(
        conversationEntry: ConversationEntry,
        remoteConfiguration: RemoteConfiguration? = null,
    ): Result<ConversationEntry> =
        retryEntry.async(conversationEntry to remoteConfiguration)

    suspend fun sendAttachments(
        context: Context,
        attachmentList: List<Uri>,
    ): Result<List<Result<ConversationEntry>>> =
        sendAttachments.async(context to attachmentList)

    suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry> = sendForm.async(form)

    suspend fun sendMessage(message: String): Result<ConversationEntry> = sendMessage.async(message)

    suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> = sendReply.async(reply)

    companion object : SingletonHolder<ThrottledConversationClient, ConversationClient>(::ThrottledConversationClient) {
        // A single interval is shared by all six throttles.
        const val THROTTLE_INTERVAL = 100L
    }
}

/** The throttled client of this conversation client: one, kept while the same conversation client is used. */
internal val ConversationClient.throttled: ThrottledConversationClient
    get() = ThrottledConversationClient.getIdempotentInstance(this)

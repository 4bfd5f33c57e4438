// Stand-in for the in-app messaging SDK's client, which is not served here, and for the
// messaging service it talks to, which can't be had. It keeps the client's local state (the
// configuration, the registered providers, the event stream, started or stopped) and answers
// every call that needs the service with an error, so the app's chat code runs and shows that
// the service is unavailable. What the user sends in a conversation is kept on this device (failed,
// as the service never took it) and read back by the chat feed; no answer or typing event is made
// up here. The conversations themselves would come from the service.
package com.salesforce.android.smi.core.internal

import android.content.Context
import androidx.paging.PagingData
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.ConversationClient
import com.salesforce.android.smi.core.Core
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.core.LogCategory
import com.salesforce.android.smi.core.PreChatValuesProvider
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.io.File
import java.io.InputStream
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOf

internal class InternalCoreClient private constructor(
    override val configuration: Configuration,
) : CoreClient {
    private var scope: CoroutineScope? = null
    private var preChatValuesProvider: PreChatValuesProvider? = null
    private var templatedUrlValuesProvider: TemplatedUrlValuesProvider? = null
    private var userVerificationProvider: UserVerificationProvider? = null

    private val connection = MutableStateFlow<ServerSentEvent.Connection>(ServerSentEvent.Connection.Closed)
    private val connectivity = MutableStateFlow(NetworkConnectivityStatus.Unknown)
    private val _events = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 16)

    override val events: SharedFlow<CoreEvent> = _events
    override val realtimeConnectionState: Flow<ServerSentEvent.Connection> = connection
    override val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus> = connectivity
    override val networkConnectivityState: StateFlow<NetworkConnectivityStatus> = connectivity

    override fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider) {
        preChatValuesProvider = provider
    }

    override fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider) {
        templatedUrlValuesProvider = provider
    }

    override fun registerUserVerificationProvider(provider: UserVerificationProvider) {
        userVerificationProvider = provider
    }

    /** No service to connect to: the connection is reported closed, with an error event. */
    override fun start(scope: CoroutineScope) {
        this.scope = scope
        connection.value = ServerSentEvent.Connection.Closed
        // The error event goes out through tryEmit into a 16-slot buffer that replays nothing, so
        // only collectors already subscribed when start runs ever see it; the SDK's client opens
        // its realtime connection here instead.
        _events.tryEmit(CoreEvent.Error(UNAVAILABLE))
    }

    override fun stop() {
        scope = null
        connection.value = ServerSentEvent.Connection.Closed
    }

    override fun destroy() {
        stop()
        preChatValuesProvider = null
        templatedUrlValuesProvider = null
        userVerificationProvider = null
    }

    override suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo> = unavailable()

    override suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration> = unavailable()

    override suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry> = unavailable()

    @Deprecated("ConversationEntries now handle retrying as part of the default send flow.")
    override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> = unavailable()

    override suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit> = unavailable()

    override suspend fun deregisterDevice(): Result<Unit> = unavailable()

    /** One client per conversation, so what was sent in it stays while this client lives. */
    private val conversationClients = ConcurrentHashMap<UUID, ConversationClient>()

    override fun conversationClient(conversationId: UUID): ConversationClient =
        conversationClients.getOrPut(conversationId) {
            ConversationStandIn(
                conversationId,
                _events.filterIsInstance<CoreEvent.ConversationEvent>().filter { it.conversationId == conversationId },
            )
        }

    @Deprecated("Use conversationsFlow instead.")
    override fun conversations(limit: Int, sortedByActivityDescending: Boolean): Flow<Result<List<Conversation>>> =
        flowOf(unavailable())

    override fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Flow<Result<List<Conversation>>> = flowOf(unavailable())

    override suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean,
        olderThanConversation: Conversation?,
    ): Result<List<Conversation>> = unavailable()

    override fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>> = flowOf(unavailable())

    override fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean,
    ): Flow<Result<PagingData<Conversation>>> = flowOf(unavailable())

    @Deprecated("Use conversationsFlow instead.")
    override fun conversations(limit: Int, olderThanConversation: Conversation?): Flow<Result<List<Conversation>>> =
        flowOf(unavailable())

    override fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Flow<Result<List<Conversation>>> = flowOf(unavailable())

    override suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation?,
        conversationId: UUID?,
        forceRefresh: Boolean,
    ): Result<List<Conversation>> = unavailable()

    /**
     * One conversation of this client. Every send needs the service: the entry is kept on this device
     * with the Error status (so the feed shows it failed and offers a retry) and the call answers that
     * the service is not available.
     */
    private class ConversationStandIn(
        override val conversationId: UUID,
        override val events: Flow<CoreEvent.ConversationEvent>,
    ) : ConversationClient {
        /** Newest first, as the feed pages them. */
        private val entries = MutableStateFlow<List<ConversationEntry>>(emptyList())

        // Each change of the list becomes one fixed page through PagingData.from, with no loading
        // of further pages, where the SDK pages entries from its own database.
        override fun conversationEntriesPaged(): Flow<PagingData<ConversationEntry>> =
            entries.map { PagingData.from(it) }

        private fun keep(content: MessageFormat, message: (String) -> Message): Result<ConversationEntry> {
            val id = UUID.randomUUID().toString()
            val entry = LocalEntry(
                conversationId = conversationId,
                identifier = id,
                payload = EntryPayload.MessagePayload(id, message(id)),
                timestamp = System.currentTimeMillis(),
            )
            // Adding the entry at the front keeps the list newest first; entries live only in
            // memory in this stub, so they are gone once this client is no longer held.
            entries.update { listOf(entry) + it }
            return unavailable()
        }

        override suspend fun sendMessage(message: String): Result<ConversationEntry> {
            val content = StaticContentFormat.TextFormat(message)
            return keep(content) { Message.StaticContentMessage(it, content = content) }
        }

        override suspend fun sendImage(file: File): Result<ConversationEntry> {
            val content = StaticContentFormat.AttachmentsFormat(null, listOf(FileAsset.ImageAsset(file)))
            return keep(content) { Message.StaticContentMessage(it, content = content) }
        }

        override suspend fun sendPdf(file: File): Result<ConversationEntry> {
            val content = StaticContentFormat.AttachmentsFormat(
                null,
                listOf(FileAsset.PdfAsset(name = file.name).also { it.file = file }),
            )
            return keep(content) { Message.StaticContentMessage(it, content = content) }
        }

        /** The chosen option goes back as a choices response naming it by its id and title. */
        override suspend fun sendReply(reply: OptionItem): Result<ConversationEntry> {
            val title = when (reply) {
                is OptionItem.TypedOptionItem.TitleOptionItem -> (reply.optionValue ?: reply.titleItem).title
                is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> reply.title
                is OptionItem.SelectionsOptionItem -> reply.title
            }
            val content = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                listOf(OptionItem.SelectionsOptionItem(reply.optionId, reply.parentId, title)),
            )
            return keep(content) { Message.ChoicesResponseMessage(it, inReplyToMessageId = reply.parentId, content = content) }
        }

        // Unlike the other sends here, a form is not kept, so the feed shows no entry for it.
        override suspend fun sendForm(form: Message.FormMessage): Result<ConversationEntry> = unavailable()

        /** Tries again: the service is still not there, so the entry stays failed. */
        override suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry> = unavailable()

        override suspend fun retryEntry(
            conversationEntry: ConversationEntry,
            remoteConfiguration: RemoteConfiguration,
        ): Result<ConversationEntry> = unavailable()

        override suspend fun retrieveTranscript(): Result<InputStream> = unavailable()

        override suspend fun sendTypingEvent(): Result<Unit> = unavailable()
    }

    /** An entry the user sent from this device, which the service never took. */
    private data class LocalEntry(
        override val conversationId: UUID,
        override val identifier: String,
        override val payload: EntryPayload,
        override val timestamp: Long,
    ) : ConversationEntry {
        /**
         * This is always the identifier here, because a local entry has no transcript timestamp.
         */
        override val entryId: String get() = identifier
        override val entryType: ConversationEntryType get() = ConversationEntryType.Message

        /** The server names the participant; on this device the sender is only the local user. */
        override val sender: Participant get() = CoreParticipant(subject = "", isLocal = true)
        override val senderDisplayName: String get() = ""
        override val status: ConversationEntryStatus get() = ConversationEntryStatus.Error
        override val error: NetworkError? get() = null
    }

    /** The calls that need no service: log level and this device's (empty) storage. */
    companion object : Core {
        private const val UNAVAILABLE = "The messaging service is not available"
        private val logger = Logger.getLogger("smi")

        private fun unavailable(): Result<Nothing> = Result.Error(IllegalStateException(UNAVAILABLE))

        /**
         * This stub does not use the context; the SDK's client needs it for its on-device storage.
         */
        fun create(context: Context, configuration: Configuration): CoreClient = InternalCoreClient(configuration)

        /**
         * Only the level is applied, to one java.util.logging logger; this stub ignores
         * logCategory.
         */
        override fun setLogLevel(level: Level, logCategory: LogCategory) {
            logger.level = level
        }

        /**
         * This stub deletes nothing and returns success at once, because sent entries are held
         * only in memory by each conversation client.
         */
        override suspend fun clearStorage(context: Context, clearAuthorization: Boolean): Result<Unit> =
            Result.Success(Unit)

        @Deprecated("The developerName will be removed as we only use 'Default' now. Use version without developerName.")
        override suspend fun provideDeviceToken(context: Context, token: String, developerName: String): Result<String> =
            unavailable()

        override suspend fun provideDeviceToken(context: Context, token: String): Result<String> = unavailable()

        @Deprecated("The Boolean will be removed as it will always be true.")
        override suspend fun destroyStorage(context: Context): Result<Boolean> = Result.Success(true)

        /**
         * This stub always returns 0 and removes nothing, not even the entries kept in memory for
         * that conversation.
         */
        override suspend fun delete(context: Context, conversationId: UUID): Int = 0
    }
}

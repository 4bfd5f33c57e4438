package com.salesforce.android.smi.core

import androidx.paging.PagingData
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.core.internal.InternalCoreClient
import com.salesforce.android.smi.core.internal.InternalCoreClientFactory
import com.salesforce.android.smi.network.api.auth.UserVerificationProvider
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.internal.api.sse.ServerSentEvent
import com.salesforce.android.smi.network.internal.dto.response.businesshours.BusinessHoursInfo
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow

/**
 * Main entry point for the SDK.
 *
 * This client can be used to create and interact with active and archived conversations.
 *
 * This client is dependent on the configuration provided at creation and cannot be changed.
 *
 * Calls to [start] and [stop] must be symmetrical for proper usage.
 * [destroy] must be called whenever the SDK is considered "stopped."
 *
 * A 'stopped' client can be safely re-started by calling [start] again.
 * [destroy] can be safely called multiple times, as it will no-op on reentry.
 *
 * If you never call [destroy], storage will continue to be used. Other application components
 * responsible for listening for [CoreEvent] will continue to listen for events.
 */
interface CoreClient {
    /**
     * This is an object that allows you to inject values that will be used in the pre-chat form.
     *
     * They will never be seen by the customer, and are not visibly modifiable by them.
     */
    fun registerHiddenPreChatValuesProvider(provider: PreChatValuesProvider)

    /**
     * provider will be called by [ConversationsEndpoint] when a templated url may need to be resolved before used.
     */
    fun registerTemplatedUrlValuesProvider(provider: TemplatedUrlValuesProvider)

    /**
     * This is an object that allows you to supply a user verification token for establishing an
     * authenticated connection to a particular conversation.
     */
    fun registerUserVerificationProvider(provider: UserVerificationProvider)

    /**
     * Start the SDK.
     *
     * This binds the Managed Socket Coroutine to [scope].
     *
     * Used in conjunction with the [stop] method to disable SSE listening when the UI isn't in
     * focus to prevent being unnecessarily awake.
     *
     * If already started this will no-op.
     */
    fun start(scope: CoroutineScope)

    /**
     * Stop the active components of the SDK.
     *
     * Used in conjunction with the [start] method to disable SSE listening when the UI isn't in
     * focus to prevent being unnecessarily awake.
     *
     * This will cancel the managed socket coroutine attached to the [CoroutineScope] supplied to
     * the [start] method.
     *
     * If already stopped this will no-op.
     */
    fun stop()

    /**
     * Destroys the SDK permanently.
     *
     * When this returns, you should release any references to the SDK resources.
     *
     * If the SDK is currently started, it will automatically call [stop].
     *
     * @see [stop]
     */
    fun destroy()

    /**
     * Client configuration. This cannot be changed once set.
     */
    val configuration: Configuration

    /**
     * Available Internal SDK Events being emitted.
     */
    val events: SharedFlow<CoreEvent>

    /**
     * Realtime connection health information. Reconnections, unable to reach, etc.
     */
    val realtimeConnectionState: Flow<ServerSentEvent.Connection>

    /**
     * Flow for network connectivity. This flow closely resembles [networkConnectivityState].
     *
     * @see [networkConnectivityState]
     */
    val networkConnectivityStatusFlow: Flow<NetworkConnectivityStatus>

    /**
     * Fetch Business Hour Information.
     *
     * @return a [BusinessHoursInfo]
     */
    suspend fun retrieveBusinessHours(): Result<BusinessHoursInfo>

    /**
     * Retrieves remote configuration values that drive the SDK.
     */
    suspend fun retrieveRemoteConfiguration(): Result<RemoteConfiguration>

    /**
     * Attempt to mark the [conversationEntry] as having been read.
     */
    suspend fun markAsRead(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * Attempt to retry sending the [conversationEntry]
     */
    @Deprecated("ConversationEntries now handle retrying as part of the default send flow.")
    suspend fun retryEntry(conversationEntry: ConversationEntry): Result<ConversationEntry>

    /**
     * This is used to flush the local storage in regards to the [PushNotificationToken].
     *
     * @param deregisterDevice will deregister the device token from being notified.
     */
    suspend fun revokeToken(deregisterDevice: Boolean): Result<Unit>

    /**
     * Instantiate a conversation for sending and receiving messages.
     */
    fun conversationClient(conversationId: UUID = UUID.randomUUID()): ConversationClient

    /**
     * The current state of network connectivity
     */
    @Deprecated(
        message = "no longer useful as it will always pull from the latest value at the start.",
        replaceWith = ReplaceWith("networkConnectivityStatusFlow")
    )
    /**
     * Kept as a StateFlow for existing callers, so a new collector always gets the current value
     * first. New code should collect networkConnectivityStatusFlow, which ReplaceWith names so the
     * IDE can swap the call automatically.
     */
    val networkConnectivityState: StateFlow<NetworkConnectivityStatus>

    /**
     * Deregister the device.
     */
    suspend fun deregisterDevice(): Result<Unit>

    /**
     * Fetch stored SDK Conversations from storage, newest activity first.
     */
    @Deprecated("Use conversationsFlow instead.")
    fun conversations(limit: Int): Flow<Result<List<Conversation>>> = conversations(limit, true)

    /**
     * Fetch stored SDK Conversations from storage.
     */
    @Deprecated("Use conversationsFlow instead.")
    fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true
    ): Flow<Result<List<Conversation>>>

    /**
     * This is the replacement the deprecated conversations overloads point to.
     * olderThanConversation takes a conversation from an earlier result to bound the query, so the
     * next page can continue from it. Passing null applies no such bound.
     */
    fun conversationsFlow(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null
    ): Flow<Result<List<Conversation>>>

    /**
     * One-shot counterpart of conversationsFlow with the same parameters. It suspends and returns
     * a single Result instead of a stream. Use it when a snapshot is enough and no ongoing
     * collection is wanted.
     */
    suspend fun conversations(
        limit: Int,
        sortedByActivityDescending: Boolean = true,
        olderThanConversation: Conversation? = null
    ): Result<List<Conversation>>

    /**
     * Fetch stored SDK Conversations using [Paging] Library
     */
    fun conversationsPaged(pageSize: Int): Flow<Result<PagingData<Conversation>>>

    /**
     * A call with only pageSize resolves to the one-parameter overload above. Kotlin prefers the
     * candidate that needs no default arguments filled in, so this overload runs only when
     * sortedByActivityDescending is passed explicitly.
     */
    fun conversationsPaged(
        pageSize: Int,
        sortedByActivityDescending: Boolean = true,
    ): Flow<Result<PagingData<Conversation>>>

    /**
     * Fetch stored SDK Conversations from storage.
     */
    @Deprecated("Use conversationsFlow instead.")
    fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
    ): Flow<Result<List<Conversation>>>

    /**
     * @param conversationId optional [UUID] for filtering the results.
     * @param forceRefresh optional to force refresh the conversation
     */
    fun conversationsFlow(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Flow<Result<List<Conversation>>>

    /**
     * One-shot counterpart of the conversationsFlow overload above. Passing a conversationId
     * restricts the result to that conversation. forceRefresh asks for the conversation to be
     * refreshed, not only read as stored. With the defaults (null, false) no filter or refresh is
     * requested.
     */
    suspend fun conversations(
        limit: Int,
        olderThanConversation: Conversation? = null,
        conversationId: UUID? = null,
        forceRefresh: Boolean = false,
    ): Result<List<Conversation>>

    /**
     * Interface delegation makes every Core member on this companion forward to
     * InternalCoreClient.Companion. Callers can therefore write CoreClient.clearStorage(context)
     * or CoreClient.setLogLevel(level) without an instance. Factory is typed as CoreClientFactory,
     * so the internal implementation never appears in the public signature.
     */
    companion object : Core by InternalCoreClient.Companion {
        val Factory: CoreClientFactory = InternalCoreClientFactory
    }
}

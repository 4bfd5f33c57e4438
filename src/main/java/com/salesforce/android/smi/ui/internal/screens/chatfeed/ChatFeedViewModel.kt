package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.conversationEntry.entryPayload.event.typing.TypingIndicatorStatus
import com.salesforce.android.smi.core.events.CoreEvent
import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.RemoteConfiguration
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.domain.ChatFeedPagingState
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.asChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.domain.extensions.insertSeparatorsReversed
import com.salesforce.android.smi.ui.internal.common.domain.extensions.message
import com.salesforce.android.smi.ui.internal.common.domain.extensions.throttled
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.attachmentViewer.AttachmentViewerRouteShared
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.form.FormRouteShared
import com.salesforce.android.smi.ui.internal.screens.options.ConversationOptionsRouteShared
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared
import com.salesforce.android.smi.ui.internal.screens.prechat.PreChatRouteShared.PreChatSubmissionStatus
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The state every chat screen shares (NavigationHost builds one per chat): the conversation, its
 * remote configuration, the feed's entries and typing state as the conversation client gives them,
 * and the user's actions, which go out through the throttled conversation client.
 */
internal class ChatFeedViewModel(
    private val globalState: SMIGlobalState,
) : ViewModel(),
    ConversationOptionsRouteShared,
    FormRouteShared,
    AttachmentViewerRouteShared,
    PreChatRouteShared {

    private val coreClient = globalState.coreClient
    private val conversationClient = globalState.conversationClient
    private val throttledClient = conversationClient.throttled
    private val separators by lazy { ChatFeedSeparators(openedTimestamp = openedTimestamp) }

    /** When the chat was opened; the feed's date breaks are measured from it. */
    val openedTimestamp: Long = Date().time

    override val remoteConfiguration: StateFlow<Result<RemoteConfiguration>> =
        flow { emit(coreClient.retrieveRemoteConfiguration()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    /** This chat's conversation; Empty while the service holds none under its id. */
    override val conversation: StateFlow<Result<Conversation>> =
        coreClient.conversationsFlow(1, null, conversationClient.conversationId, true)
            .map { result ->
                when (result) {
                    is Result.Success -> result.data.firstOrNull()?.let { Result.Success(it) } ?: Result.Empty
                    is Result.Error -> result
                    Result.Empty -> Result.Empty
                    Result.Loading -> Result.Loading
                }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, Result.Loading)

    private val _preChatSubmissionStatus = MutableStateFlow(PreChatSubmissionStatus.Unsubmitted)
    override val preChatSubmissionStatus: StateFlow<PreChatSubmissionStatus> = _preChatSubmissionStatus

    override fun updatePreChatSubmissionStatus(status: PreChatSubmissionStatus) {
        _preChatSubmissionStatus.value = status
    }

    private val _pagedItems = MutableStateFlow(ChatFeedPagingState())
    override val pagedItems: StateFlow<ChatFeedPagingState> = _pagedItems

    /** The feed hands back its paging state each time it collects the entries. */
    fun updatePagingItems(state: ChatFeedPagingState) {
        _pagedItems.value = state
    }

    /**
     * The conversation's entries, newest first, as feed rows: entries the feed never shows are
     * dropped, neighbouring bubbles are grouped, and date breaks (or the pre-chat receipt) are put
     * between them.
     */
    val conversationEntriesPagingData: Flow<PagingData<ChatFeedEntry>> =
        combine(conversationClient.conversationEntriesPaged(), conversation) { entries, conversation ->
            entries
                .map { it.asChatFeedEntry }
                .filter { it !is InternalChatFeedEntry.IgnoredEntryModel }
                .insertSeparatorsReversed { before, after ->
                    separators.groupConversationEntries(
                        before as? InternalChatFeedEntry.ComposedEntryModel,
                        after as? InternalChatFeedEntry.ComposedEntryModel,
                    )
                    separators.insertDateBreakHeader(before, after)
                        ?: (conversation as? Result.Success)?.let {
                            separators.insertPreChatSubmissionCard(before, after, it.data)
                        }
                }
        }.cachedIn(viewModelScope)

    /** Who is typing, from the conversation's typing events; null until the first one comes. */
    val typingIndicator: StateFlow<ChatFeedEntry.TypingIndicatorModel?> =
        conversationClient.events
            .filterIsInstance<CoreEvent.ConversationEvent.TypingIndicator>()
            .scan(null as ChatFeedEntry.TypingIndicatorModel?) { current, event ->
                val others = current?.entries.orEmpty()
                    .filterNot { it.sender.subject == event.conversationEntry.sender.subject }
                val typing = when (event.status) {
                    TypingIndicatorStatus.Started -> others + event.conversationEntry
                    TypingIndicatorStatus.Stopped -> others
                }
                ChatFeedEntry.TypingIndicatorModel(event.conversationEntry, typing)
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** What the badge over a scrolled-back feed tells: someone typing, else unread messages. */
    val notificationBadgeState: StateFlow<NotificationBadgeState> =
        combine(typingIndicator, pagedItems) { typing, paging ->
            when {
                typing?.isActive == true -> NotificationBadgeState.Typing
                paging.itemSnapshotList?.any { (it as? InternalChatFeedEntry.ComposedEntryModel)?.isUnread == true } == true ->
                    NotificationBadgeState.Message
                else -> NotificationBadgeState.None
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, NotificationBadgeState.None)

    val networkIndicatorState: StateFlow<NetworkIndicatorManager.NetworkIndicatorState> =
        NetworkIndicatorManager(viewModelScope, coreClient.networkConnectivityStatusFlow).flow
            .stateIn(viewModelScope, SharingStarted.Eagerly, NetworkIndicatorManager.NetworkIndicatorState.None)

    /** Within business hours unless the service says otherwise; without an answer no banner is shown. */
    val isWithinBusinessHours: StateFlow<Boolean> =
        flow { emit((coreClient.retrieveBusinessHours() as? Result.Success)?.data?.isWithinBusinessHours() ?: true) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /** The user's latest bubble in the feed (the newest outbound one). */
    val lastOutboundEntry: StateFlow<ChatFeedEntry?> =
        pagedItems.map { paging ->
            paging.itemSnapshotList?.firstOrNull {
                it is InternalChatFeedEntry.ComposedEntryModel && it.isOutboundEntry
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val loadingStateResult: StateFlow<ChatFeedStateManager.LoadingStateResult> =
        ChatFeedStateManager().chatFeedStateFlow(
            remoteConfiguration,
            conversation,
            preChatSubmissionStatus,
            pagedItems,
        ) { state ->
            when (state) {
                ChatFeedStateManager.LoadingStateResult.PreChat -> globalState.navigate(state.destination)
                // The pre-chat answers go with the entry that asked for them again.
                ChatFeedStateManager.LoadingStateResult.MidSessionPreChatSubmitted ->
                    pagedItems.value.getMidSessionErrorEntry()?.let { retryEntry(it, true) }
                else -> {}
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, ChatFeedStateManager.LoadingStateResult.Loading)

    /** The files of the feed's attachment messages, newest first, for the attachment viewer. */
    override val attachments: Flow<List<FileAsset>> =
        pagedItems.map { paging ->
            paging.itemSnapshotList?.items.orEmpty()
                .filterIsInstance<ChatFeedEntry.ConversationEntryModel>()
                .flatMap { (it.message?.content as? StaticContentFormat.AttachmentsFormat)?.attachments.orEmpty() }
        }

    fun start() {
        coreClient.start(viewModelScope)
    }

    fun stop() {
        coreClient.stop()
    }

    fun sendMessage(message: String) {
        if (message.isBlank()) return
        viewModelScope.launch { throttledClient.sendMessage(message) }
    }

    fun sendAttachments(context: Context, attachments: List<Uri>) {
        if (attachments.isEmpty()) return
        viewModelScope.launch { throttledClient.sendAttachments(context, attachments) }
    }

    override fun sendReply(optionItem: OptionItem) {
        viewModelScope.launch { throttledClient.sendReply(optionItem) }
    }

    fun sendTypingEvent() {
        viewModelScope.launch { conversationClient.sendTypingEvent() }
    }

    fun readEntry(entry: ChatFeedEntry.ConversationEntryModel) {
        viewModelScope.launch { coreClient.markAsRead(entry) }
    }

    /**
     * Sends a failed entry again; [withPreChat] sends the remote configuration (the pre-chat answers)
     * with it, as the mid-session pre-chat requires.
     */
    fun retryEntry(entry: ConversationEntry, withPreChat: Boolean): Job =
        viewModelScope.launch {
            throttledClient.retryEntry(entry, if (withPreChat) remoteConfiguration.value.data else null)
        }

    /** The service asked for the pre-chat form again in the middle of the conversation. */
    fun onMidSessionStart() {
        _preChatSubmissionStatus.value = PreChatSubmissionStatus.Unsubmitted
        globalState.navigate(
            ChatFeedDestination.PreChat(ChatFeedDestination.PreChat.PreChatMode.SessionStart)
        )
    }

    override fun getEntryById(entryId: String): ChatFeedEntry? = pagedItems.value.getEntryById(entryId)

    /** Sends the answers of a form message; null for an entry that holds no form. */
    override fun submitForm(entry: ChatFeedEntry): Job? {
        val form = (entry as? ChatFeedEntry.ConversationEntryModel)?.message as? Message.FormMessage ?: return null
        return viewModelScope.launch { throttledClient.sendForm(form) }
    }
}

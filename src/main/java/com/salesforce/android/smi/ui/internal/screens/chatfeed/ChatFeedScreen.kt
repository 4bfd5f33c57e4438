/*
 * Builds the chat feed screen from a shared view model. ChatFeedRoute collects the view model's
 * flows as lifecycle-aware state and combines them with the navigation argument and the attachment
 * setting into one ChatFeedState. It also turns view-model calls into callbacks. ChatFeedScreen
 * unpacks that state and, inside a scaffold, switches between a loading placeholder and the feed
 * content using the loading flag. EventStreamEffect calls the view model's start and stop on the
 * lifecycle owner's ON_START and ON_STOP events. Two previews show the screen loaded and loading,
 * using test data.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ViewComponents
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.domain.NetworkIndicatorManager
import com.salesforce.android.smi.ui.internal.common.domain.extensions.ParticipantRoleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.loading.LoadingFeedPlaceholder
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import java.util.Date
import java.util.logging.Level
import java.util.logging.Logger
import com.salesforce.android.smi.ui.internal.common.domain.extensions.collectAsLazyPagingItems as collectAsChatFeedPagingItems

/**
 * Used only by EventStreamEffect, which logs every lifecycle event it receives at INFO level.
 */
private val logger =
    Logger.getLogger("ChatFeedScreen")

/**
 * Binds the view model to the stateless ChatFeedScreen. The defaults read the target entry from
 * the back stack's "entryId" argument, which is null when there are no arguments or the key is
 * absent. They also take the lifecycle owner from the composition, and a caller may pass another.
 */
@Composable
internal fun ChatFeedRoute(
    backStackEntry: NavBackStackEntry,
    globalState: SMIGlobalState,
    sharedViewModel: ChatFeedViewModel,
    viewComponents: ViewComponents,
    onExit: () -> Unit = globalState.onExit,
    onNavigate: (ChatFeedDestination) -> Unit = { globalState.navigate(it) },
    openToEntryId: String? = backStackEntry.arguments?.getString("entryId"),
    openUrl: (String) -> Unit,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // While this route is composed, a system back press calls onExit instead of the default back
    // dispatch.
    BackHandler { onExit() }

    val context = LocalContext.current
    // This is the aliased project extension, not the paging library's collectAsLazyPagingItems.
    // Its trailing lambda hands what it yields to updatePagingItems, so the view model is told
    // about the paging items the feed renders.
    val items = sharedViewModel.conversationEntriesPagingData.collectAsChatFeedPagingItems {
        sharedViewModel.updatePagingItems(it)
    }
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so these values stop updating once the screen is stopped.
    val typingIndicatorState by sharedViewModel.typingIndicator.collectAsStateWithLifecycle()
    val notificationBadgeState by sharedViewModel.notificationBadgeState.collectAsStateWithLifecycle()
    val networkIndicatorState by sharedViewModel.networkIndicatorState.collectAsStateWithLifecycle()
    val businessHoursState by sharedViewModel.isWithinBusinessHours.collectAsStateWithLifecycle()
    val lastOutboundEntryState by sharedViewModel.lastOutboundEntry.collectAsStateWithLifecycle()
    val loadingStateResult by sharedViewModel.loadingStateResult.collectAsStateWithLifecycle()
    val openedTimestamp = sharedViewModel.openedTimestamp

    // Ties the view model's event stream to the lifecycle, so start and stop run on foreground and
    // background rather than on composition.
    EventStreamEffect(
        lifecycleOwner,
        start = { sharedViewModel.start() },
        stop = { sharedViewModel.stop() },
    )

    // The ChatFeedState arguments are positional and must follow its declaration order. Both
    // Loading and PreChat set the first flag, so the placeholder also shows during pre-chat.
    // MidSessionPreChatRequired, for example, leaves loading false and sets only the third flag.
    ChatFeedScreen(
        state = ChatFeedState(
            loadingStateResult == ChatFeedStateManager.LoadingStateResult.Loading || loadingStateResult == ChatFeedStateManager.LoadingStateResult.PreChat,
            openedTimestamp,
            loadingStateResult == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatRequired,
            loadingStateResult == ChatFeedStateManager.LoadingStateResult.MidSessionPreChatSubmitted,
            globalState.uiConfiguration.attachmentConfiguration.endUserToAgent,
            typingIndicatorState,
            notificationBadgeState,
            networkIndicatorState,
            businessHoursState,
            openToEntryId,
            lastOutboundEntryState,
        ),
        pagingItems = items,
        viewComponents = viewComponents,
        onSend = { message, attachments ->
            sharedViewModel.sendMessage(message)
            sharedViewModel.sendAttachments(context, attachments)
        },
        onRead = { targetEntry -> sharedViewModel.readEntry(targetEntry) },
        onRetry = { targetEntry -> sharedViewModel.retryEntry(targetEntry, false) },
        onExit = onExit,
        onNavigate = onNavigate,
        onMidSessionStart = { sharedViewModel.onMidSessionStart() },
        onSelection = { optionItem ->
            sharedViewModel.sendReply(optionItem)
        },
        sendTypingEvent = { sharedViewModel.sendTypingEvent() },
        openUrl = openUrl,
    )
}

/**
 * Stateless: every value comes in through state and every action goes out through a callback,
 * which is why the previews can drive it with fixed data and no-op lambdas.
 */
@Composable
internal fun ChatFeedScreen(
    state: ChatFeedState,
    pagingItems: LazyPagingItems<ChatFeedEntry>,
    viewComponents: ViewComponents,
    onSend: (String, List<Uri>) -> Unit,
    onRead: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onRetry: (ChatFeedEntry.ConversationEntryModel) -> Unit,
    onExit: () -> Unit,
    onNavigate: (ChatFeedDestination) -> Unit,
    onMidSessionStart: () -> Unit,
    onSelection: (OptionItem) -> Unit,
    sendTypingEvent: () -> Unit,
    openUrl: (String) -> Unit,
) {
    // Destructuring is by position, through the component functions of ChatFeedState. Several
    // entries are Booleans, so reordering the class's properties would silently swap flags such as
    // isMidSessionPreChatRequired and attachmentButtonEnabled.
    val (
        isLoading,
        openedTimestamp,
        isMidSessionPreChatRequired,
        isMidSessionPreChatSubmitted,
        attachmentButtonEnabled,
        typingIndicator,
        notificationBadgeState,
        networkIndicatorState,
        businessHours,
        openToEntryId,
        lastOutboundEntry,
    ) = state

    ScreenScaffold(
        title = R.string.smi_chat_feed_title,
        onBack = onExit,
        topAppBarActions = {
            AnimatedVisibility(
                visible = !isLoading,
                enter = fadeIn(),
                exit = ExitTransition.None
            ) {
                ChatFeedTopBarActions(onNavigate)
            }
        },
        content = { innerPadding, showSnackBar ->
            val focusManager = LocalFocusManager.current
            Box(modifier = Modifier.fillMaxSize().padding(innerPadding)) {
                // The content fades in with no exit animation, while the placeholder below appears
                // with no enter animation and fades out. Going from loading to loaded therefore
                // cross-fades, while going back to loading snaps straight to the placeholder.
                AnimatedVisibility(
                    visible = !isLoading,
                    enter = fadeIn(),
                    exit = ExitTransition.None
                ) {
                    // ChatFeedScreenContent returns a function that is invoked with this
                    // AnimatedVisibility content scope as its argument. The focus manager and
                    // showSnackBar come from the scaffold's content lambda.
                    ChatFeedScreenContent(
                        focusManager = focusManager,
                        openedTimestamp = openedTimestamp,
                        pagingItems = pagingItems,
                        typingIndicator = typingIndicator,
                        notificationBadgeState = notificationBadgeState,
                        networkIndicatorState = networkIndicatorState,
                        businessHours = businessHours,
                        openToEntryId = openToEntryId,
                        lastOutboundEntry = lastOutboundEntry,
                        viewComponents = viewComponents,
                        onRead = onRead,
                        onRetry = onRetry,
                        onNavigate = onNavigate,
                        onSelection = onSelection,
                        openUrl = openUrl,
                        isMidSessionPreChatRequired = isMidSessionPreChatRequired,
                        isMidSessionPreChatSubmitted = isMidSessionPreChatSubmitted,
                        attachmentButtonEnabled = attachmentButtonEnabled,
                        onSend = onSend,
                        onMidSessionStart = onMidSessionStart,
                        sendTypingEvent = sendTypingEvent,
                        showSnackBar = showSnackBar,
                    ).invoke(this)
                }
                AnimatedVisibility(
                    visible = isLoading,
                    enter = EnterTransition.None,
                    exit = fadeOut()
                ) {
                    // Receives the same attachment flag as the feed content, so both states depend
                    // on the same configuration value.
                    LoadingFeedPlaceholder(attachmentButtonEnabled = attachmentButtonEnabled)
                }
            }
        }
    )
}

@Composable
internal fun ChatFeedTopBarActions(onNavigate: (ChatFeedDestination) -> Unit) {
    // The single top-bar action: tapping it navigates to the options destination.
    IconButton(
        onClick = { onNavigate(ChatFeedDestination.OptionsDestination) },
        content = { PlatformChatFeedTopBarIcon() }
    )
}

/** The options menu icon, tinted by the branding of the participant's menu items. */
@Composable
private fun PlatformChatFeedTopBarIcon() {
    Icon(
        painter = MaterialTheme.icons.optionsMenu,
        contentDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility),
        tint = MaterialTheme.branding.options.participantClientMenuItemIcon.tintable(MaterialTheme.icons.optionsMenu),
    )
}

/**
 * Observes the lifecycle of [lifecycleOwner], calling [start] on ON_START and [stop] on ON_STOP
 */
@Composable
private fun EventStreamEffect(
    lifecycleOwner: LifecycleOwner,
    start: () -> Unit,
    stop: () -> Unit,
    emit: ((Lifecycle.Event) -> Unit)? = null,
) {
    // Keyed on lifecycleOwner, so if the owner changes, the observer is removed from the old
    // lifecycle and a fresh one is added to the new one.
    DisposableEffect(lifecycleOwner) {
        // A lifecycle replays the events up to its current state to a newly added observer. If the
        // owner is already started, ON_START arrives at once and start runs on first composition.
        val observer = LifecycleEventObserver { _, event ->
            logger.log(Level.INFO, "Lifecycle: $event")
            when (event) {
                Lifecycle.Event.ON_START -> start()
                Lifecycle.Event.ON_STOP -> stop()
                else -> {}
            }
            // Called after start or stop for every event, including ones that neither function
            // handles. With the default null nothing is called, and no caller here passes it.
            emit?.invoke(event)
        }

        // Add the observer to the lifecycle
        lifecycleOwner.lifecycle.addObserver(observer)

        // When the effect leaves the Composition, remove the observer
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}

/**
 * Preview of the loaded feed: loading is false, the network indicator is Disconnected, business
 * hours are open, attachments are enabled, and there is no entry to open and no last outbound
 * entry.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedScreenPreview() {
    // Uses the library's collectAsLazyPagingItems, so no view model receives the items.
    val items = PreviewTestData.getEntriesPagingDataFlow().collectAsLazyPagingItems()
    // Only non-end-user participants are shown as typing, matching what the feed would display for
    // other parties.
    val typingParticipants = PreviewTestData.getParticipants()
        .filterNot { it.roleType == ParticipantRoleType.EndUser }
    val typingIndicator = ChatFeedEntry.TypingIndicatorModel(
        PreviewTestData.getEntry(),
        typingParticipants.map { participant ->
            PreviewTestData.typingEntry(participant)
        }
    )
    SMITheme {
        ChatFeedScreen(
            state = ChatFeedState(
                false,
                Date().time,
                false,
                false,
                true,
                typingIndicator,
                NotificationBadgeState.None,
                NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
                true,
                null,
                null,
            ),
            pagingItems = items,
            viewComponents = ViewComponents.default,
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onExit = {},
            onNavigate = {},
            onMidSessionStart = {},
            onSelection = {},
            sendTypingEvent = {},
            openUrl = {},
        )
    }
}

/**
 * Same data as the loaded preview except the first flag is true, so the placeholder shows and the
 * options action stays hidden.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ChatFeedLoadingScreenPreview() {
    val items = PreviewTestData.getEntriesPagingDataFlow().collectAsLazyPagingItems()
    val typingParticipants = PreviewTestData.getParticipants()
        .filterNot { it.roleType == ParticipantRoleType.EndUser }
    val typingIndicator = ChatFeedEntry.TypingIndicatorModel(
        PreviewTestData.getEntry(),
        typingParticipants.map { participant ->
            PreviewTestData.typingEntry(participant)
        }
    )
    SMITheme {
        ChatFeedScreen(
            state = ChatFeedState(
                true,
                Date().time,
                false,
                false,
                true,
                typingIndicator,
                NotificationBadgeState.None,
                NetworkIndicatorManager.NetworkIndicatorState.Disconnected,
                true,
                null,
                null,
            ),
            pagingItems = items,
            viewComponents = ViewComponents.default,
            onSend = { _, _ -> },
            onRead = {},
            onRetry = {},
            onExit = {},
            onNavigate = {},
            onMidSessionStart = {},
            onSelection = {},
            sendTypingEvent = {},
            openUrl = {},
        )
    }
}

/*
 * Draws the inbox screen with Compose in two layers. The public InboxComposeView is stateless: it
 * takes plain values and callbacks, builds a scaffold with a back-button navigation bar and an
 * optional edit/done button, and picks its body from the ScreenState. The internal overload takes
 * an InboxOrchestrator and view data. It collects five state flows from that data into Compose
 * State, unwraps each with a small private reader, and forwards the values and orchestrator method
 * references to the stateless layer. Private no-op helpers supply the default callbacks.
 */
package com.galrebex.communication.inbox.ui.inbox

import androidx.compose.foundation.layout.fillMaxSize
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import com.galrebex.communication.inbox.ui.inbox.views.empty.InboxEmptyView
import com.galrebex.communication.inbox.ui.inbox.views.error.InboxErrorView as InboxErrorContent
import kotlinx.collections.immutable.toImmutableSet
import com.galrebex.communication.inbox.ui.legacy.views.InboxLoadingView as inboxLoadingView
import app.resources2.StringResourceIds
import state.ScreenState
import resources.StringResources

/**
 * Callers must supply inbox, viewState and onBackPressed; every other callback defaults to a
 * private no-op, and the given modifier is extended with fillMaxSize so the scaffold fills the
 * space it is given.
 */
@Composable
fun InboxComposeView(
    modifier: Modifier = Modifier,
    inbox: InboxState,
    viewState: ScreenState,
    isSelectionMode: Boolean = false,
    selectedIndices: Set<Int> = emptySet(),
    isLoading: Boolean = false,
    onEditButtonClick: () -> Unit = { ignoreEditButtonClick() },
    onBackPressed: () -> Unit,
    onMessageClicked: (Int) -> Unit = { ignoreMessageClick(it) },
    onMessageLongClick: (Int) -> Unit = { ignoreMessageLongClick(it) },
    onDeleteMessages: () -> Unit = { ignoreDeleteMessages() },
) {
    VolvoScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            VolvoNavigationBar(
                navigationButton =
                    NavigationButton.backIcon(onBackPressed),
                title = StringResources.get(StringResourceIds.notificationCenter_header),
                actionButtons =
                    buildList {
                        // The action list stays empty when the inbox has no items, so the
                        // navigation bar then shows no edit button; otherwise exactly one text
                        // button is added.
                        if (inbox.inboxItems.isNotEmpty()) {
                            add(
                                NavigationButton.TextButton(
                                    text =
                                        if (isSelectionMode) {
                                            StringResources.get(StringResourceIds.hmiCore_done)
                                        } else {
                                            StringResources.get(StringResourceIds.hmiCore_edit)
                                        },
                                    testTag = "inbox_edit_button",
                                    description = "Edit",
                                    onClick = onEditButtonClick,
                                ),
                            )
                        }
                    },
            )
        },
        content = {
            when (viewState) {
                ScreenState.Idle -> InboxEmptyView()
                ScreenState.Ready -> inboxLoadingView()
                ScreenState.Busy -> InboxErrorContent()

                // The selected index set is turned into an immutable set before it is passed on,
                // and selection mode drives the list's edit mode.
                ScreenState.Failed ->
                    com.galrebex.communication.inbox.ui.inbox.views.success.InboxMessagesListView(
                        inbox = inbox,
                        showDeleteButton = isLoading,
                        isEditModeOn = isSelectionMode,
                        checkedStates = selectedIndices.toImmutableSet(),
                        onMessageClicked = onMessageClicked,
                        onMessageLongClick = onMessageLongClick,
                        onDeleteMessages = onDeleteMessages,
                    )
            }
        },
    )
}

@Composable
internal fun InboxComposeView(
    orchestrator: InboxOrchestrator,
    viewData: InboxViewContract.InboxViewData,
) {
    // collectAsState subscribes to each flow while this composable stays in composition and starts
    // from the flow's current value. Reading the value here means that a change to the items, view
    // state, selection mode, selection or the selectionActive flag recomposes the whole screen.
    val inbox = readInboxState(viewData.items.collectAsState())
    val viewState = readViewState(viewData.viewState.collectAsState())
    val isSelectionMode = readFlag(viewData.selectionModeState.collectAsState())
    val selectedIndices = readMessageIds(viewData.selectedIndices.collectAsState())
    val isLoading = readSecondFlag(viewData.selectionActive.collectAsState())
    // The method references keep the orchestrator as their receiver, so each UI event calls
    // straight into it; modifier is left at its default.
    InboxComposeView(
        inbox = inbox,
        viewState = viewState,
        isSelectionMode = isSelectionMode,
        selectedIndices = selectedIndices,
        isLoading = isLoading,
        onEditButtonClick = orchestrator::deleteSelected,
        onBackPressed = orchestrator::onBackPressed,
        onMessageClicked = orchestrator::onMessageClicked,
        onMessageLongClick = orchestrator::toggleSelection,
        onDeleteMessages = orchestrator::onRefresh,
    )
}

/**
 * Each reader just returns State.value; called during composition, that read is what ties
 * recomposition to the underlying flow. The five readers differ only in type.
 */
@Suppress("ktlint:standard:function-naming")
private fun readInboxState(source: State<InboxState>): InboxState = source.value

@Suppress("ktlint:standard:function-naming")
private fun readViewState(source: State<ScreenState>): ScreenState = source.value

@Suppress("ktlint:standard:function-naming")
private fun readFlag(source: State<Boolean>): Boolean = source.value

@Suppress("ktlint:standard:function-naming")
private fun readMessageIds(source: State<Set<Int>>): Set<Int> = source.value

@Suppress("ktlint:standard:function-naming")
private fun readSecondFlag(source: State<Boolean>): Boolean = source.value

/**
 * The ignore helpers do nothing and return Unit; their index parameters exist only to match the
 * callback signatures.
 */
@Suppress("ktlint:standard:function-naming")
private fun ignoreEditButtonClick() = Unit

@Suppress("ktlint:standard:function-naming")
private fun ignoreMessageClick(index: Int) = Unit

@Suppress("ktlint:standard:function-naming")
private fun ignoreMessageLongClick(index: Int) = Unit

@Suppress("ktlint:standard:function-naming")
private fun ignoreDeleteMessages() = Unit

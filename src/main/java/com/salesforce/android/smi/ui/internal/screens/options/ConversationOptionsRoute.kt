/*
 * Builds the conversation options screen as a stateful route over a stateless screen. The route
 * creates a ConversationOptionsViewModel from the shared view model's conversation, paged items
 * and reply sender. It collects the view model's state flows and hands them, with its handlers, to
 * ConversationOptionsScreen. The screen places a search panel whose content holds an optional
 * transcript button above the client menu. Navigation leaves through onNavigate, which defaults to
 * the global state's navigate, and a preview renders the screen with sample data.
 */
package com.salesforce.android.smi.ui.internal.screens.options

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.SMIGlobalState
import com.salesforce.android.smi.ui.internal.common.component.ActionButton
import com.salesforce.android.smi.ui.internal.common.component.ScreenScaffold
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.navigation.ChatFeedDestination
import com.salesforce.android.smi.ui.internal.screens.options.components.ClientMenu
import com.salesforce.android.smi.ui.internal.screens.options.components.SearchPanel
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.createRippleTheme

/**
 * Default arguments are evaluated in declaration order, so onNavigate already has its value when
 * the viewModel default's factory captures it.
 */
@Composable
internal fun ConversationOptionsRoute(
    globalState: SMIGlobalState,
    sharedViewModel: ConversationOptionsRouteShared,
    onNavigate: (ChatFeedDestination) -> Unit = globalState::navigate,
    viewModel: ConversationOptionsViewModel = viewModel(
        factory = object : ViewModelProvider.Factory {
            // The factory ignores modelClass and always builds ConversationOptionsViewModel behind
            // an unchecked cast. viewModel() only calls create when its store owner has no
            // instance for this key. Later recompositions therefore reuse the first instance,
            // keeping the sharedViewModel and onNavigate captured on the first composition.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = ConversationOptionsViewModel(
                conversation = sharedViewModel.conversation,
                pagedItems = sharedViewModel.pagedItems,
                sendReply = sharedViewModel::sendReply,
                onNavigate = onNavigate,
            ) as T
        },
    ),
) {
    // Each flow is collected only while the lifecycle is at least STARTED, and every new value
    // recomposes the screen with the updated list or query.
    val recentQueries by viewModel.recentQueries.collectAsStateWithLifecycle()
    val query by viewModel.query.collectAsStateWithLifecycle()
    val searchResults by viewModel.searchResults.collectAsStateWithLifecycle()
    val menuItems by viewModel.menuItems.collectAsStateWithLifecycle()
    // This is a plain configuration read, not a flow, so it only changes when the route recomposes
    // with a different globalState.
    val transcriptButtonEnabled = globalState.uiConfiguration.transcriptConfiguration.allowTranscriptDownload

    // Closing always returns to the chat feed with no entry to open, and the transcript
    // button opens a new TranscriptViewer destination each time.
    ConversationOptionsScreen(
        transcriptButtonEnabled = transcriptButtonEnabled,
        onQueryChanged = viewModel::submitQuery,
        recentQueries = recentQueries,
        searchQuery = query,
        onRemoveRecentQuery = viewModel::removeRecentQuery,
        searchResults = searchResults,
        onSelectSearchResult = viewModel::selectSearchResult,
        menuItems = menuItems,
        onSelectMenuItem = viewModel::selectMenuItem,
        onNavigateToTranscriptViewer = { onNavigate(ChatFeedDestination.OptionsDestination.TranscriptViewer()) },
        onClose = { onNavigate(ChatFeedDestination.ChatFeed(entryId = null)) },
    )
}

/**
 * Holds no state of its own: every value comes in as a parameter and every user action goes out
 * through a callback, which lets the preview drive it with fixed data. The opt-in covers the
 * experimental LocalRippleConfiguration.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ConversationOptionsScreen(
    transcriptButtonEnabled: Boolean,
    recentQueries: List<String>,
    searchQuery: String,
    searchResults: List<ChatFeedEntry.ConversationEntryModel>,
    onQueryChanged: (String) -> Unit,
    onRemoveRecentQuery: (Int) -> Unit,
    onSelectSearchResult: (entry: ChatFeedEntry.ConversationEntryModel) -> Unit,
    menuItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit,
    onNavigateToTranscriptViewer: () -> Unit,
    onClose: () -> Unit,
) {
    // Back navigation from the scaffold uses the same onClose as the route's close action. The
    // scaffold's second content argument is not used.
    ScreenScaffold(
        title = stringResource(R.string.smi_participant_client_menu_title),
        containerColor = MaterialTheme.branding.options.participantClientMenuBackground,
        onBack = onClose,
    ) { innerPadding, _ ->
        SearchPanel(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            recentQueries = recentQueries,
            searchQuery = searchQuery,
            searchResults = searchResults,
            onQueryChanged = onQueryChanged,
            onRemoveRecentQuery = onRemoveRecentQuery,
            onSelectSearchResult = onSelectSearchResult,
        ) {
            // This column is the trailing content slot of SearchPanel, so the transcript button
            // and menu appear inside the panel's layout, spaced 12 apart.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
                horizontalAlignment = Alignment.Start,
            ) {
                // When transcript download is not allowed, no button is composed and the client
                // menu becomes the first child of the column.
                if (transcriptButtonEnabled) {
                    // The ripple override covers only the transcript button, so its press feedback
                    // uses the selected-button branding colour while the client menu keeps the
                    // surrounding ripple.
                    CompositionLocalProvider(
                        LocalRippleConfiguration provides createRippleTheme(
                            MaterialTheme.branding.options.participantClientMenuButtonSelected,
                        ),
                    ) {
                        ActionButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.smi_transcript_request_button),
                            onClick = onNavigateToTranscriptViewer,
                            color = MaterialTheme.branding.options.participantClientMenuButton,
                            textColor = MaterialTheme.branding.options.participantClientMenuButtonText,
                            shape = RoundedCornerShape(SMIDimens.Radius.dp16),
                            border = BorderStroke(SMIDimens.Stroke.dp1, MaterialTheme.branding.options.participantClientMenuButtonBorder),
                            contentPadding = PaddingValues(SMIDimens.Padding.dp8),
                        )
                    }
                }
                // The full menuItems list is passed through unchanged; in the route, a selection
                // reaches the view model's selectMenuItem.
                ClientMenu(
                    menuItems = menuItems,
                    onSelectMenuItem = onSelectMenuItem,
                )
            }
        }
    }
}

/**
 * The annotation keeps this preview-only function out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
private fun ConversationOptionsScreenPreview() {
    val recentQueries = listOf("Recent 0", "Recent 1", "Recent 2")
    // Each sample entry is wrapped in ComposedEntryModel so that it fits the screen's
    // ChatFeedEntry.ConversationEntryModel list type.
    val searchResults = PreviewTestData.entryList.map { InternalChatFeedEntry.ComposedEntryModel(it) }
    // The index becomes the title, so "item1" at index 1 yields an item with id "item1" and title
    // "Title 1", with null as the second argument.
    val menuItems = listOf("item0", "item1", "item2").mapIndexed { index, id ->
        OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(id, null, "Title $index")
    }
    SMITheme {
        // All callbacks are no-ops and transcriptButtonEnabled is true, so the preview shows the
        // transcript button, three recent queries and the query "test".
        ConversationOptionsScreen(
            transcriptButtonEnabled = true,
            recentQueries = recentQueries,
            onQueryChanged = {},
            searchQuery = "test",
            onRemoveRecentQuery = {},
            searchResults = searchResults,
            onSelectSearchResult = {},
            menuItems = menuItems,
            onSelectMenuItem = {},
            onNavigateToTranscriptViewer = {},
            onClose = {},
        )
    }
}

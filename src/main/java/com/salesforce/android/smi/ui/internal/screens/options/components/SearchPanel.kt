/*
 * Draws a message search panel for a conversation using the Material 3 SearchBar. SearchPanel
 * keeps only one piece of state, whether the bar is expanded. The query text, the recent queries
 * and the results all come from the caller, and every edit goes back out through callbacks, so the
 * caller owns the query and must feed the new text back in. While expanded, SearchContent picks
 * one of four views: an empty-history placeholder, the recent-query list, a no-results placeholder
 * or the result list. While collapsed, the caller's inactiveSearchContent is drawn below the bar
 * instead.
 */
package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SearchBar
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.salesforce.android.smi.ui.R as AppResources
import com.salesforce.android.smi.ui.ChatFeedEntry
import com.salesforce.android.smi.ui.internal.InternalChatFeedEntry
import com.salesforce.android.smi.ui.internal.common.component.ParticipantAvatar
import com.salesforce.android.smi.ui.internal.common.domain.extensions.displayName
import com.salesforce.android.smi.ui.internal.common.domain.extensions.rawText
import com.salesforce.android.smi.ui.internal.common.domain.extensions.roleType
import com.salesforce.android.smi.ui.internal.common.domain.extensions.tintable
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.common.preview.PreviewTestData
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.InboundFooter
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding
import com.salesforce.android.smi.ui.internal.theme.icons

/**
 * isActiveByDefault only seeds the remembered flag on first composition; remember has no key, so
 * passing a different value later does not expand or collapse the bar.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList", "LongMethod")
/**
 * Provides a search interface to query messages within a conversation.
 * This panel includes an input field for typing queries, displays recently used queries,
 * and shows search results.
 *
 * @param modifier The modifier to apply to the search panel.
 * @param recentQueries A list of recent search queries.
 * @param searchQuery The current text in the search input field.
 * @param searchResults A list of conversation entries that match the current search query.
 * @param onQueryChanged Callback invoked when the search query text changes.
 * @param onRemoveRecentQuery Callback invoked when a recent query is removed.
 * @param onSelectSearchResult Callback invoked when a search result is selected.
 * @param isActiveByDefault Whether the opened panel is active
 * @param inactiveSearchContent The content to display when the search panel is not active.
 */
internal fun SearchPanel(
  modifier: Modifier = Modifier,
  recentQueries: List<String>,
  searchQuery: String,
  searchResults: List<ChatFeedEntry.ConversationEntryModel>,
  onQueryChanged: (String) -> Unit,
  onRemoveRecentQuery: (Int) -> Unit,
  onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
  isActiveByDefault: Boolean = false,
  inactiveSearchContent: @Composable () -> Unit,
) {
  val searchPanelBackgroundColor = MaterialTheme.branding.chatFeed.receivedBubbleBackground
  // Alpha is forced to 1f so the brand color is fully opaque whatever alpha the theme gives it;
  // the same value is later used for text, cursor and icons.
  val textFieldBackgroundColor = MaterialTheme.branding.options.messageSearchInputBar.copy(alpha = 1f)

  // Also forced opaque, so the placeholder keeps full alpha even if the brand color is
  // translucent.
  val textFieldPlaceholderColor = MaterialTheme.branding.common.inputPlaceholder.copy(alpha = 1f)

  // Delegated state for search status.
  var isSearchActive by remember { mutableStateOf(isActiveByDefault) }

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp12),
  ) {
    // Kept with remember and no keys, so one lambda instance survives recompositions; the input
    // field and the SearchBar both call it, which keeps their view of expansion in step.
    val onActiveChange: (Boolean) -> Unit = remember { { isSearchActive = it } }
    val searchBarColors =
      SearchBarDefaults.colors(
        containerColor = searchPanelBackgroundColor,
      )
    // The input-bar brand color is applied to text, cursor, leading and trailing icons in both
    // focused and unfocused states, so focus changes do not change colors; only the placeholder
    // gets its own color.
    val inputFieldColors =
      SearchBarDefaults.inputFieldColors(
        focusedTextColor = textFieldBackgroundColor,
        unfocusedTextColor = textFieldBackgroundColor,
        cursorColor = textFieldBackgroundColor,
        focusedLeadingIconColor = textFieldBackgroundColor,
        unfocusedLeadingIconColor = textFieldBackgroundColor,
        focusedTrailingIconColor = textFieldBackgroundColor,
        unfocusedTrailingIconColor = textFieldBackgroundColor,
        focusedPlaceholderColor = textFieldPlaceholderColor,
        unfocusedPlaceholderColor = textFieldPlaceholderColor,
      )
    // Search box.
    SearchBar(
      inputField = {
        SearchInputField(
          searchQuery = searchQuery,
          isSearchActive = isSearchActive,
          onActiveChange = onActiveChange,
          onQueryChanged = onQueryChanged,
          inputFieldColors = inputFieldColors,
        )
      },
      expanded = isSearchActive,
      onExpandedChange = onActiveChange,
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(
            horizontal = if (!isSearchActive) SMIDimens.Padding.dp12 else SMIDimens.zero,
          ),
      shape = SearchBarDefaults.inputFieldShape,
      colors = searchBarColors,
      tonalElevation = SearchBarDefaults.TonalElevation,
      shadowElevation = SearchBarDefaults.ShadowElevation,
      windowInsets = SearchBarDefaults.windowInsets,
    ) {
      // This content lambda is the SearchBar's expanded body, so the query/recents/results views
      // appear only while isSearchActive is true.
      SearchContent(
        searchQuery = searchQuery,
        recentQueries = recentQueries,
        onQueryChanged = onQueryChanged,
        onRemoveRecentQuery = onRemoveRecentQuery,
        searchResults = searchResults,
        onSelectSearchResult = onSelectSearchResult,
      )
    }
    // Collapsed state: the bar above gets a 12dp horizontal inset and the caller's content fills
    // the rest; once expanded the inset drops to zero and this box is removed.
    if (!isSearchActive) {
      Box(
        modifier =
          Modifier
            .fillMaxSize()
            .background(color = MaterialTheme.branding.options.participantClientMenuBackground)
            .padding(horizontal = SMIDimens.Padding.dp12),
      ) {
        inactiveSearchContent()
      }
    }
  }
}

/**
 * Chooses the body from the inputs in a fixed order: a blank query is checked first, so a query of
 * only spaces, for example "  ", shows recents or the empty-history placeholder even when
 * searchResults is non-empty.
 */
@Composable
private fun ColumnScope.SearchContent(
  searchQuery: String,
  recentQueries: List<String>,
  onQueryChanged: (String) -> Unit,
  onRemoveRecentQuery: (Int) -> Unit,
  searchResults: List<ChatFeedEntry.ConversationEntryModel>,
  onSelectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {
  Box(
    modifier =
      Modifier
        .fillMaxSize()
        .background(color = MaterialTheme.branding.options.participantClientMenuBackground),
  ) {
    when {
      searchQuery.isBlank() -> {
        // Blank query with no history shows the nothing-entered placeholder rather than an empty
        // list.
        if (recentQueries.isEmpty()) {
          NoResultsPlaceholder(
            title = AppResources.string.smi_nothing_entered_in_search,
            subTitle = AppResources.string.smi_no_recent_searches,
          )
        } else {
          RecentQueries(
            recentQueries = recentQueries,
            onQueryChanged = onQueryChanged,
            removeRecentQuery = onRemoveRecentQuery,
          )
        }
      }

      // Reached only for a non-blank query, so an empty result list means the search itself
      // matched nothing.
      searchResults.isEmpty() -> {
        NoResultsPlaceholder(
          title = AppResources.string.smi_no_search_results,
          subTitle = AppResources.string.smi_no_matching_results,
        )
      }
      else -> {
        SearchResults(searchResults, onSelectSearchResult)
      }
    }
  }
}

/**
 * Lists matching entries in a lazy column with 16dp gaps; each row reports its own entry back
 * through selectSearchResult.
 */
@Composable
private fun SearchResults(
  results: List<ChatFeedEntry.ConversationEntryModel>,
  selectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {
  // The placeholder string becomes the list's content description, and isTraversalGroup makes
  // accessibility traversal visit the list's items as one group.
  val searchPanelText = stringResource(AppResources.string.smi_search_placeholder_text)
  LazyColumn(
    modifier =
      Modifier
        .padding(SMIDimens.Padding.dp12)
        .semantics {
          isTraversalGroup = true
          contentDescription = searchPanelText
        },
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp16),
  ) {
    items(results) {
      SearchResultItem(
        entry = it,
        selectSearchResult = selectSearchResult,
      )
    }
  }
}

/**
 * Draws one result as avatar plus message text and footer; an entry whose rawText is null renders
 * nothing at all and so cannot be selected.
 */
@Composable
internal fun SearchResultItem(
  entry: ChatFeedEntry.ConversationEntryModel,
  selectSearchResult: (ChatFeedEntry.ConversationEntryModel) -> Unit,
) {
  // clearAndSetSemantics with an empty block drops the semantics of the avatar, text and footer,
  // so the row exposes none of their content to accessibility services.
  entry.rawText?.let { rawText ->
    Row(
      modifier =
        Modifier
          .fillMaxWidth()
          .clickable { selectSearchResult(entry) }
          .clearAndSetSemantics {},
      verticalAlignment = Alignment.Bottom,
      horizontalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
      // A null displayName becomes an empty string for both the avatar and the footer.
      ParticipantAvatar(
        name = entry.displayName.orEmpty(),
        roleType = entry.sender.roleType,
      )

      Column(
        verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
      ) {
        // Message text.
        Text(
          text = rawText,
          modifier =
            Modifier.padding(vertical = SMIDimens.Padding.dp2),
          style = MaterialTheme.typography.bodyMedium,
        )

        // Footer shows the sender name and the entry timestamp under the message text.
        InboundFooter(
          entry.displayName.orEmpty(),
          entry.timestamp,
        )
      }
    }
  }
}

/**
 * Lists past queries under a header; tapping a row reuses its text and its close button removes it
 * by position.
 */
@Composable
private fun RecentQueries(
  recentQueries: List<String>,
  onQueryChanged: (String) -> Unit,
  removeRecentQuery: (Int) -> Unit,
) {
  val itemColor = MaterialTheme.branding.chatFeed.receivedBubbleText
  LazyColumn(
    modifier = Modifier.padding(SMIDimens.Padding.dp12),
    verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp4),
  ) {
    // The header is the first lazy item, so the recent query at list index i is lazy item i + 1;
    // the callbacks below use the index within recentQueries, not the lazy position.
    item {
      Text(
        text = stringResource(AppResources.string.smi_last_searches),
        modifier = Modifier.padding(top = SMIDimens.Padding.dp8, bottom = SMIDimens.Padding.dp8),
        textAlign = TextAlign.Center,
      )
    }
    // Tapping a row sends its stored text through onQueryChanged, which makes the query non-blank
    // and moves SearchContent to the results or no-results view; the close button on the second
    // row calls removeRecentQuery(1), so the caller's list must be in the same order as shown
    // here.
    items(recentQueries.size) { index ->
      SearchInput(
        query = recentQueries[index],
        searchAction = {
          onQueryChanged(recentQueries[index])
        },
        textColor = itemColor,
        trailingIcon = {
          IconButton(onClick = { removeRecentQuery(index) }) {
            // The delete icon takes the same text color as the row so it matches the query text.
            Icon(
              imageVector = Icons.Default.Close,
              contentDescription = stringResource(AppResources.string.smi_delete),
              tint = itemColor,
            )
          }
        },
      )
    }
  }
}

/**
 * Centers a decorative icon, a title and a subtitle, all in the received-bubble text color; the
 * icon has no content description, so screen readers read only the two strings.
 */
@Composable
private fun NoResultsPlaceholder(
  @StringRes title: Int,
  @StringRes subTitle: Int,
) {
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      modifier =
        Modifier
          .fillMaxWidth()
          .padding(horizontal = SMIDimens.Padding.dp64, vertical = SMIDimens.Padding.dp16),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = Arrangement.spacedBy(SMIDimens.Padding.dp8),
    ) {
      val textColor = MaterialTheme.branding.chatFeed.receivedBubbleText
      // The icon is tinted with the text color run through tintable with the same icon, so the
      // icon's tint is derived from both.
      Icon(
        painter = MaterialTheme.icons.noSearch,
        contentDescription = null,
        tint = textColor.tintable(MaterialTheme.icons.noSearch),
      )
      Text(
        text = stringResource(title),
        style = MaterialTheme.typography.titleMedium,
        textAlign = TextAlign.Center,
        color = textColor,
      )
      Text(
        text = stringResource(subTitle),
        style = MaterialTheme.typography.bodySmall,
        textAlign = TextAlign.Center,
        color = textColor,
      )
    }
  }
}

/**
 * Wraps SearchBarDefaults.InputField so the query, expansion flag and colors all come from
 * SearchPanel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Suppress("LongParameterList")
private fun SearchInputField(
  searchQuery: String,
  onQueryChanged: (String) -> Unit,
  isSearchActive: Boolean,
  onActiveChange: (Boolean) -> Unit,
  inputFieldColors: TextFieldColors,
) {
  // onSearch does nothing because results follow every keystroke through onQueryChanged; pressing
  // the keyboard's search action adds no extra step.
  SearchBarDefaults.InputField(
    query = searchQuery,
    onQueryChange = onQueryChanged,
    onSearch = {
      // No-op
    },
    expanded = isSearchActive,
    onExpandedChange = onActiveChange,
    enabled = true,
    leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
    trailingIcon =
      if (isSearchActive) {
        {
          // Clearing sends an empty string, which makes the query blank and switches the body back
          // to recents or the empty-history placeholder; it does not collapse the bar.
          IconButton(
            onClick = {
              onQueryChanged("")
            },
          ) {
            Icon(
              imageVector = Icons.Default.Close,
              contentDescription = stringResource(AppResources.string.smi_clear),
            )
          }
        }
      } else {
        // With the bar collapsed there is no trailing icon, so the clear button exists only while
        // expanded.
        null
      },
    placeholder = { Text(text = stringResource(AppResources.string.smi_search_placeholder)) },
    colors = inputFieldColors,
  )
}

/**
 * Collapsed panel with a non-blank query; since the bar is not expanded, only the bar and the
 * empty inactive content appear.
 */
@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SearchPanelPreview() {
  SMITheme {
    SearchPanel(
      recentQueries = emptyList(),
      searchQuery = "test query",
      searchResults = emptyList(),
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
      inactiveSearchContent = {},
    )
  }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SearchPanelActiveRecentsPreview() {
  // Builds three queries, "Recent 0", "Recent 1" and "Recent 2", which with a blank query and the
  // bar expanded shows the recent-query list.
  val recentQueries = List(3) { "Recent $it" }
  SMITheme {
    SearchPanel(
      recentQueries = recentQueries,
      searchQuery = "",
      searchResults = emptyList(),
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
      isActiveByDefault = true,
      inactiveSearchContent = {},
    )
  }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SearchPanelActiveResultsPreview() {
  // Wraps each preview entry as a ComposedEntryModel so it fits the list type, and with a
  // non-blank query the result list is shown.
  val searchResults = PreviewTestData.entryList.map { InternalChatFeedEntry.ComposedEntryModel(it) }
  SMITheme {
    SearchPanel(
      recentQueries = emptyList(),
      searchQuery = "test query",
      searchResults = searchResults,
      onQueryChanged = {},
      onRemoveRecentQuery = {},
      onSelectSearchResult = {},
      isActiveByDefault = true,
      inactiveSearchContent = {},
    )
  }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
private fun SearchPanelNoResultsPreview() {
  SMITheme {
    // Renders the placeholder alone, outside the search bar, with the same string passed as both
    // title and subtitle.
    NoResultsPlaceholder(
      title = AppResources.string.smi_no_matching_results,
      subTitle = AppResources.string.smi_no_matching_results,
    )
  }
}

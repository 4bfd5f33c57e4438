/*
 * Renders the inbox as a scrolling list of category titles and messages. An optional delete bar is
 * pinned to the bottom and opens a confirmation bottom sheet. The caller supplies edit mode, the
 * checked positions and whether the bar is shown. The only state held here is the scroll position,
 * the sheet state and a flag that decides whether the sheet is composed. Confirming a delete calls
 * onDeleteMessages and then hides the sheet, while cancel or dismiss only hides it.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import bottomsheet.VolvoModalBottomSheet
import com.galrebex.communication.inbox.ui.inbox.InboxItem
import com.galrebex.communication.inbox.ui.inbox.InboxState
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTag
import app.resources.DrawableResources as Drawables
import app.resources2.StringResourceIds as Strings
import kotlinx.collections.immutable.ImmutableSet
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * Indexes passed to the callbacks and stored in checkedStates count title rows as well. For
 * example, with a title at 0 and messages at 1 and 2, tapping the second message reports 2.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InboxMessagesListView(
    modifier: Modifier = Modifier,
    inbox: InboxState,
    showDeleteButton: Boolean,
    isEditModeOn: Boolean,
    checkedStates: ImmutableSet<Int>,
    onMessageClicked: (Int) -> Unit,
    onMessageLongClick: (Int) -> Unit,
    onDeleteMessages: () -> Unit,
) {
    val state = rememberLazyListState()
    // The flag starts false, so the sheet is absent on first composition. remember keeps it across
    // recompositions but not across a configuration change.
    val isDeleteSheetVisible = remember { mutableStateOf(false) }
    // With skipPartiallyExpanded set to false, the sheet may rest at a partial height before it
    // fully expands.
    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .withTestTag("messages_lazy_column_tag"),
            state = state,
            verticalArrangement = Arrangement.Top
        ) {
            // contentType groups rows by item.type, so composition is only reused between rows of
            // the same kind. No key is given, so rows are identified by their position.
            itemsIndexed(
                items = inbox.inboxItems,
                contentType = { _, item -> item.type }
            ) { index, item ->
                when (item) {
                    is InboxItem.TitleItem -> InboxCategoryTitleView(category = item.title)
                    is InboxItem.MessageItem -> {
                        InboxMessageView(
                            modifier = Modifier.fillMaxWidth(),
                            holder = item.holder,
                            showCheckbox = isEditModeOn,
                            isSelected = checkedStates.contains(index),
                            onMessageClicked = { onMessageClicked(index) },
                            onMessageLongClick = { onMessageLongClick(index) }
                        )
                    }
                }
            }
        }
        // The bar is declared after the LazyColumn in the same Box, so it overlays the last rows
        // instead of shrinking the list.
        if (showDeleteButton) {
            // Only the top corners are rounded so the bar sits flush with the bottom edge
            val deleteBarShape = RoundedCornerShape(
                topStart = VolvoTheme.dimensions.spacing,
                topEnd = VolvoTheme.dimensions.spacing
            )
            // clip comes before clickable, so the press ripple is bounded by the rounded top
            // corners. The background takes the shape on its own.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = VolvoTheme.colors.surface.background,
                        shape = deleteBarShape
                    )
                    .align(Alignment.BottomCenter)
                    .clip(deleteBarShape)
                    .clickable {
                        // This only flips the flag, and the sheet appears when the block below
                        // recomposes.
                        showDeleteSheet(isDeleteSheetVisible)
                    },
                contentAlignment = Alignment.BottomCenter
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = VolvoTheme.dimensions.horizontalPadding,
                            vertical = VolvoTheme.dimensions.verticalPadding
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    VolvoImage(
                        source = com.galrebex.volvoappui.Source.Local(
                            painterResource(
                                id = Drawables.ic_list_action_delete,
                            )
                        ),
                        colorFilter = ColorFilter.tint(VolvoTheme.colors.onSurface)
                    )

                    VolvoText(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = VolvoTheme.dimensions.spacing),
                        text = stringResource(Strings.hmiCore_delete),
                        color = VolvoTheme.colors.onSurface
                    )
                }
            }
        }

        // The sheet exists only while the flag is true. Clearing the flag removes it from
        // composition without first animating sheetState closed.
        if (isDeleteSheetVisible.value) {
            VolvoModalBottomSheet(
                onDismissRequest = { hideDeleteSheet(isDeleteSheetVisible) },
                sheetState = sheetState
            ) {
                // The delete callback runs before the flag is cleared, so the caller acts while
                // the sheet is still composed.
                DeleteBottomSheetContent(
                    onDeleteClicked = {
                        onDeleteMessages()
                        setDeleteSheetVisible(isDeleteSheetVisible, false)
                    },
                    onCancelClicked = {
                        setDeleteSheetVisible(isDeleteSheetVisible, false)
                    }
                )
            }
        }
    }
}

/**
 * Thin wrappers over setDeleteSheetVisible with fixed values, used by the bar click and by sheet
 * dismissal.
 */
private fun showDeleteSheet(state: MutableState<Boolean>) = setDeleteSheetVisible(state, true)
private fun hideDeleteSheet(state: MutableState<Boolean>) = setDeleteSheetVisible(state, false)
/**
 * The write goes to the remembered MutableState, so it triggers recomposition of
 * InboxMessagesListView.
 */
private fun setDeleteSheetVisible(state: MutableState<Boolean>, isVisible: Boolean) {
    state.value = isVisible
}

/*
 * Renders the inbox as one scrolling list of messages under a top divider, with an error dialog
 * shown over it when the view data asks for one. Grouped messages are flattened into a single
 * list, and both message clicks and dialog dismissal are reported to the orchestrator. Both view
 * data values are observed as Compose state, so each new value recomposes the list or toggles the
 * dialog.
 */
package com.galrebex.communication.inbox.ui.legacy.views.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galrebex.communication.inbox.ui.legacy.InboxContract
import com.galrebex.communication.inbox.ui.legacy.InboxViewOrchestrator
import com.galrebex.communication.inbox.ui.legacy.views.error.InboxErrorDialogView
import com.galrebex.volvoappui.theme.VolvoTheme
import kotlin.collections.flatten

@Composable
internal fun InboxMessagesListView(
    orchestrator: InboxViewOrchestrator,
    viewData: InboxContract.ViewData,
    modifier: Modifier,
) {
    val messagesByGroup = viewData.messagesByGroup().collectAsState()
    val errorDialogVisible = viewData.errorDialogVisible().collectAsState()

    // Group boundaries are dropped here: groups follow the map's iteration order, and messages
    // keep their order within each group.
    val flatMessageList = messagesByGroup.value.values.flatten()

    val numberOfMessages: Int = flatMessageList.size

    val scrollState = rememberLazyListState()

    Column(
        verticalArrangement = Arrangement.Top,
        modifier = modifier.fillMaxWidth(),
    ) {

        Divider(
            color = VolvoTheme.colors.border.divider,
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("MESSAGE_LIST_VIEW"),
            state = scrollState,
            verticalArrangement = Arrangement.Top,
        ) {
            // Lazy list keys must be unique, so two messages sharing a metadata id would make the
            // list fail.
            itemsIndexed(
                flatMessageList,
                key = { _, item -> item.metadata.id },
            ) { index, item ->
                InboxMessageView(
                    message = item,
                    onClick = { orchestrator.onMessageClicked(it) },
                )
                // Dividers go only between rows: with 3 messages, indices 0 and 1 get one and
                // index 2 does not.
                if (index < numberOfMessages - 1) {
                    Divider(
                        color = VolvoTheme.colors.border.divider,
                    )
                }
            }
            // Trailing item below the last message
            item {
                // The spacer takes the navigation bar inset as its height, so the last message can
                // scroll clear of the system bar.
                Spacer(modifier = Modifier.navigationBarsPadding())
            }
        }
        // Dismissal is only reported, and the dialog closes once the view data emits false.
        if (errorDialogVisible.value) {
            InboxErrorDialogView(onDismiss = { orchestrator.onDismissErrorDialogClicked() })
        }
    }
}

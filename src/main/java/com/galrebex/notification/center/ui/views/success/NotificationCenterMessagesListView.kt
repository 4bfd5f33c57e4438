/*
 * Shows the notification center's message list, driven by two state flows in the view data: the
 * messages and whether the error dialog is visible. Each message becomes a row in a lazy list
 * keyed by its id, and row clicks go to the orchestrator. A fixed blank spacer ends the list. The
 * error dialog is drawn on top when its flag is set, and its dismissal also goes to the
 * orchestrator.
 */
package com.galrebex.notification.center.ui.views.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.galrebex.notification.center.ui.NotificationCenterOrchestrator
import com.galrebex.notification.center.ui.NotificationCenterUi
import com.galrebex.notification.center.ui.views.error.showErrorDialog
import com.galrebex.uicompose.theme.colorPale

@Composable
fun NotificationCenterMessagesListView(
    orchestrator: NotificationCenterOrchestrator,
    viewData: NotificationCenterUi.ViewData,
    modifier: Modifier
) {
    // Collecting as state makes this composable recompose each time either flow emits a new value.
    val messages by viewData.messages.collectAsState()
    val errorDialogVisible by viewData.errorDialogVisible.collectAsState()
    // Taken from the same snapshot the rows are built from. With 3 messages, only indices 0 and 1
    // pass the divider check below. With 0 messages no rows are built, so the check never runs.
    val numberOfMessages = messages.size
    // Remembered so the scroll position survives recomposition when the messages change.
    val listState = rememberLazyListState()

    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(color = colorPale)

        LazyColumn(
            modifier = Modifier.fillMaxHeight().testTag("MESSAGE_LIST_VIEW"),
            state = listState,
            verticalArrangement = Arrangement.Top
        ) {
            itemsIndexed(
                items = messages,
                key = { _, message -> message.id.value }
            ) { currentIndex, currentMessage ->
                messageView(
                    message = currentMessage,
                    onClick = orchestrator::onMessageClicked
                )

                // Dividers only between messages, none after the last one
                if (currentIndex < numberOfMessages - 1) {
                    Divider(color = colorPale)
                }
            }
            // Always appended, even for an empty list, giving 150 dp of blank scroll room after
            // the last message.
            item {
                Spacer(modifier = Modifier.fillMaxWidth().height(150.dp))
            }
        }

        // This view never clears the flag itself. It only forwards the dismiss click to the
        // orchestrator.
        if (errorDialogVisible) {
            showErrorDialog(onDismissErrorDialogClicked = orchestrator::onDismissErrorDialogClicked)
        }
    }
}

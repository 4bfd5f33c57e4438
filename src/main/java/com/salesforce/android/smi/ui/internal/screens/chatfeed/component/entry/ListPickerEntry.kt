/*
 * Renders a list-picker entry in the chat feed: a received message bubble holding a title row and
 * one full-width button for each title-style option, with a divider before each button.
 * ListPickerEntry narrows the options and the reply to the types the column understands, then
 * hands them to ListPickerColumn. ListPickerColumn reads the first selected option id from a
 * choices reply to decide each button's colors. Once a choices reply exists, every button is
 * disabled and the chosen one gets its own disabled colors. Tapping an enabled button passes that
 * option back through onSelection.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.entry

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common.MessageBubble
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Composable responsible for rendering list picker component within a message bubble in the chat feed.
 *
 * @param title Non-interactive title displayed
 * @param optionItems Items that represent the options of the list picker that are tappable
 * @param reply Set if a user has selected or optionally added a text response
 * @param onSelection Event triggered after a user selects an option
 */
@Composable
fun ListPickerEntry(
    highlight : Boolean,
    title: String,
    optionItems: List<OptionItem.TypedOptionItem>,
    reply: Message?,
    onSelection: (OptionItem) -> Unit,
    traversalIndex: Long = 0
) {
        // Zero content padding is passed so the title background and the full-width buttons can
        // reach the bubble's edges.
        MessageBubble(
            isLocal = false,
            contentPadding = PaddingValues(SMIDimens.zero),
            highlight = highlight,
        ) {
            // Only TitleOptionItem entries are drawn, and other TypedOptionItem subtypes are
            // dropped. If none match, the bubble shows only the title row.
            val items = optionItems.filterIsInstance<OptionItem.TypedOptionItem.TitleOptionItem>()
            // A reply that is not a ChoicesResponseMessage becomes null here, so the column treats
            // it as no reply and leaves the buttons enabled.
            ListPickerColumn(
                title = title,
                optionItems = items,
                reply = reply as? Message.ChoicesResponseMessage,
                onSelection = onSelection,
                traversalIndex = traversalIndex
            )
        }
}

@Composable
private fun ListPickerColumn(
    title: String,
    optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>,
    reply: Message.ChoicesResponseMessage?,
    onSelection: (OptionItem) -> Unit,
    traversalIndex: Long = 0
) {
    // Only the first selection counts. The id is null when there is no reply, when the content is
    // not the selections format, or when the list is empty, and then no option gets selected
    // colors. For example, selections with optionId "1" mark only the option whose id is "1".
    val optionId = (reply?.content as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)?.selectedOptions?.firstOrNull()?.optionId
    Column(
        verticalArrangement = Arrangement.spacedBy(0.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Pinned title
        Box(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(MaterialTheme.branding.chatFeed.listPickerTitleBackground)
                .minimumInteractiveComponentSize(),
            contentAlignment = Alignment.Center
        ) {
            // The title uses the received-bubble text color on the title background, and its
            // padding adds to the row's minimum interactive height.
            Text(
                text = title,
                modifier = Modifier.padding(SMIDimens.Padding.dp12),
                color = MaterialTheme.branding.chatFeed.receivedBubbleText,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
        // The option buttons form one traversal group at the given index, so screen readers visit
        // them together in order among other groups.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier =
            Modifier
                .semantics(mergeDescendants = false) {
                    isTraversalGroup = true
                    // The semantics property takes a Float, so the Long index is converted and
                    // very large values lose precision.
                    this.traversalIndex = traversalIndex.toFloat()
                },
        ) {
            optionItems.forEach { option ->
                val isOptionSelected = optionId == option.optionId
                // This color is also drawn behind the button by Modifier.background, so a selected
                // option keeps its highlight even though the button is disabled.
                val disabledBackgroundColor =
                    if (isOptionSelected) {
                        MaterialTheme.branding.common.buttonDisabledSelectedBackground
                    } else {
                        MaterialTheme.branding.common.buttonBackground
                    }
                // After a reply, the chosen option's label uses the selected disabled text color
                // and all others use the plain disabled text color.
                val disabledTextColor =
                    if (isOptionSelected) {
                        MaterialTheme.branding.common.buttonDisabledSelectedText
                    } else {
                        MaterialTheme.branding.common.buttonDisabledText
                    }
                // The enabled colors apply only while there is no reply, and the disabled pair
                // chosen above applies after one.
                val colors =
                    ButtonDefaults.buttonColors(
                        containerColor = MaterialTheme.branding.common.buttonBackground,
                        contentColor = MaterialTheme.branding.common.buttonText,
                        disabledContainerColor = disabledBackgroundColor,
                        disabledContentColor = disabledTextColor,
                    )
                
                // The divider comes before each button, so the first one also separates the title
                // row from the first option.
                Divider(
                    thickness = SMIDimens.Stroke.dp1,
                    color = MaterialTheme.branding.chatFeed.receivedBubbleBorder
                )
                // The buttons are clickable only while no choices reply exists, so an option can
                // be picked only until a selection has been recorded.
                TextButton(
                    onClick = { onSelection(option) },
                    modifier =
                    Modifier
                        .background(disabledBackgroundColor)
                        .fillMaxWidth()
                        .semantics(mergeDescendants = false) {
                            // Every button has the same index as its group, so within the group
                            // they keep their default top-to-bottom order.
                            this.traversalIndex = traversalIndex.toFloat()
                        },
                    enabled = reply == null,
                    shape = RoundedCornerShape(SMIDimens.zero),
                    colors = colors,
                    contentPadding = PaddingValues(SMIDimens.zero),
                ) {
                    // The button's content padding is zero, so the minimum size and the padding on
                    // the label set the touch target and spacing.
                    Text(
                        text = option.titleItem.title,
                        modifier =
                        Modifier
                            .minimumInteractiveComponentSize()
                            .padding(SMIDimens.Padding.dp12),
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

@Composable
@ExcludeFromJacocoGeneratedReport
private fun ListPickerEntryPreview() {
    val optionItems =
        mutableListOf<OptionItem.TypedOptionItem.TitleOptionItem>().apply {
            // Builds three options with ids "0" to "2" and titles "Option1" to "Option3".
            repeat(3) { index ->
                val s = index.toString()
                add(
                    OptionItem.TypedOptionItem.TitleOptionItem(
                        s,
                        null,
                        TitleItem.DefaultTitleItem(
                            "Option${index + 1}",
                        ),
                    ),
                )
            }
        }
    
    SMITheme {
        // With a null reply, all three buttons render enabled and none is highlighted.
        ListPickerEntry(
            title = "This is my title message", highlight = false,
            optionItems = optionItems,
            reply = null,
            onSelection = {},
        )
    }
}

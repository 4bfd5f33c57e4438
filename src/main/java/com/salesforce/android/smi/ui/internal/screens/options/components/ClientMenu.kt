package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.common.component.CardMenu
import com.salesforce.android.smi.ui.internal.common.component.CardMenuItem
import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Draws one card holding a button per entry of menuItems, in list order; a tap passes that entry
 * to onSelectMenuItem. An empty list still draws the card, with no buttons.
 */
@Composable
internal fun ClientMenu(
    modifier: Modifier = Modifier,
    menuItems: List<ParticipantClientMenuOptionItem>,
    onSelectMenuItem: (OptionItem) -> Unit
) {
    // Resolved outside the semantics block because stringResource is composable and can't be
    // called inside it.
    val menuDescription = stringResource(R.string.smi_participant_client_menu_title_accessibility)
    CardMenu(
        modifier = modifier.semantics {
            // The same text serves as both the state and the content description, and
            // isTraversalGroup groups the card's buttons for screen-reader traversal.
            menuDescription.let {
                stateDescription = it
                contentDescription = it
                isTraversalGroup = true
            }
        },
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground
        )
    ) {
        // isLastItem is true only for the final index. For three items, index 2 gives 2 + 1 == 3,
        // while indexes 0 and 1 give false.
        menuItems.forEachIndexed { index, optionItem ->
            CardMenuItem(
                text = optionItem.title,
                onClick = { onSelectMenuItem(optionItem) },
                isLastItem = (index + 1) == menuItems.size,
                textAlign = TextAlign.Center,
                textStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Normal),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.branding.options.participantClientMenuItemBackground,
                    contentColor = MaterialTheme.branding.options.participantClientMenuItemText
                ),
                pressedColor = MaterialTheme.branding.options.participantClientMenuItemFocusBackground
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
private fun ClientMenuPreview() {
    SMITheme {
        // Three items from List(3): ids item0 to item2, titles Title 0 to Title 2, and null as the
        // second argument; the selection callback does nothing.
        ClientMenu(
            menuItems = List(3) { ParticipantClientMenuOptionItem("item$it", null, "Title $it") },
            onSelectMenuItem = {}
        )
    }
}

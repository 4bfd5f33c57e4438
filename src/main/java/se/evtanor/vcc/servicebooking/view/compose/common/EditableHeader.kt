package se.evtanor.vcc.servicebooking.view.compose.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import resources.StringResources

/**
 * Draws a title row with an optional trailing edit/cancel text button and a divider underneath.
 * The label reads cancel only while editMode holds true. The header only reads the flow, so
 * onEditClick must update it for the label to switch.
 */
@Composable
fun EditableHeader(
    modifier: Modifier = Modifier,
    title: String,
    hideEditButton: Boolean = false,
    testTag: String = "",
    onEditClick: (() -> Unit)? = null,
    editMode: StateFlow<Boolean>? = null
) {
    // The caller's modifier goes first, then full width and wrapped height are appended, so the
    // column fills whatever width the caller's modifier leaves it.
    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            VolvoText(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = VolvoTheme.spacing.small),
                text = title,
                color = VolvoTheme.colors.textPrimary,
                style = VolvoTheme.typography.heading,
            )

            if (!hideEditButton) {
                // The weighted spacer takes all the leftover row width, pushing the button to the
                // trailing edge; when hideEditButton is true, the title sits alone at the start.
                Spacer(modifier = Modifier.weight(1f))
                // Without an edit mode flow the button always reads "edit".
                val isEditing = editMode?.collectAsState()
                // The testTag parameter is attached to this button rather than to the whole
                // header.
                CancelEditButton(
                    modifier = Modifier
                        .testTag(testTag)
                        .align(Alignment.CenterVertically),
                    text = if (isEditing?.value == true) stringResource(StringResources.serviceBooking_cancel) else stringResource(StringResources.createAccount_account_edit),
                    onClick = onEditClick
                )
            }

        }
        // The divider is inset by the small spacing on both sides, matching the title's start
        // padding.
        Divider(
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
            color = VolvoTheme.colors.textSecondary,
        )
    }
}

@Composable
private fun CancelEditButton(
    modifier: Modifier,
    text: String,
    onClick: (() -> Unit)?
) {
    // A null onClick is swapped for a no-op, so the button still reacts to taps but does nothing;
    // only its text color tells it apart.
    TextButton(
        onClick = onClick ?: {},
        modifier = modifier,
    ) {
        Text(
            text = text,
            style = VolvoTheme.typography.button,
            color = solveTextColor(onClick),
        )
    }
}

// A button without a click action is shown in the plain text color.
@Composable
private fun solveTextColor(onClick: (() -> Unit)?): Color =
    if (onClick != null) VolvoTheme.colors.textAccent else VolvoTheme.colors.textPrimary

@Composable
private fun EditableHeaderPreview() {
    // Sample with no click handler: editMode false gives the edit label in the primary color.
    EditableHeader(title = "The title", editMode = MutableStateFlow(false))
}

@Composable
private fun EditableHeaderWithActionPreview() {
    // With a handler the label uses the accent color; the handler only prints and never sets the
    // flow, so the label stays on edit.
    EditableHeader(
        title = "The title",
        onEditClick = { println("Click!") },
        editMode = MutableStateFlow(false),
    )
}

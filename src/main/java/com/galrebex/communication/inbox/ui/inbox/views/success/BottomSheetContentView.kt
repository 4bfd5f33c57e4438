/*
 * Draws the content of a delete confirmation sheet. A rounded card holds a centred title and
 * explanation, a divider and a delete row in error colour. Below it, after a gap, a separate
 * rounded row in accent colour cancels. The composable keeps no state and only reports taps
 * through its two callbacks, so the caller decides what deleting or dismissing means. Each click
 * calls the matching callback once, and nothing here stops repeated taps.
 */
package com.galrebex.communication.inbox.ui.inbox.views.success

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise
import resources.StringResources

/**
 * onConfirmDelete runs only when the error-coloured row is tapped, and onCancelDelete only when
 * the accent-coloured row is tapped. Neither runs during composition.
 */
@Composable
fun BottomSheetContent(
    onConfirmDelete: () -> Unit,
    onCancelDelete: () -> Unit
) {
    // The bottom padding is larger than the side padding, which keeps the cancel row further from
    // the lower edge of the sheet than from its sides.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.xlarge
            ),
        verticalArrangement = Arrangement.Center
    ) {
        // The card's rounded shape clips its children, so the divider and the delete row's press
        // ripple stay inside the corners.
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(VolvoTheme.spacing.medium),
            colors = CardDefaults.cardColors(containerColor = VolvoTheme.colors.background.surface)
        ) {
            // Only the title and body sit in this padded column, so the divider and delete row
            // below span the card's full width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(VolvoTheme.spacing.medium),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VolvoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = StringResources.notificationCenter_messages_delete_title),
                    style = VolvoTheme.typography.titleSmall.emphasise(),
                    textAlign = TextAlign.Center
                )

                VolvoText(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = StringResources.notificationCenter_messages_delete_body),
                    style = VolvoTheme.typography.bodySmall,
                    textAlign = TextAlign.Center
                )
            }

            Divider()

            // clickable comes before padding, so the whole padded row is the touch target and
            // shows the ripple. Swapping the two would shrink the tap area to the text itself.
            VolvoText(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onConfirmDelete() }
                    .padding(
                        horizontal = VolvoTheme.spacing.medium,
                        vertical = VolvoTheme.spacing.mediumLarge,
                    ),
                text = stringResource(id = StringResources.hmiCore_delete),
                color = VolvoTheme.colors.content.status.error,
                textAlign = TextAlign.Center
            )
        }

        // This gap separates the cancel action from the destructive card.
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.large))

        // This row sits outside the card, so it draws its own rounded surface background to match
        // the card's shape and colour. clickable again comes before padding to make the full row
        // tappable.
        VolvoText(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = VolvoTheme.colors.background.surface,
                    shape = RoundedCornerShape(VolvoTheme.spacing.medium)
                )
                .clickable { onCancelDelete() }
                .padding(
                    horizontal = VolvoTheme.spacing.medium,
                    vertical = VolvoTheme.spacing.mediumLarge,
                ),
            text = stringResource(id = StringResources.hmiCore_dont_delete),
            color = VolvoTheme.colors.content.accent,
            textAlign = TextAlign.Center
        )
    }
}

/*
 * Renders one list entry as a themed card with a title, a price line, a free-text description and
 * a secondary action button, stacked top to bottom. The caller supplies all text and the button
 * model. The button shows the model's label text, calls its onClick directly, and reuses the label
 * description as both accessibility text and test tag. A preview renders a sample entry inside the
 * app theme.
 */
package com.galrebex.subscriptions.ui.meldavio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.invoices.ActionButtonModel
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButton
import com.galrebex.torravan.utils.ButtonLabel

@Composable
internal fun MeldaVioListItemView(
    title: String,
    price: String,
    description: String,
    actionButton: ActionButtonModel,
) {
    // The background is applied before the horizontal padding, so the padded side strips show the
    // primary background around the surface-colored card. Zero elevation keeps the card flat with
    // no shadow.
    Surface(
        modifier = Modifier
            .background(color = VolvoTheme.colors.background.primary)
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.spacing.medium),
        color = VolvoTheme.colors.surface.base,
        elevation = VolvoTheme.spacing.none
    ) {
        Column(
            modifier = Modifier.padding(VolvoTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VolvoText(
                text = title,
                style = VolvoTheme.typography.title,
            )
            // The title and price are grouped with a small gap. Medium gaps then separate the
            // description and the button.
            Spacer(Modifier.height(VolvoTheme.spacing.small))
            VolvoText(
                text = price,
                style = VolvoTheme.typography.label,
            )
            Spacer(Modifier.height(VolvoTheme.spacing.medium))
            // No style is passed, so the description uses the text component's default style.
            VolvoText(
                text = description,
            )
            Spacer(Modifier.height(VolvoTheme.spacing.medium))
            // Because the label description is also the test tag, UI tests find the button by that
            // string. Items with the same description share a tag.
            VolvoButton(
                text = actionButton.label.text,
                onClick = actionButton.onClick,
                type = ButtonType.Secondary,
                modifier = Modifier
                    .semantics { contentDescription = actionButton.label.description }
                    .testTag(actionButton.label.description)
            )
        }
    }
}

@Preview("Invoice item")
@Composable
private fun MeldaVioListItemViewPreview() {
    VolvoAppTheme {
        // Sample values fill every slot so the spacing and styles can be checked in the preview
        // pane.
        MeldaVioListItemView(
            title =  "Pilot Assist",
            price = "60 SEK / monthly",
            description = "Upgrade your car with Pilot assist to get a smooth, pleasant driving experience",
            actionButton = ActionButtonModel(label = ButtonLabel("Extend")) {}
        )
    }
}

/*
 * Shows one note entry in a single full-width row, with the title and note text on the left and a
 * tappable add label on the right. The title and the label are string resource ids resolved with
 * stringResource, while the note text is shown as given. The only action is onAddClick, which is
 * raised when the label is tapped.
 */
package com.galrebex.vallevel.ui.detail.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as volvoText
import app.mimenex.MimeNexUi
import app.ui.theme.VolvoTheme
import androidx.compose.ui.res.stringResource
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun NotesView(notes: MimeNexUi, onAddClick: () -> Unit) {
    // The two children split the width by weight. With 0.8 and 0.2, a 360dp row gives 288dp to the
    // note text and 72dp to the add label.
    Row(
        modifier = Modifier
            .withTestTagAsResourceId("notesView")
            .fillMaxWidth()
            .padding(bottom = VolvoTheme.dimensions.sectionPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            modifier = Modifier.weight(0.8f),
            verticalAlignment = Alignment.Top,
        ) {
            // This top and bottom padding, together with the outer row's bottom padding, sets the
            // space around the note text.
            Column(
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.dimensions.sectionPadding,
                        bottom = VolvoTheme.dimensions.sectionPadding,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                volvoText(
                    text = stringResource(notes.title),
                    modifier = Modifier
                        .withTestTagAsResourceId("titleText"),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.primary,
                )

                volvoText(
                    text = notes.text,
                    modifier = Modifier
                        .withTestTagAsResourceId("noteText")
                        .padding(top = VolvoTheme.dimensions.itemPadding),
                    style = VolvoTheme.typography.body,
                    color = VolvoTheme.colors.text.secondary,
                )
            }
        }

        // Centred vertically in the outer row, so the label sits halfway down the text column
        // however many lines the note takes.
        Row(
            modifier = Modifier
                .weight(0.2f)
                .align(Alignment.CenterVertically),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            // The padding comes before clickable, so the top item padding lies outside the
            // tappable area and only the label itself responds to taps.
            volvoText(
                text = stringResource(notes.buttonText),
                modifier = Modifier
                    .withTestTagAsResourceId("add_note_btn")
                    .padding(top = VolvoTheme.dimensions.itemPadding)
                    .clickable { onAddClick() },
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.text.accent,
            )
        }
    }
}

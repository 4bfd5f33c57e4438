/*
 * Renders a release-note block as a padded column on the primary background, walking the note's
 * list items in order and choosing a composable for each item type. Headings become section
 * headers, plain text becomes body text, and unordered lists go to UnorderedList with the link
 * callback passed through, followed by a spacer. Items of any other type are skipped.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.navigation.headers.VolvoSectionHeader
import com.galrebex.torravan.theme.VolvoSpacing
import releasenotes.Content

@Composable
fun Note(note: Content.Block.Note, onLinkClick: (String) -> Unit) {
    // Only notes holding list content are rendered
    val noteList = note.content as? Content.ListContent ?: return

    // Padding is applied before background, so the background covers only the area inside the
    // padding and the outer margin stays uncoloured.
    Column(
        modifier = Modifier
            .padding(
                start = VolvoSpacing.medium,
                top = VolvoSpacing.small,
                end = VolvoSpacing.medium,
                bottom = VolvoSpacing.xsmall
            )
            .background(VolvoTheme.colors.background.primary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are emitted in list order, and an empty list leaves an empty column that still
        // takes its padding.
        noteList.items.forEach { item ->
            when (item) {
                is Content.Block.Heading -> {
                    val text = item.content as Content.TextContent
                    // The header gets vertical padding only, so it lines up with the column's
                    // start edge while body text below is indented further.
                    VolvoSectionHeader(
                        modifier = Modifier.padding(
                            top = VolvoSpacing.medium,
                            bottom = VolvoSpacing.small
                        ),
                        text = text.text
                    )
                }

                is Content.TextContent -> {
                    // Body text has no top padding, so the bottom padding of the element above
                    // sets the gap.
                    VolvoText(
                        text = item.text,
                        modifier = Modifier.padding(
                            start = VolvoSpacing.medium,
                            end = VolvoSpacing.medium,
                            bottom = VolvoSpacing.medium
                        ),
                        style = VolvoTheme.typography.body
                    )
                }

                is Content.Block.UnorderedList -> {
                    // No modifier is passed to UnorderedList, so the medium spacer that follows
                    // supplies the gap between the list and the next item.
                    UnorderedList(unorderedList = item, onLinkClick = onLinkClick)
                    Spacer(modifier = Modifier.height(VolvoSpacing.medium))
                }

                else -> Unit
            }
        }
    }
}

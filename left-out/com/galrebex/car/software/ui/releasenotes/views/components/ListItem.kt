/*
 * Draws one bulleted row of release-note text: a bullet glyph in emphasised title type, followed
 * by plain body text, link text, or both. A null argument drops its element, so calling with
 * neither argument leaves a lone bullet.
 */
package com.galrebex.car.software.ui.releasenotes.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.volvoappui.text.LinkTextData
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
internal fun ListItem(
    text: String? = null,
    linkTextData: List<LinkTextData>? = null,
) {
    // Children are top-aligned, so when the text wraps onto several lines the bullet stays level
    // with the first line rather than centring on the whole block.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        VolvoText(
            text = "\u2022",
            style = VolvoTheme.typography.title.emphasise(),
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.medium,
                    bottom = VolvoTheme.spacing.medium,
                ),
        )

        // The small top padding moves the body text down relative to the bullet; the bottom
        // padding matches the bullet's so the row height is the same whichever element is tallest.
        text?.let { string ->
            VolvoText(
                text = string,
                style = VolvoTheme.typography.body,
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.spacing.small,
                        end = VolvoTheme.spacing.horizontal,
                        bottom = VolvoTheme.spacing.medium,
                    ),
            )
        }

        // Text and link text do not exclude each other: when both are given they sit side by side
        // in this same row, text first, each with its own end padding.
        linkTextData?.let { data ->
            LinkText(
                linkTextData = data,
                modifier = Modifier
                    .padding(
                        top = VolvoTheme.spacing.small,
                        end = VolvoTheme.spacing.horizontal,
                        bottom = VolvoTheme.spacing.medium,
                    ),
                color = VolvoTheme.colors.link.color,
            )
        }
    }
}

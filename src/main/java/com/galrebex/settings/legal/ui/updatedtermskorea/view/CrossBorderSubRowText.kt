/*
 * Draws one entry as a single Text, with the title on its first line and the value on the next,
 * and can add a divider below it. Both pieces get the same small horizontal padding, so the
 * divider's edges line up with the text.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * Both pieces are emitted with no wrapping layout, so the calling Column places them one after the
 * other.
 */
@Composable
internal fun CrossBorderSubRowText(
    title: String,
    value: String,
    showDivider: Boolean,
) {
    // Joining title and value with a newline gives both the same colour and style, and makes them
    // one text node for accessibility.
    Text(
        text = "$title\n$value",
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacing.small,
            ),
        color = VolvoTheme.colors.content.secondary,
        style = VolvoTheme.typography.body,
    )

    // The medium vertical padding on the divider creates the gap between one entry and the next.
    if (showDivider) {
        Divider(
            modifier = Modifier
                .padding(
                    horizontal = VolvoTheme.spacing.small,
                    vertical = VolvoTheme.spacing.medium,
                )
                // Labels the divider in the semantics tree
                .semantics { contentDescription = "Divider" },
            color = VolvoTheme.colors.border.divider,
        )
    }
}

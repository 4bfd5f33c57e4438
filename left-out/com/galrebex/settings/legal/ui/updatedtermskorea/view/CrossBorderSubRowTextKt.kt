/*
 * Draws one entry as a two-line text, with the title above the value, and optionally a divider
 * below it. It emits no container of its own, so the text and divider stack inside whatever layout
 * the caller provides, such as the Column in CrossBorderSubRow.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea.view

import app.ui.text2.VolvoText as volvoText
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme

@Composable
fun CrossBorderSubRowText(title: String, value: String, showDivider: Boolean) {
    // Title and value are joined with a newline into a single text, so both lines share one color,
    // style and padding.
    volvoText(
        text = "$title\n$value",
        color = VolvoTheme.colors.textPrimary,
        style = VolvoTheme.typography.body,
        modifier = Modifier.padding(horizontal = VolvoTheme.dimens.small),
    )

    // The divider uses the same small horizontal inset as the text, which keeps them aligned. It
    // also gets medium vertical spacing and the "Divider" test tag.
    if (showDivider) {
        Divider(
            Modifier
                .padding(
                    horizontal = VolvoTheme.dimens.small,
                    vertical = VolvoTheme.dimens.medium,
                )
                .withTestTagAsResourceId("Divider"),
            color = VolvoTheme.colors.divider,
        )
    }
}

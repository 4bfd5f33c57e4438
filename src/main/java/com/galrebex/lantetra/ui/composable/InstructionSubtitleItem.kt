/*
 * Renders a subtitle line inside a lazy list, inset on both sides by the grid unit and from below
 * by the hex unit.
 */
package com.galrebex.lantetra.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as DesignText
import com.galrebex.torravan.theme.VolvoTheme as DesignTheme

@Composable
internal fun LazyItemScope.InstructionSubtitleItem(subtitle: String) {
    DesignText(
        modifier = Modifier.padding(
            start = DesignTheme.spacing.unitGrid,
            end = DesignTheme.spacing.unitGrid,
            bottom = DesignTheme.spacing.unitHex
        ),
        text = subtitle,
        textStyle = DesignTheme.textStyles.body,
    )
}

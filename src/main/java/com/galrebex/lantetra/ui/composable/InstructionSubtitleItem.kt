package com.galrebex.lantetra.ui.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import designtext.DesignText
import designtheme.DesignTheme

@Composable
internal fun LazyItemScope.InstructionSubtitleItem(subtitle: String) {
    // The hex bottom padding adds to the list's spacedBy gap before the first card.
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

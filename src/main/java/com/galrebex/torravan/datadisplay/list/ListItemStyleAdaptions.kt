/*
 * Shared spacing and divider values for list item layouts, read from DlsTheme.spacing. Compact and
 * default spacing both resolve to itemGap.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.theme.DlsColors
import app.theme.DlsTheme

internal val defaultSpacing = DlsTheme.spacing.itemGap
private val compactSpacing = DlsTheme.spacing.itemGap

internal val leadingIconTextSpacing = defaultSpacing
internal val trailingIconTextSpacing = defaultSpacing
internal val leadingContentSpacing = defaultSpacing
internal val textRowSpacing = compactSpacing

internal val dividerWidth = DlsTheme.spacing.dividerWidth

internal val DlsColors.dividerColor: Color
    @Composable get() = border.divider

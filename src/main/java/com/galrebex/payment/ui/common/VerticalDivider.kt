/*
 * Adds an empty gap of the given width, standard spacing by default, and draws no line.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import theme.AppTheme

@Composable
fun VerticalDivider(width: Dp = AppTheme.spacing.standard) {
    Spacer(modifier = Modifier.width(width))
}

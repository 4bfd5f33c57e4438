/*
 * Shows a full-screen loading state. A Box fills all available space and centers a Column. The
 * Column holds a LoadingIndicator and, if a caption is given, a themed secondary-colored text line
 * under it.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText as themedText
import theme.AppTheme

@Composable
fun LoadingView(text: String? = null) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoadingIndicator()
            // With null text only the indicator is drawn, so the column shrinks to the indicator's
            // size and stays centered.
            if (text != null) {
                themedText(
                    text = text,
                    textStyle = AppTheme.typography.body,
                    color = AppTheme.colors.content.secondary,
                    modifier = Modifier.padding(AppTheme.spacing.medium),
                )
            }
        }
    }
}

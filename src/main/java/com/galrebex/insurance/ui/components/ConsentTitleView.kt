/*
 * Shows a consent title as a full-width header. It is padded with large spacing on the start, top
 * and end only. With no bottom padding, the content that follows sits directly under the header.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import headers.VolvoHeader
import app.ui.theme.VolvoTheme

@Composable
fun ConsentTitleView(text: String) {
    VolvoHeader(
        header = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                PaddingValues(
                    start = VolvoTheme.spacing.l,
                    top = VolvoTheme.spacing.l,
                    end = VolvoTheme.spacing.l,
                ),
            ),
    )
}

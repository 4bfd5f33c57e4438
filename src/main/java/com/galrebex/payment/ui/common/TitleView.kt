/*
 * Shows a title as a full-width sub-header, padded by default with the theme's layoutSize().w on
 * start, top and end and nothing at the bottom.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

/**
 * Passing paddingValues replaces all four default sides at once.
 */
@Composable
fun TitleView(title: String, paddingValues: PaddingValues = PaddingValues(
    start = VolvoTheme.layoutSize().w,
    top = VolvoTheme.layoutSize().w,
    end = VolvoTheme.layoutSize().w,
)) {
    // Width is filled before padding is applied, so the padding insets the text inside the full
    // width.
    VolvoSubHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        text = title,
    )
}

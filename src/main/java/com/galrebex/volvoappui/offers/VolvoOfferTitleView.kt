/*
 * Shows an offer section title as a full-width sub-header. By default it has medium spacing on the
 * start, top and end but none at the bottom, and callers may pass other padding. A private preview
 * renders it in the app theme.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

@Composable
fun VolvoOfferTitleView(
    title: String,
    paddingValues: PaddingValues = PaddingValues(
        start = VolvoTheme.spacing.medium,
        top = VolvoTheme.spacing.medium,
        end = VolvoTheme.spacing.medium
    )
) {
    // The padding is applied around the sub-header, so passing PaddingValues() removes all
    // spacing.
    VolvoSubHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        text = title
    )
}

@Composable
private fun VolvoOfferTitleViewPreview() {
    VolvoAppTheme(isSystemInDarkTheme()) {
        VolvoOfferTitleView(title = "Title view example")
    }
}

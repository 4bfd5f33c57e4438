/*
 * Holds a preview lambda that shows the offer loading view, stretched to full width, inside a
 * column on the primary background.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoOfferLoadingViewKt {
    val loadingPreview: @Composable () -> Unit =
        {
            Column(
                modifier = Modifier.background(VolvoTheme.colors.background.primary),
            ) {
                // The second, positional argument is fixed to true for the preview.
                VolvoOfferLoadingView(Modifier.fillMaxWidth(), true)
            }
        }
}

/*
 * Holds one preview that stacks the offer text view in a column on the primary background, regular
 * weight first, then bold.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.theme.VolvoTheme

object ComposableSingletonsVolvoOfferTextViewKt {
    val textPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.background(VolvoTheme.colors.background.primary),
        ) {
            VolvoOfferTextViewString(text = "Offer text")
            // Only isBold differs, so the two rows can be compared directly.
            VolvoOfferTextViewString(
                text = "Offer bold text",
                isBold = true
            )
        }
    }
}

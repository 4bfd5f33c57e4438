/*
 * Supplies one shared lazy-list item lambda that draws an empty spacer sized by the theme's bottom
 * dimension.
 */
package com.galrebex.payment.ui.paymentprofile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galrebex.volvoappui.theme.VolvoTheme

/**
 * As a var on an object, reassigning itemContent changes it for every caller.
 */
internal object ComposableSingletonsPaymentProfileComposeViewKt {
    // Bottom spacing item for the payment profile list
    var itemContent: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(VolvoTheme.dimensions.bottom),
        )
    }
}

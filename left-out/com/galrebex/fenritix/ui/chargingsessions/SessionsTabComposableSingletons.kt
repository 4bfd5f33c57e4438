package com.galrebex.fenritix.ui.chargingsessions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Keeping the lambda in an object reuses one instance for every list item instead of allocating a
 * new one on each recomposition.
 */
internal object SessionsTabComposableSingletons {
    // List item content that shows the loading indicator.
    val loadingIndicatorItem: @Composable LazyItemScope.() -> Unit = {
        previewItemLoadingIndicator()
    }
}

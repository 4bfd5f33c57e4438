package com.galrebex.uicompose.list.header

import androidx.compose.runtime.Composable

/**
 * Content showing a plain header with sample text.
 */
internal val composableLambda: @Composable () -> Unit = {
    volvoCoreListHeader(
        text = "Header",
    )
}

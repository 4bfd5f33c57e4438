/*
 * Shows a centered loading indicator over the space the caller's modifier allows, but only while
 * loading.
 */
package com.galrebex.payment.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

@Composable
internal fun Loading(
    modifier: Modifier,
    isLoading: Boolean,
) {
    // When false, nothing is emitted, so the area takes up no space.
    if (isLoading) {
        Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
}

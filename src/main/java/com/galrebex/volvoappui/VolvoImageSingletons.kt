/*
 * Holds the empty default loading and error slots shared by every Remote source.
 */
package com.galrebex.volvoappui

import androidx.compose.runtime.Composable

internal object VolvoImageSingletons {
    val loadingContent: @Composable () -> Unit = {}
    val errorContent: @Composable (Throwable) -> Unit = {}
}

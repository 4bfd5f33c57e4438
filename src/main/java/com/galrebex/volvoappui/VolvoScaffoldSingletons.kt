/*
 * Holds two shared composable lambdas that render nothing.
 */
package com.galrebex.volvoappui

import androidx.compose.runtime.Composable

internal object VolvoScaffoldSingletons {
    val firstContent: @Composable () -> Unit = {}
    val secondContent: @Composable () -> Unit = {}
}

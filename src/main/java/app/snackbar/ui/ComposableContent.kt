/*
 * A piece of composable UI that callers draw by calling invoke().
 */
package app.snackbar.ui

import androidx.compose.runtime.Composable

interface ComposableContent {
    @Composable fun invoke()
}

/*
 * Loads an optional flow of items and composes the UI for one item.
 */
package app.snackbar.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

interface FlowContentProvider<T> {
    suspend fun loadFlow(): Flow<T>?

    @Composable fun render(item: T)
}

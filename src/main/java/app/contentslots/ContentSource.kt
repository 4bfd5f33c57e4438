/*
 * When invoked, supplies a StateFlow holding a nullable composable lambda.
 */
package app.contentslots

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.StateFlow

interface ContentSource {
    operator fun invoke(): StateFlow<(@Composable () -> Unit)?>
}

/*
 * Shared no-op composables for placeholder and error slots. The error slot ignores the Throwable
 * it gets.
 */
package imagesource.composables

import androidx.compose.runtime.Composable

public object ImageSourceComposableSingletons {
    public val placeholderContent: @Composable () -> Unit = { /* noop */ }

    public val errorContent: @Composable (Throwable) -> Unit = { /* noop */ }
}

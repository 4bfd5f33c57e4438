/*
 * Holds two composable lambdas: a sample error notification with fixed visible text, and the white
 * action icon that ErrorNotificationView puts inside its close button.
 */
package app.ui.errornotification

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import theme.AppTheme
import fenritix.AppDrawables

internal object ComposableSingletons {
    /**
     * The close listener is empty, so tapping close leaves this sample shown.
     */
    var errorMessageLambda: @Composable () -> Unit = {
            // State
            val visible = true
            val text = "Error message"

            // Actions
            val onCloseClickListener: () -> Unit = {

            }

            // Render
            ErrorNotificationView(
                text = text,
                visible = visible,
                onCloseClickListener = onCloseClickListener
            )
    }

    /**
     * Every ErrorNotificationView reuses this single instance as its close button content.
     */
    var iconLambda: @Composable () -> Unit = {
            Icon(
                painter = painterResource(AppDrawables.ic_action),
                tint = Color.White,
                contentDescription = null
            )
    }
}

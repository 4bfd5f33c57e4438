/*
 * Shows plain themed text at full width with medium start and end insets and a small top inset.
 */
package subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.text2.VolvoText as themedText
import theme.AppTheme

@Composable
fun LineView(text: String) {
    themedText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = AppTheme.spacing.medium,
                top = AppTheme.spacing.small,
                end = AppTheme.spacing.medium,
            ),
        text = text,
    )
}

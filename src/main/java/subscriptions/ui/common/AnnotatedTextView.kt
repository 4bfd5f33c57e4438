/*
 * Shows an annotated string as full-width body text in the primary text colour, inset by medium
 * spacing at the start, end and top.
 */
package subscriptions.ui.common

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.ui.text2.VolvoTextAnnotated as appTextAnnotated
import theme.AppTheme

@Composable
fun AnnotatedTextView(annotatedString: AnnotatedString) {
    // No bottom padding is set, so any space below this text must come from the layout that
    // follows it.
    appTextAnnotated(
        modifier =
            Modifier.fillMaxWidth()
                .padding(
                    start = AppTheme.spacing.medium,
                    end = AppTheme.spacing.medium,
                    top = AppTheme.spacing.medium,
                ),
        text = annotatedString,
        color = AppTheme.colors.text.primary,
        style = AppTheme.typography.body,
    )
}

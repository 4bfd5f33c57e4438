/*
 * Stacks a styled title above a plain-string description in a full-width column, separated by the
 * theme's medium spacing; both use the primary foreground colour.
 */
package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.galrebex.torravan.theme.VolvoTheme

/**
 * A title line above a description, both in the body style, inside the given padding.
 */
@Composable
fun TitleDescriptionView(
    paddingValues: PaddingValues,
    title: AnnotatedString,
    description: String,
) {
    // Padding comes after fillMaxWidth, so it insets the texts inside the full width rather than
    // narrowing the column. The title is an AnnotatedString, so any spans the caller sets on it
    // are kept.
    Column(modifier = Modifier.fillMaxWidth().padding(paddingValues)) {
        Text(text = title, color = VolvoTheme.colors.foreground.primary, style = VolvoTheme.typography.body)
        Spacer(modifier = Modifier.height(VolvoTheme.spacing.medium))
        Text(text = description, color = VolvoTheme.colors.foreground.primary, style = VolvoTheme.typography.body)
    }
}

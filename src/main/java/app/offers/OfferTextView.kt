/*
 * Renders body text with optional bold, a colour and start/end theme padding. clickableOfferText
 * takes an AnnotatedString and offerText takes a plain String. Each is clickable only when onClick
 * is non-null.
 */
package app.offers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui.text2.VolvoText as appText
import app.ui.text2.VolvoTextAnnotated as appTextAnnotated
import theme.AppTheme

@Composable
fun clickableOfferText(modifier: Modifier = Modifier, text: AnnotatedString, bold: Boolean = false, color: Color = AppTheme.colors.text.primary, onClick: (() -> Unit)? = null) {
    // With bold set, a bold variant of the body style is derived; otherwise the body style is used
    // as is.
    val style = if (bold) {
        app.theme.TextStyles.bold(AppTheme.typography.body)
    } else {
        AppTheme.typography.body
    }
    // clickable comes before padding here, so the tap area includes the padded margin; offerText
    // below applies padding first, so its margin is not tappable.
    appTextAnnotated(modifier = modifier.fillMaxWidth().clickable(enabled = onClick != null, onClick = { if (onClick == null) { } else { onClick() } }).padding(start = AppTheme.spacing.large, end = AppTheme.spacing.large), text = text, color = color, style = style)
}

@Composable
fun offerText(modifier: Modifier = Modifier, text: String, bold: Boolean = false, color: Color = AppTheme.colors.text.primary, onClick: (() -> Unit)? = null) {
    val style = if (bold) {
        app.theme.TextStyles.bold(AppTheme.typography.body)
    } else {
        AppTheme.typography.body
    }
    appText(modifier = modifier.fillMaxWidth().padding(start = AppTheme.spacing.large, end = AppTheme.spacing.large).clickable(enabled = onClick != null, onClick = { if (onClick == null) { } else { onClick() } }), text = text, color = color, style = style)
}

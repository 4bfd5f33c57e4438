/*
 * Renders a full-width body-text row for offer screens, with medium horizontal spacing, optional
 * bold weight and an optional tap handler. The two overloads take the same parameters: the
 * AnnotatedString one draws with Material Text, and the String one with VolvoText. A private
 * preview shows the String variant inside the app theme.
 */
package com.galrebex.volvoappui.offers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.emphasise

@Composable
fun VolvoOfferTextView(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    isBold: Boolean = false,
    color: Color = VolvoTheme.colors.foreground.primary,
    onClick: (() -> Unit)? = null
) {
    // Bold copies the theme body style with FontWeight.Bold, so the style's other attributes stay
    // as the theme defines them.
    val style =
        if (isBold) VolvoTheme.typography.body.copy(fontWeight = FontWeight.Bold)
        else VolvoTheme.typography.body
    // Here clickable comes before padding, so the tap area and ripple also cover the horizontal
    // padding. Clicking is disabled when onClick is null; the safe call only satisfies the
    // nullable type.
    Text(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            )
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            ),
        text = text,
        color = color,
        style = style
    )
}

@Composable
fun VolvoOfferTextView(
    modifier: Modifier = Modifier,
    text: String,
    isBold: Boolean = false,
    color: Color = VolvoTheme.colors.foreground.primary,
    onClick: (() -> Unit)? = null
) {
    val style =
        if (isBold) VolvoTheme.typography.body.emphasise()
        else VolvoTheme.typography.body
    // Here padding comes before clickable, so unlike the AnnotatedString overload the tap area
    // stops inside the horizontal padding.
    VolvoText(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            )
            .clickable(
                enabled = onClick != null,
                onClick = { onClick?.invoke() }
            ),
        text = text,
        color = color,
        style = style
    )
}

@Composable
private fun VolvoOfferTextViewPreview() {
    // Follows the device dark-mode setting.
    VolvoAppTheme(isSystemInDarkTheme()) {
        VolvoOfferTextView(text = "Text view example")
    }
}

/*
 * Draws a field hint line as a Row: an error icon that animates in and out with hasError, then
 * caption text whose colour changes to the error colour while hasError is true. HintMessage puts
 * the two parts together, and ErrorIcon and HintText can also be used on their own.
 */
package com.galrebex.payment.ui.checkout.view

import iconset.IconSet
import app.icons.ExclamationMarkCircled16
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import icon.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

@Composable
internal fun ErrorIcon(
    modifier: Modifier,
    hasError: Boolean,
) {
    // When hasError turns false, the icon animates out and then leaves the layout, so the text
    // next to it moves left.
    AnimatedVisibility(visible = hasError, modifier = modifier) {
        Icon(
            imageVector = IconSet.ExclamationMarkCircled16Icon,
            contentDescription = "Error",
            modifier = Modifier.size(12.dp),
            tint = if (hasError) VolvoTheme.colors.text.feedback.error else VolvoTheme.colors.text.primary,
        )
    }
}

@Composable
internal fun HintMessage(
    modifier: Modifier,
    hintMessage: String,
    hasError: Boolean,
) {
    Row(modifier = modifier) {
        // The padding is applied after the size, so the gap to the text is taken out of the icon's
        // fixed box.
        ErrorIcon(
            modifier =
            Modifier
                .size(VolvoTheme.spacing.iconSize)
                .align(Alignment.CenterVertically)
                .padding(end = VolvoTheme.spacing.small),
            hasError = hasError,
        )

        HintText(
            modifier = Modifier.align(Alignment.CenterVertically),
            text = hintMessage,
            hasError = hasError,
        )
    }
}

@Composable
internal fun HintText(
    modifier: Modifier,
    text: String,
    hasError: Boolean,
) {
    VolvoText(
        modifier = modifier,
        text = text,
        textStyle = VolvoTheme.typography.caption,
        textColor = if (hasError) VolvoTheme.colors.text.feedback.error else VolvoTheme.colors.text.primary,
    )
}

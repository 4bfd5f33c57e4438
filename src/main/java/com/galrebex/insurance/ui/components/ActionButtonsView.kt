/*
 * Renders a primary and a secondary button together as one VolvoDoubleButton. Each ButtonLabel
 * state is mapped to button parameters: the label's text, a button type, the click callback, and
 * enabled and loading flags taken from the label's subtype. A null button type falls back to the
 * matching default, Primary for the first button and Secondary for the second.
 */
package com.galrebex.insurance.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.torravan.inputs.buttons.ButtonType

@Composable
internal fun ActionButtonsView(
    modifier: Modifier = Modifier,
    primaryButtonType: ButtonType? = ButtonType.Primary,
    secondaryButtonType: ButtonType? = ButtonType.Secondary,
    primaryButtonState: ButtonLabel,
    secondaryButtonState: ButtonLabel,
    onPrimaryClicked: () -> Unit,
    onSecondaryClicked: () -> Unit,
) {
    // Only an IconWithTextContent label enables a button, and only an ImageContent label shows
    // loading. A TextContent label shows its text but leaves the button disabled. ImageContent and
    // any other subtype get empty text.
    val primaryParameters =
        VolvoButtonParameters(
            primaryButtonState.text(),
            type = primaryButtonType ?: ButtonType.Primary,
            onClick = onPrimaryClicked,
            enabled = primaryButtonState is ButtonLabel.IconWithTextContent,
            loading = primaryButtonState is ButtonLabel.ImageContent,
        )

    val secondaryParameters =
        VolvoButtonParameters(
            secondaryButtonState.text(),
            type = secondaryButtonType ?: ButtonType.Secondary,
            onClick = onSecondaryClicked,
            enabled = secondaryButtonState is ButtonLabel.IconWithTextContent,
            loading = secondaryButtonState is ButtonLabel.ImageContent,
        )

    VolvoDoubleButton(
        firstButtonParameters = primaryParameters,
        secondButtonParameters = secondaryParameters,
        modifier = modifier,
    )
}

// Label text for states that carry one, empty otherwise
private fun ButtonLabel.text(): String {
    return when (this) {
        is ButtonLabel.IconWithTextContent -> this.text
        is ButtonLabel.TextContent -> this.text
        else -> ""
    }
}

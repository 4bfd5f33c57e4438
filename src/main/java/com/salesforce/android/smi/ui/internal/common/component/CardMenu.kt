/*
 * Builds a rounded, full-width card menu whose rows are text buttons separated by thin dividers.
 * CardMenu supplies the card and a padded Column that lays out whatever rows the caller emits,
 * while CardMenuItem draws one row and, unless it is marked last, a divider under it. The
 * string-resource overload of CardMenuItem resolves the text and hands everything to the String
 * version. A preview shows three rows in light and dark themes.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.salesforce.android.smi.ui.internal.common.preview.ExcludeFromJacocoGeneratedReport
import com.salesforce.android.smi.ui.internal.theme.SMIDimens
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * The caller's modifier is extended with fillMaxWidth, so the card always spans its parent's width
 * whatever the caller passes.
 */
@Composable
internal fun CardMenu(
    modifier: Modifier = Modifier,
    isScrollable : Boolean = false,
    colors: CardColors = CardDefaults.cardColors(containerColor = MaterialTheme.branding.common.cardBackground),
    content: @Composable ColumnScope.() -> Unit
) {
    // Composable function that represents a card menu with optional scrollable content
    val scrollState = rememberScrollState()
    // The scroll state is remembered and always attached. With isScrollable false the scroll
    // modifier stays in place but user scrolling is disabled, so content taller than the card is
    // not reachable by dragging.
    Card (
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = colors,
        content = {
            Column(
                Modifier
                    .padding(horizontal = SMIDimens.Padding.dp16)
                    .verticalScroll(scrollState, enabled = isScrollable),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = content

            )
        }
    )
}

/**
 * Emits two sibling nodes, the button and an optional divider, so it relies on a vertical parent
 * such as CardMenu's Column to stack them.
 */
@Composable
internal fun CardMenuItem(
    modifier: Modifier = Modifier,
    text: String,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
    textAlign : TextAlign = TextAlign.Start,
    textStyle : TextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.ctaButtonsText),
    pressedColor : Color = Color.Unspecified
) {
    // State to track whether the button is pressed
    val interactionSource = remember { MutableInteractionSource() }
    // Reading isPressed.value during composition makes press and release trigger recomposition,
    // which swaps the modifier below.
    val isPressed = interactionSource.collectIsPressedAsState()

    // Pressed background; the resulting modifier is applied to the button
    val buttonModifier = if (isPressed.value) {
        // The background is added to the caller's modifier, so it only shows while the button
        // reports a press.
        modifier.background(pressedColor)
    } else {
        modifier
    }

    TextButton(
        onClick = onClick,
        modifier = buttonModifier,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(SMIDimens.Radius.dp16),
        colors = colors,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(SMIDimens.Padding.dp4),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Leading icon and text
                leadingIcon?.invoke()
                // The weight of 1 gives the text all width left over by the icons, which pushes
                // any trailing icon to the row's end edge.
                Text(
                    text = text,
                    modifier = Modifier.weight(1F),
                    textAlign = textAlign,
                    style = textStyle,
                )
                trailingIcon?.invoke()
            }

        }
    )

    // Divider below each menu item except the last one
    if(!isLastItem) {
        // The divider is drawn outside the button, so its full width is not covered by the pressed
        // background.
        Divider(
            thickness = SMIDimens.Stroke.dp1,
        )
    }
}

/**
 * The text is looked up with stringResource during composition. pressedColor is not a parameter
 * here, so the String version falls back to its default of Color.Unspecified.
 */
@Composable
internal fun CardMenuItem(
    modifier: Modifier = Modifier,
    @StringRes text: Int,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
    isLastItem: Boolean = false,
    textAlign : TextAlign = TextAlign.Start,
    textStyle : TextStyle = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium),
    colors: ButtonColors = ButtonDefaults.textButtonColors(contentColor = MaterialTheme.branding.common.ctaButtonsText),
) {
    CardMenuItem(
        modifier = modifier,
        text = stringResource(id = text),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        onClick = onClick,
        isLastItem = isLastItem,
        textAlign = textAlign,
        textStyle = textStyle,
        colors = colors,
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@PreviewLightDark
@Preview(widthDp = 800)
private fun CardMenuPreview() {
    SMITheme {
        // The three rows go straight into CardMenu's ColumnScope content, so they stack top to
        // bottom inside the card's padding.
        CardMenu {
            CardMenuItem(
                text = "Item 1",
                onClick = {},
            )
            CardMenuItem(
                text = "Item 2",
                onClick = {},
            )
            // Only this row sets isLastItem, so the preview draws two dividers, one under each of
            // the first two rows.
            CardMenuItem(
                text = "Item 3",
                onClick = {},
                isLastItem = true,
            )
        }
    }
}

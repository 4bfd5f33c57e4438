/*
 * A multi-line text input composable: a Material TextField fills a bordered Box whose height comes
 * from its width and an aspect ratio, with a placeholder drawn over it while the text is empty.
 * Focus changes reported by the TextField update saved state, and animatedBorderColor turns that
 * state and the error flag into an animated border color. Edits are checked against maxLength
 * before they reach the caller. The field is controlled, so the caller must pass the accepted text
 * back as text. volvoInputFieldColors hides the TextField's own indicator lines, which leaves the
 * Box border as the only outline.
 */
package se.evtanor.vcc.servicebooking.view.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import theme.AppTheme
import com.galrebex.torravan.theme.ThemeColors
import com.galrebex.torravan.theme.themeShapes

/**
 * This Text field accepts long input and is meant for more descriptive input.
 * @param text: Text input to be displayed
 * @param placeHolder: Placeholder text to be used
 * @param maxLength: Maximum number of characters, 0 for no limit
 * @param aspectRatio: Aspect ratio for the input field
 * @param isError: Flag to indicate error state of the input
 * @param onValueChanged: Provide onValueChanged callback
 */
@Composable
fun VolvoLongInputField(
    modifier: Modifier = Modifier,
    text: String,
    placeHolder: String = "",
    maxLength: Int = 0,
    aspectRatio: Float = 1.42f,
    enabled: Boolean = true,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    onValueChanged: (String) -> Unit,
) {

    // rememberSaveable keeps the focus flag across state restoration, so the border color does not
    // reset. The onFocusChanged modifier on the TextField sets this flag.
    var focused by rememberSaveable { mutableStateOf(false) }
    // Reading the border color here means any change in isError or focused starts a new animation
    // toward the new target color.
    val borderColor by animatedBorderColor(isError = isError, focused = focused)

    // Width fills the space left after the horizontal margins, and height is width divided by the
    // ratio. For example, a width of 300dp with the default 1.42 gives a height of about 211dp.
    Box(
        modifier = modifier
            .padding(horizontal = AppTheme.dimensions.horizontalMargin)
            .fillMaxWidth()
            .aspectRatio(ratio = aspectRatio)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = themeShapes.medium
            )
    ) {
        // The value always comes from text. An edit that is rejected is never applied, so the
        // field keeps showing the old text.
        TextField(
            value = text,
            onValueChange = { value ->
                if (maxLength == 0 || value.length <= maxLength) {
                    // This line runs when maxLength is 0 or the new length is within the limit.
                    // With maxLength 10, a paste that would make 12 characters is dropped as a
                    // whole and is not cut short.
                    onValueChanged(value)
                }
            },
            modifier = Modifier
                .fillMaxSize()
                .onFocusChanged { focused = it.isFocused },
            enabled = enabled,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            colors = volvoInputFieldColors(),
        )

        // The placeholder is a sibling drawn over the TextField inside the Box. It shows whenever
        // text is empty, even while the field has focus.
        if (text.isEmpty()) {
            PlaceholderText(placeHolder = placeHolder)
        }
    }
}

@Preview
@Composable
fun VolvoLongInputFieldPreview() {
    // The callback does nothing, so typing in the preview does not change the shown text.
    VolvoLongInputField(
        text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book. It has survived not only five centuries, but also the leap into electronic typesetting, remaining essentially unchanged. It was popularised in the 1960s with the release of Letraset sheets containing Lorem Ipsum passages, and more recently with desktop publishing software like Aldus PageMaker including versions of Lorem Ipsum.",
        placeHolder = "Type your message here",
        onValueChanged = { /*do nothing*/ },
    )
}

@Composable
private fun animatedBorderColor(
    isError: Boolean,
    focused: Boolean,
): State<Color> {
    // Error takes priority over focus, so a focused field in error keeps the error color.
    val targetColor = when {
        isError -> AppTheme.colors.content.status.error
        focused -> AppTheme.colors.content.primary
        else -> AppTheme.colors.inputFieldUnFocusedBorderColor
    }

    // Each time the target changes, the color animates from its current value to the new target.
    return animateColorAsState(targetColor)
}

/**
 * All four indicator colors are transparent, so no underline is drawn on top of the Box border in
 * any state.
 */
@Composable
private fun volvoInputFieldColors() = TextFieldDefaults.textFieldColors(
    focusedIndicatorColor = Color.Transparent,
    unfocusedIndicatorColor = Color.Transparent,
    disabledIndicatorColor = Color.Transparent,
    errorIndicatorColor = Color.Transparent,
    errorCursorColor = AppTheme.colors.content.primary,
    errorLabelColor = AppTheme.colors.content.status.error,
    focusedLabelColor = AppTheme.colors.content.textSecondary,
    unfocusedLabelColor = AppTheme.colors.content.textSecondary,
    cursorColor = AppTheme.colors.content.primary,
    textColor = AppTheme.colors.content.textPrimary,
    errorTrailingIconColor = AppTheme.colors.inputFieldTrailingIconColor,
)

@Composable
private fun PlaceholderText(placeHolder: String) {
    Text(
        text = placeHolder,
        modifier = Modifier.padding(start = AppTheme.dimensions.textIndent, top = 14.dp),
        color = AppTheme.colors.content.textSecondary,
        style = AppTheme.typography.body,
    )
}

private val ThemeColors.inputFieldUnFocusedBorderColor: Color
    @Composable get() = unFocusedBorder.value

private val ThemeColors.inputFieldTrailingIconColor: Color
    @Composable get() = icons.trailingIcon.color

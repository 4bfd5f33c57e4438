/*
 * Renders a phone number input as a bordered row holding a tappable country code, a vertical
 * separator and a single-line phone-keyboard text field, with an optional error message under the
 * row. The public PhoneNumberFieldView passes every argument unchanged to the private
 * PhoneNumberFieldComposeView. That private view holds the only local state, a saved focus flag
 * set by the row's onFocusChanged. The focus flag and the caller's isError feed
 * animatedBorderColor, where error outranks focus. Typed text and country-code taps are not stored
 * here but go straight out through onContentUpdated and onCountryPickerClick, so the caller must
 * pass the new phoneNumber back in for the field to show it.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import theme.AppTheme
import app.ui.text2.VolvoText as AppText
import com.galrebex.torravan.theme.ThemeColors
import com.galrebex.torravan.theme.themeShapes

import se.evtanor.vcc.plugins.voctheme.R
import se.evtanor.vcc.servicebooking.view.compose.common.VerticalLineSeparator

val ThemeColors.inputFieldUnFocusedBorderColor: Color
    @Composable get() = outline.subtle

/**
 * Every indicator color is transparent, so the Material underline never draws and the row's own
 * border is the only outline. The error cursor stays accent, so in error only the label and
 * trailing icon colors change.
 */
@Composable
private fun volvoInputFieldColors(): TextFieldColors =
    TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.content.primary,
        cursorColor = AppTheme.colors.content.accent,
        errorCursorColor = AppTheme.colors.content.accent,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        errorTrailingIconColor = AppTheme.colors.content.secondary,
        focusedLabelColor = AppTheme.colors.content.secondary,
        unfocusedLabelColor = AppTheme.colors.content.secondary,
        errorLabelColor = AppTheme.colors.content.feedback.error,
    )

/**
 * Shows the country code text and a chevron, and the whole row reacts to taps. The padding comes
 * before clickable in the chain, so the padded margin sits outside the tap area.
 */
@Composable
private fun CountryCodeView(withValue: String, onClick: () -> Unit) {
    Row(modifier = Modifier
        .wrapContentWidth()
        .padding(AppTheme.dimensions.spacingM)
        .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {

        AppText(text = withValue)

        Image(
            painter = painterResource(R.drawable.ic_chevron),
            contentDescription = "Chevron icon",
            modifier = Modifier
                .width(AppTheme.dimensions.iconWidth)
                .height(AppTheme.dimensions.iconHeight)
                .padding(start = AppTheme.dimensions.spacingS),
        )
    }
}

@Composable
private fun ErrorContentMessageView(errorMessage: String, displayError: Boolean) {
    // When displayError is false nothing is composed, so the message area takes no height at all.
    if (displayError) {
        HintMessage(modifier = Modifier.padding(AppTheme.dimensions.spacingXs),
            hintMessage = errorMessage)
    }
}

/**
 * AnimatedVisibility animates the icon in and out as isError flips, rather than swapping it
 * instantly.
 */
@Composable
private fun ErrorIcon(modifier: Modifier, isError: Boolean) =
    AnimatedVisibility(
        visible = isError,
        modifier = modifier
    ) {
        Icon(
            imageVector = Icons.Filled.Info,
            contentDescription = "Error",
            tint = (if (isError) {
                AppTheme.colors.content.feedback.error
            } else {
                AppTheme.colors.content.secondary
            }),
        )
    }

@Composable
private fun HintMessage(modifier: Modifier, hintMessage: String) {
    Row(modifier = modifier) {
        // An empty message composes only the padded Row, so no icon or text appears even when the
        // field is in error.
        if (hintMessage.isNotEmpty()) {
            ErrorIcon(
                modifier = Modifier
                    .size(AppTheme.dimensions.iconSize)
                    .align(Alignment.CenterVertically)
                    .padding(end = AppTheme.dimensions.spacingXs),
                isError = true,
            )
            HintText(modifier = Modifier.align(Alignment.CenterVertically),
                hintMessage = hintMessage,
                isError = true)
        }
    }
}

@Composable
private fun HintText(modifier: Modifier, hintMessage: String, isError: Boolean) {
    Text(modifier = modifier,
        style = AppTheme.typography.caption,
        text = hintMessage,
        color = (if (isError) {
            AppTheme.colors.content.feedback.error
        } else {
            AppTheme.colors.content.secondary
        }),
    )
}

/**
 * Uses the RowScope receiver so that weight(1f) can give the text field all the width left after
 * the country code and separator.
 */
@Composable
private fun RowScope.PhoneNumberView(
    withValue: String,
    withPlaceHolder: String,
    isError: Boolean,
    onContentUpdated: (String) -> Unit
) {
    // Read once per composition so that onNext can move focus without a direct reference to the
    // next field.
    val focusManager = LocalFocusManager.current
    // The field is fully controlled: it shows withValue and reports each edit through
    // onContentUpdated without keeping any text of its own.
    TextField(modifier = Modifier
        .wrapContentHeight()
        .weight(1.0f),
        colors = volvoInputFieldColors(),
        label = {
            TextFieldLabel(withPlaceHolder, isError)
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrect = false,
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        ),
        value = withValue,
        onValueChange = onContentUpdated,
    )
}

/**
 * Draws the floating label of the text field in the error color while isError is set, and
 * ellipsizes labels too long for the row.
 */
@Composable
private fun TextFieldLabel(label: String, isError: Boolean) {
    Text(
        color = (if (isError) {
            AppTheme.colors.content.feedback.error
        } else {
            AppTheme.colors.content.secondary
        }),
        style = AppTheme.typography.label,
        text = label,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun VerticalBarView() {
    VerticalLineSeparator()
}

/**
 * Renders the error state, with a red border, red label and message, using fixed sample values and
 * printing callbacks.
 */
@Composable
@Preview
private fun PhoneNumberFieldPreview() {
    PhoneNumberFieldComposeView(
        countryCode = "+34",
        phoneNumber = "600000000",
        errorMessage = "Wrong content there!!",
        isError = true,
        onContentUpdated = { value -> println("Some content: $value") },
        onCountryPickerClick = { println("click!") },
    )
}

/**
 * Public entry point that forwards every argument unchanged, so callers never reach the private
 * implementation directly.
 */
@Composable
fun PhoneNumberFieldView(
    modifier: Modifier = Modifier,
    countryCode: String,
    phoneNumber: String,
    errorMessage: String,
    isError: Boolean,
    onContentUpdated: (String) -> Unit,
    onCountryPickerClick: () -> Unit,
) {
    PhoneNumberFieldComposeView(
        modifier = modifier,
        countryCode = countryCode,
        phoneNumber = phoneNumber,
        errorMessage = errorMessage,
        isError = isError,
        onContentUpdated = onContentUpdated,
        onCountryPickerClick = onCountryPickerClick,
    )
}

@Composable
private fun PhoneNumberFieldComposeView(
    modifier: Modifier = Modifier,
    countryCode: String,
    phoneNumber: String,
    errorMessage: String,
    isError: Boolean,
    onContentUpdated: (String) -> Unit,
    onCountryPickerClick: () -> Unit,
) {
    // Tracks whether the input row currently holds focus, to pick the border color
    var focused by rememberSaveable { mutableStateOf(false) }
    // Recomputed on each recomposition, so the border animates whenever isError or focused
    // changes.
    val borderColor by animatedBorderColor(isError, focused)
    // The caller's modifier is applied first, and full width with wrapped height is always added
    // after it.
    Column(modifier = modifier.then(Modifier
        .fillMaxWidth()
        .wrapContentHeight())) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .border(1.dp, borderColor, themeShapes.inputField)
                .onFocusChanged {
                    focused = it.isFocused
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CountryCodeView(withValue = countryCode, onClick = onCountryPickerClick)
            VerticalBarView()
            // The label text comes from a string resource, not from a parameter, so every use of
            // this view shows the same label.
            PhoneNumberView(
                withValue = phoneNumber,
                withPlaceHolder = stringResource(localization.R.string.customerProfile_viewProfile_cellPhoneNumber_label),
                isError = isError,
                onContentUpdated = onContentUpdated)
        }
        // Placed in the Column under the bordered row, so the message sits outside the border.
        ErrorContentMessageView(
            errorMessage = errorMessage,
            displayError = isError
        )
    }
}


/**
 * Error takes precedence over focus when choosing the border color. With isError true and focused
 * true the border is the error color; with isError false and focused true it is accent; with both
 * false it is inputFieldUnFocusedBorderColor. animateColorAsState then fades the border from the
 * old color to the new one.
 */
@Composable
private fun animatedBorderColor(isError: Boolean, isFocused: Boolean): State<Color> =
    animateColorAsState(
        targetValue = (when {
            isError -> {
                AppTheme.colors.content.feedback.error
            }
            isFocused -> {
                AppTheme.colors.content.accent
            }
            else -> {
                AppTheme.colors.inputFieldUnFocusedBorderColor
            }
        }),
    )

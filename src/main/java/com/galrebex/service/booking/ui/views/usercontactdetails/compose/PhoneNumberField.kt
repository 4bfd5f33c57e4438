/*
 * Renders a phone number input: a tappable country-code chip, a vertical separator and a
 * single-line text field share one bordered row, with an optional error line below it. The caller
 * owns all the data. Text changes go out through onContentUpdated, country-code taps go out
 * through onCountryPickerClick, and the new values come back in as parameters. The only state kept
 * here is whether the row has focus. That flag and isError together choose the border colour,
 * which is animated, while isError alone decides whether the error message is shown.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galrebex.service.booking.ui.compose.common.VerticalLineSeparator
import app.theme.DlsColors
import app.theme.DlsTheme
import com.galrebex.uicompose.theme.shapes as dlsShapes
import app.resources.DrawableResources
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme

/**
 * A composable that displays a phone number input field with a country code selector.
 *
 * @param modifier Modifier.
 * @param countryCode The country code of the phone number.
 * @param phoneNumber The phone number.
 * @param errorMessage The error message to display.
 * @param isError Determines if the phone number is in an error state.
 * @param onContentUpdated Gets invoked on phone number content updated.
 * @param onCountryPickerClick Gets invoked to open the country picker dialog.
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
    // Passes the arguments by position, so their order has to match the private function's
    // parameter list exactly.
    PhoneNumberFieldComposeView(
        modifier,
        countryCode,
        phoneNumber,
        errorMessage,
        isError,
        onContentUpdated,
        onCountryPickerClick,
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
    // rememberSaveable keeps the focus flag across recomposition and saved-state restoration. It
    // starts as false, so the border begins in its unfocused colour.
    val focusState = rememberSaveable { mutableStateOf(false) }

    // The State is read through .value inside the border modifier, so the row recomposes on each
    // frame while the colour animates.
    val animatedBorderColor = animatedBorderColor(isError, focusState.value)

    Column(
        modifier = modifier.then(Modifier.fillMaxWidth().wrapContentHeight()),
        horizontalAlignment = Alignment.Start,
    ) {
        // The field's own indicator lines are made transparent, so this border is the only outline
        // the user sees.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .border(
                        width = 1.dp,
                        color = animatedBorderColor.value,
                        shape = dlsShapes.medium,
                    )
                    .onFocusChanged { focusState.value = it.isFocused }
                    .background(
                        VolvoTheme.colors.background.primary,
                    ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CountryCodeView(countryCode, onCountryPickerClick)

            VerticalBarView()

            // The text field is passed this RowScope because weight() is only available inside a
            // Row.
            PhoneNumberView(
                rowScope = this,
                phoneNumber = phoneNumber,
                label = stringResource(
                    StringResourceIds.customerProfile_viewProfile_cellPhoneNumber_label
                ),
                isError = isError,
                onValueChange = onContentUpdated,
            )
        }

        ErrorContentMessageView(errorMessage, isError)

    }
}

@Composable
private fun PhoneNumberView(rowScope: RowScope, phoneNumber: String, label: String, isError: Boolean, onValueChange: (String) -> Unit,) = with(rowScope) {
    val focusManager = LocalFocusManager.current
    TextField(
        modifier = Modifier.wrapContentHeight().weight(1f),
        value = phoneNumber,
        onValueChange = onValueChange,
        singleLine = true,
        label = { PhoneNumberLabel(label, isError) },
        colors = volvoInputFieldColors(),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.None,
            autoCorrectEnabled = false,
            keyboardType = KeyboardType.Phone,
            imeAction = ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            onNext = { focusManager.moveFocus(FocusDirection.Next) }
        )
    )
}

@Composable
private fun TextFieldLabel(text: String, isError: Boolean) {
    // The label is shown in the error colour whenever isError is true, and in the secondary colour
    // otherwise.
    val textColor = if (isError) VolvoTheme.colors.content.error.main else VolvoTheme.colors.content.secondary
    VolvoText(
        text = text,
        color = textColor,
        style = VolvoTheme.typography.body,
        textAlign = TextAlign.Start,
    )
}

@Composable
private fun VerticalBarView() {
    VerticalLineSeparator()
}

@Composable
private fun PhoneNumberLabel(
    text: String,
    isError: Boolean,
) {
    TextFieldLabel(text, isError)
}

@Composable
private fun animatedBorderColor(isError: Boolean, isFocused: Boolean): State<Color> {
    val targetColor =
        if (isError) VolvoTheme.colors.content.error.main
        else if (isFocused) VolvoTheme.colors.content.primary
        else DlsTheme.colors.inputFieldUnFocusedBorderColor

    // animateColorAsState eases from the current colour to targetColor whenever the target
    // changes, rather than switching instantly.
    return animateColorAsState(
        targetValue = targetColor
    )
}

private val DlsColors.inputFieldUnFocusedBorderColor: Color
    @Composable
    get() = ornament.border

@Composable
private fun volvoInputFieldColors(): TextFieldColors {
    // All four indicator colours are transparent, covering the focused, unfocused, disabled and
    // error states. As a result, no underline appears in any state, and the animated row border
    // alone shows focus and error.
    return TextFieldDefaults.textFieldColors(
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        errorIndicatorColor = Color.Transparent,
        errorCursorColor = VolvoTheme.colors.content.primary,
        errorLabelColor = VolvoTheme.colors.content.error.main,
        focusedLabelColor = VolvoTheme.colors.content.secondary,
        unfocusedLabelColor = VolvoTheme.colors.content.secondary,
        cursorColor = VolvoTheme.colors.content.primary,
        textColor = VolvoTheme.colors.content.text,
        errorTrailingIconColor = VolvoTheme.colors.content.secondary,
    )
}

@Composable
private fun CountryCodeView(countryCode: String, onCountryPickerClick: () -> Unit) {

    // padding comes before clickable, so the padding forms an outer margin and the click area
    // covers only the inner country-code text and chevron.
    Row(
        modifier =
            Modifier.wrapContentWidth()
                .padding(VolvoTheme.dimensions.small)
                .clickable(onClick = onCountryPickerClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoText(
            text = countryCode,
        )
        Image(
            painter = painterResource(DrawableResources.ic_chevron),
            contentDescription = "Chevron icon",
            modifier = Modifier
                .width(VolvoTheme.dimensions.iconWidth)
                .height(VolvoTheme.dimensions.icon)
                .padding(start = VolvoTheme.dimensions.extraSmall),
        )
    }

}
@Composable
private fun ErrorContentMessageView(errorMessage: String, isError: Boolean,) {
    // Nothing is rendered while isError is false, even when errorMessage has text. This means the
    // caller can keep a message in place and toggle it with isError alone.
    if (isError) {
        HintMessage(
            modifier = Modifier.padding(VolvoTheme.dimensions.medium),
            message = errorMessage,
        )
    }
}

@Composable
private fun ErrorIcon(modifier: Modifier, isError: Boolean) {
    // AnimatedVisibility fades and expands the icon in or out when the value of isError changes.
    AnimatedVisibility(visible = isError, modifier = modifier) {
        Icon(
            imageVector = Icons.Filled.Error,
            contentDescription = "Error",
            tint = if (isError) VolvoTheme.colors.content.error.main else VolvoTheme.colors.content.secondary
        )
    }
}

@Composable
private fun HintMessage(
    modifier: Modifier,
    message: String,
) {
    Row(
        modifier = modifier,
    ) {
        // When the message is empty, the padded Row is still composed but left empty. So
        // isError=true with an empty message keeps the outer padding without showing an icon or
        // any text.
        if (message.isNotEmpty()) {
            // Both children are aligned to the vertical centre, so the icon and a caption-sized
            // message sit on a shared midline.
            ErrorIcon(
                modifier = Modifier
                    .size(VolvoTheme.dimensions.icon)
                    .align(Alignment.CenterVertically)
                    .padding(end = VolvoTheme.dimensions.medium),
                isError = true,
            )
            HintText(
                modifier = Modifier.align(Alignment.CenterVertically),
                text = message,
                isError = true,
            )
        }
    }
}

@Composable
private fun HintText(modifier: Modifier, text: String, isError: Boolean) {
    // The caption style makes the hint smaller than the body-styled label, and isError again
    // selects between the error and secondary colours.
    val style = VolvoTheme.typography.caption
    val color = if (isError) {
        VolvoTheme.colors.content.error.main
    } else {
        VolvoTheme.colors.content.secondary
    }
    VolvoText(
        modifier = modifier,
        text = text,
        style = style,
        color = color,
    )
}

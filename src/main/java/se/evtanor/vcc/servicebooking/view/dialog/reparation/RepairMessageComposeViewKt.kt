/*
 * Builds a full-width white dialog where the user writes a repair message: a close icon in the
 * top-right corner, a titled text field below it, and a done button anchored to the bottom. The
 * public entry point only forwards its arguments to the private layout, which places the three
 * children with constraint references. The field shows the current value of the shared
 * MutableState but never writes to it. Each keystroke goes to onDescriptionUpdated, so the caller
 * must write the new text back into that state for it to appear. Both the close icon and the done
 * button call the same close callback.
 */
package se.evtanor.vcc.servicebooking.view.dialog.reparation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.inputfield.VolvoInputField
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

import se.evtanor.vcc.R

@Composable
fun RepairMessageDialog(
    persistedDescription: MutableState<String>,
    onCloseButtonClick: () -> Unit,
    onDescriptionUpdated: (String) -> Unit
) {

    // The state object itself is passed, not its value, so reading it further down makes the field
    // recompose whenever the caller changes it.
    RepairMessageDialogView(persistedDescription, onCloseButtonClick, onDescriptionUpdated)
}

@Composable
private fun RepairMessageDialogView(
    description: MutableState<String>,
    onCloseButtonClick: () -> Unit,
    onDescriptionUpdated: (String) -> Unit
) {
    // The text input takes up 70% of the screen height
    val screenHeight = (LocalConfiguration.current.screenHeightDp * 0.7f).dp
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
    ) {
        // Each of these refs is bound to its child by constrainAs, and the links below resolve
        // against those bindings.
        val (closeButtonRef, textInputRef, doneButtonRef) = createRefs()
        CloseButton(
            Modifier.constrainAs(closeButtonRef) {
                width = Dimension.value(VolvoTheme.spacing.iconSize)
                height = Dimension.value(VolvoTheme.spacing.iconSize)
                // Linking only the top and end edges puts the fixed-size square icon in the
                // top-right corner.
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            },
            onCloseButtonClick
        )

        TextInput(
            Modifier.constrainAs(textInputRef) {
                // fillToConstraints stretches the width across the span set by the start and end
                // links below.
                width = Dimension.fillToConstraints
                // The height is fixed from screenHeight, so an 800 dp tall screen gives a 560 dp
                // input area whatever the content.
                height = Dimension.value(screenHeight)
                top.linkTo(closeButtonRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            description,
            { updatedText -> onDescriptionUpdated(updatedText) }
        )

        // Linking both sides to the parent centers the button horizontally; it is pinned to the
        // bottom and has no link to the input.
        DoneButton(
            Modifier.constrainAs(doneButtonRef) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            },
            { onCloseButtonClick() }
        )
    }
}

@Composable
private fun CloseButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The two padding calls add up, so the start inset is twice the icon padding. Because
    // clickable is appended after them, only the area inside this padding reacts to taps.
    val closeButtonModifier = Modifier
        .testTag("close_button_image")
        .padding(
            start = VolvoTheme.spacing.iconPadding,
            top = VolvoTheme.spacing.contentSpacing,
            end = VolvoTheme.spacing.iconPadding,
            bottom = VolvoTheme.spacing.iconPadding
        )
        .padding(VolvoTheme.spacing.iconPadding)

    // The caller's constraint modifier goes first, so the constrained size wraps the padding and
    // the click area.
    Image(
        painter = painterResource(id = R.drawable.ic_close_dls),
        contentDescription = "close_button_image",
        modifier = modifier.then(
            closeButtonModifier.clickable { onClick() }
        )
    )
}


@Composable
private fun TextInput(modifier: Modifier, description: MutableState<String>, onTextUpdated: (String) -> Unit) {
    // This is read during composition so the Done key action can use it later to clear focus from
    // the field.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoSubHeader(text = stringResource(id = R.string.serviceBooking_repair_message_title))

        // Only this subtitle is centered; the header and the field keep the column's start
        // alignment.
        VolvoText(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.contentSpacing)
                .align(Alignment.CenterHorizontally),
            text = stringResource(id = R.string.serviceBooking_repair_message_subtitle)
        )

        // This is passed to the field as its character limit.
        val maxLength = 1000;

        // value is taken from the shared state, and onValueChange only forwards, so the text
        // changes only after the caller updates that state.
        VolvoInputField(
            modifier = Modifier
                .testTag("repair_message_input_field")
                .padding(top = VolvoTheme.spacing.fieldSpacing),
            value = description.value,
            onValueChange = { value -> onTextUpdated(value) },
            placeholderText = stringResource(id = R.string.serviceBooking_type_message),
            maxLength = maxLength,
            keyboardOptions = KeyboardOptions.Default.copy(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrect = false,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    focusManager.clearFocus()
                }
            )
        )
    }
}



@Composable
private fun DoneButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    // The caller's constraint modifier is kept, and the test tag is appended so tests can find the
    // button.
    val doneButtonModifier = modifier
        .testTag("done_button")

    val buttonText: String = stringResource(id = R.string.serviceBooking_done_booking)

    VolvoPrimaryButton(
        modifier = doneButtonModifier,
        text = buttonText,
        onClick = { onClick() }
    )
}

/**
 * The text is held in remembered state here, but the update lambda only prints, so typing in an
 * interactive preview leaves the field unchanged.
 */
@Preview
@Composable
fun RepairMessageDialogPreview() {
    val description = rememberSaveable { mutableStateOf("The description") }
    RepairMessageDialogView(
        description,
        { println("onCloseButtonClick!") },
        { println("updated description: $it") }
    )
}

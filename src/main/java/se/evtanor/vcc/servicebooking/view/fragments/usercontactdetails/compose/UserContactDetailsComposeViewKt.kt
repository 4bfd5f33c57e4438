/*
 * Builds the contact-details form of the service booking flow in Jetpack Compose: a fixed header,
 * a scrolling column of optional input fields, a disclaimer link, a save-data checkbox and a
 * bottom next button. Every value, visibility flag and validity flag is read from the view data's
 * state flows with collectAsState, so the screen recomposes when those flows emit. Every user
 * action is sent to the orchestrator rather than stored here. The IME action of each text field
 * comes from combining all visibility and validity flows: the last visible field offers Done only
 * when no field is flagged invalid. Each field also scrolls itself into view on focus through the
 * addRequester modifier.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

import theme.AppTheme
import com.galrebex.torravan.datadisplay.freetexts.DisplayText
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.buttons.TertiaryButton
import com.galrebex.torravan.inputs.checkbox.LabeledCheckbox
import com.galrebex.torravan.inputs.input.InputField
import com.galrebex.torravan.navigation.headers.SubHeader
import com.galrebex.torravan.utils.HelperState

import se.evtanor.vcc.servicebooking.view.compose.common.NavigateNextButton
import se.evtanor.vcc.servicebooking.view.compose.common.formattedStringResource
import se.evtanor.vcc.servicebooking.view.compose.utils.KeyboardUtils
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.UserContactDetailsContract
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.UserContactDetailsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.mock.mockViewData

import resources.StringResources

/**
 * Public entry point that forwards both arguments to the private layout; the preview renders the
 * same private layout with mock objects.
 */
@Composable
fun UserContactDetailsComposeView(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    UserContactDetailsView(orchestrator, viewData)

}

/**
 * Design-time preview that renders the layout with the objects returned by mockOrchestrator and
 * mockViewData.
 */
@Preview
@Composable
private fun UserContactDetailsPreview() {
    UserContactDetailsView(mockOrchestrator(), mockViewData())
}

@Composable
private fun UserContactDetailsView(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    // The outer column fills the height so that the inner column's weight has a bounded space to
    // share. Title and subtitle stay at the top, the next button stays at the bottom, and only the
    // fields between them scroll.
    Column(modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Title()
        Subtitle()

        // weight(1f) gives this column all the height left after the header and the button, and
        // verticalScroll lets its content exceed that height. It is also the scrollable parent
        // that addRequester scrolls when a field gains focus.
        Column(modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Field order here must match the index each field passes to configureKeyboardOptions
            // and the flow order in lastVisibleFieldIndex: first name 0, last name 1, phone 2,
            // email 3, street 4, city 5, zip 6. Each field composable draws nothing while its
            // visibility flag is false.
            FirstNameField(orchestrator, viewData)
            LastNameField(orchestrator, viewData)
            PhoneNumberField(orchestrator, viewData)
            EmailField(orchestrator, viewData)
            StreetField(orchestrator, viewData)
            CityField(orchestrator, viewData)
            ZipField(orchestrator,viewData)
            DisclaimerLabel(orchestrator,viewData)
            SaveDataCheckBox(orchestrator,viewData)
        }
        // Placed outside the scrolling column, so the button stays on screen however long the form
        // grows.
        NextButton(orchestrator, viewData)
    }
}

// Scrolls the field into view whenever it gains focus.
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.addRequester(): Modifier = composed {
    // composed gives every field that uses this modifier its own remembered scope and requester,
    // rather than one shared across fields.
    val scope = rememberCoroutineScope()
    // remember keeps the same requester across recompositions, so the requester attached below is
    // the one asked to scroll.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    this.then(
        Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusChanged { focusState ->
                if (focusState.isFocused) {
                    // bringIntoView is a suspend function and the focus callback is not, so the
                    // request runs in the composition's coroutine scope, which is cancelled when
                    // the field leaves composition.
                    scope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
    )
}

@Composable
private fun Title() {
    SubHeader(
        title = stringResource(StringResources.serviceBooking_enter_contact_details_title)
    )
}

@Composable
private fun Subtitle() {
    // Content padding on both sides and field spacing on top, the same horizontal padding the
    // phone field applies to itself.
    DisplayText(
        modifier = Modifier.padding(
            start = AppTheme.spacing.contentPadding,
            top = AppTheme.spacing.fieldSpacing,
            end = AppTheme.spacing.contentPadding
        ),
        text = stringResource(StringResources.serviceBooking_enter_your_phone_number),
        textAlign = TextAlign.Start
    )
}

// Emits true when none of the fields is flagged as invalid.
@Composable
private fun allFieldsCorrect(viewData: UserContactDetailsContract.ViewData): Flow<Boolean> =
    combine(
        viewData.firstNameInvalid(),
        viewData.lastNameInvalid(),
        viewData.phoneNumberInvalid(),
        viewData.emailInvalid(),
        viewData.streetInvalid(),
        viewData.cityInvalid(),
        viewData.zipInvalid(),
    ) { list ->
        list.none { it }
    }

/**
 * Keyboard options shared by the text fields: no capitalization, no autocorrect, a plain text
 * keyboard, and an IME action chosen from the field's position. currentFieldIndex must use the
 * same numbering as lastVisibleFieldIndex. Example: with city and zip hidden, the last visible
 * index is 4, so the street field gets Done once none of the seven invalid flags is true and Next
 * otherwise, while every other field gets Next.
 */
@Composable
fun configureKeyboardOptions(viewData: UserContactDetailsContract.ViewData, currentFieldIndex: Int): KeyboardOptions {
    // The initial values -1 and false keep isLastField false until both flows emit, so every field
    // starts with Next.
    val latestVisibleFieldIndex by lastVisibleFieldIndex(viewData).collectAsState(initial = -1)
    val correctFields by allFieldsCorrect(viewData).collectAsState(false)

    // Both conditions are needed. The last visible field still shows Next while any invalid flag
    // is true, including the flag of a hidden field, since allFieldsCorrect combines all seven
    // regardless of visibility.
    val isLastField = correctFields && currentFieldIndex == latestVisibleFieldIndex

    return KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.None,
        autoCorrect = false,
        keyboardType = KeyboardType.Text,
        imeAction = if (isLastField) {
            ImeAction.Done
        } else {
            ImeAction.Next
        }
    )
}

// Index of the last visible field in screen order, or -1 when none is visible.
@Composable
private fun lastVisibleFieldIndex(viewData: UserContactDetailsContract.ViewData): Flow<Int> {
    // combine over seven flows passes their latest values as an array in argument order, and
    // indexOfLast returns the position of the last true value. For example, [true, true, true,
    // true, true, false, false] gives 4.
    return combine(
        viewData.firstNameVisible(),
        viewData.lastNameVisible(),
        viewData.phoneNumberVisible(),
        viewData.emailVisible(),
        viewData.streetVisible(),
        viewData.cityVisible(),
        viewData.zipVisible()
    ) { it ->
        it.indexOfLast { it }
    }
}

/**
 * Builds the helper text for a field. When hasError is true, the field's label, lowercased, is
 * inserted into the shared invalid-value message; otherwise the helper gets an empty text. Callers
 * pass the same resource as the placeholder, so the placeholder and the error message name the
 * field the same way.
 */
@Composable
private fun errorHint(@StringRes messageRes: Int, hasError: Boolean): HelperState {
    // lowercase() without arguments uses invariant-locale rules, so the label is lowercased the
    // same way under every device locale.
    val fieldName = stringResource(messageRes).lowercase()
    val error = if (hasError) {
        formattedStringResource(StringResources.customerProfile_editProfile_invalid_text, fieldName)
    } else { "" }
    return HelperState(error)
}

/**
 * Draws the first-name input only while its visibility flag is true, and collects the value and
 * the invalid flag only in that case. Edits go straight to the orchestrator, so the shown text
 * changes only when firstName() emits the new value.
 */
@Composable
private fun FirstNameField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val state by viewData.firstNameVisible().collectAsState()
    if (state) {
        val firstName by viewData.firstName().collectAsState()
        val invalid by viewData.firstNameInvalid().collectAsState()
        // Index 0 is the first-name slot of lastVisibleFieldIndex. This first field uses content
        // padding on top; the later fields use field spacing.
        InputField(
            value = firstName,
            placeholderText = stringResource(StringResources.customerProfile_editProfile_firstName_label),
            helperStates = errorHint(StringResources.customerProfile_editProfile_firstName_label, invalid),
            error = invalid,
            onValueChange = { orchestrator.onFirstNameChanged(it) },
            keyboardOptions = configureKeyboardOptions(viewData, 0),
            keyBoardActions = KeyboardUtils.nextKeyboardActions(orchestrator::onNextButtonClick),
            modifier = Modifier
                .padding(top = AppTheme.spacing.contentPadding)
                .testTag("first_name_input_field")
                .addRequester()
        )
    }
}

/**
 * Same pattern as the first-name field, with index 1; change the index only together with the
 * field order and the flow order in lastVisibleFieldIndex.
 */
@Composable
private fun LastNameField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val state by viewData.lastNameVisible().collectAsState()
    if (state) {
        val lastName by viewData.lastName().collectAsState()
        val invalid by viewData.lastNameInvalid().collectAsState()
        InputField(
            value = lastName,
            placeholderText = stringResource(StringResources.customerProfile_editProfile_lastName_label),
            helperStates = errorHint(StringResources.customerProfile_editProfile_lastName_label, invalid),
            error = invalid,
            onValueChange = { orchestrator.onLastNameChanged(it) },
            keyboardOptions = configureKeyboardOptions(viewData, 1),
            keyBoardActions = KeyboardUtils.nextKeyboardActions(orchestrator::onNextButtonClick),
            modifier = Modifier
                .padding(top = AppTheme.spacing.fieldSpacing)
                .testTag("last_name_input_field")
                .addRequester()
        )
    }
}

/**
 * Unlike the text fields, the phone input uses its own PhoneNumberInput with a dialing-code
 * selector. It takes no keyboard options, so index 2 is never passed to configureKeyboardOptions,
 * and it shows its error through the label rather than a helper state.
 */
@Composable
private fun PhoneNumberField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val state by viewData.phoneNumberVisible().collectAsState()
    if (state) {
        val invalid by viewData.phoneNumberInvalid().collectAsState()
        // Dialing code and number both come from the same phoneNumber() value. Tapping the dialing
        // code asks the orchestrator to open the picker, and a new code appears only when
        // phoneNumber() emits it. While invalid, the label is replaced by the error text from
        // errorHint.
        PhoneNumberInput(
            modifier = Modifier
                .padding(
                    start = AppTheme.spacing.contentPadding,
                    top = AppTheme.spacing.fieldSpacing,
                    end = AppTheme.spacing.contentPadding
                )
                .testTag("phone_number_input_field")
                .addRequester(),
            dialingCode = viewData.phoneNumber().collectAsState().value.dialingCode,
            value = viewData.phoneNumber().collectAsState().value.number,
            label = if (invalid) errorHint(StringResources.serviceBooking_phone_number, invalid).text else stringResource(StringResources.serviceBooking_phone_number),
            error = invalid,
            onValueChange = {
                orchestrator.onPhoneNumberChanged(it)
            },
            onDialingCodeClick = {
                orchestrator.openDialingCodePicker()
            },
        )
    }
}

/**
 * Email field, index 3. It uses the view-profile email label for both the placeholder and the
 * error text, while the other fields use edit-profile labels.
 */
@Composable
private fun EmailField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val state by viewData.emailVisible().collectAsState()
    if (state) {
        val email by viewData.email().collectAsState()
        val invalid by viewData.emailInvalid().collectAsState()
        InputField(
            value = email,
            placeholderText = stringResource(StringResources.customerProfile_viewProfile_email_label),
            helperStates = errorHint(StringResources.customerProfile_viewProfile_email_label, invalid),
            error = viewData.emailInvalid().collectAsState().value,
            onValueChange = { orchestrator.onEmailChanged(it) },
            keyboardOptions = configureKeyboardOptions(viewData, 3),
            keyBoardActions = KeyboardUtils.nextKeyboardActions(orchestrator::onNextButtonClick),
            modifier = Modifier
                .padding(top = AppTheme.spacing.fieldSpacing)
                .testTag("email_input_field")
                .addRequester()
        )
    }
}

/**
 * Street field, index 4, labelled with the first address-line label.
 */
@Composable
private fun StreetField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val state by viewData.streetVisible().collectAsState()
    if (state) {
        val street by viewData.street().collectAsState()
        val invalid by viewData.streetInvalid().collectAsState()
        InputField(
            value = street,
            placeholderText = stringResource(StringResources.customerProfile_editProfile_addressLine1_label),
            helperStates = errorHint(StringResources.customerProfile_editProfile_addressLine1_label, invalid),
            error = invalid,
            onValueChange = { orchestrator.onStreetChanged(it) },
            keyboardOptions = configureKeyboardOptions(viewData, 4),
            keyBoardActions = KeyboardUtils.nextKeyboardActions(orchestrator::onNextButtonClick),
            modifier = Modifier
                .padding(top = AppTheme.spacing.fieldSpacing)
                .testTag("street_input_field")
                .addRequester()
        )
    }
}

/**
 * City field, index 5; visibleState plays the same role as state in the other fields.
 */
@Composable
private fun CityField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val visibleState by viewData.cityVisible().collectAsState()
    if (visibleState) {
        val city by viewData.city().collectAsState()
        val invalid by viewData.cityInvalid().collectAsState()
        InputField(
            value = city,
            placeholderText = stringResource(StringResources.customerProfile_editProfile_city_label),
            helperStates = errorHint(StringResources.customerProfile_editProfile_city_label, invalid),
            error = invalid,
            onValueChange = { orchestrator.onCityChanged(it) },
            keyboardOptions = configureKeyboardOptions(viewData, 5),
            keyBoardActions = KeyboardUtils.nextKeyboardActions(orchestrator::onNextButtonClick),
            modifier = Modifier
                .padding(top = AppTheme.spacing.fieldSpacing)
                .testTag("city_input_field")
                .addRequester()
        )
    }
}

/**
 * Zip field, index 6, the last slot: whenever it is visible, it gets Done as soon as no invalid
 * flag is true.
 */
@Composable
private fun ZipField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val state by viewData.zipVisible().collectAsState()
    if (state) {
        val zip by viewData.zip().collectAsState()
        val invalid by viewData.zipInvalid().collectAsState()
        InputField(
            value = zip,
            placeholderText = stringResource(StringResources.customerProfile_editProfile_postalCode_label),
            helperStates = errorHint(StringResources.customerProfile_editProfile_postalCode_label, invalid),
            error = invalid,
            onValueChange = { orchestrator.onZipChanged(it) },
            keyboardOptions = configureKeyboardOptions(viewData, 6),
            keyBoardActions = KeyboardUtils.nextKeyboardActions(orchestrator::onNextButtonClick),
            modifier = Modifier
                .padding(top = AppTheme.spacing.fieldSpacing)
                .testTag("zip_input_field")
                .addRequester()
        )
    }
}

/**
 * Shows the disclaimer text as a small tertiary button only when the text is not blank, so a
 * whitespace-only disclaimer removes the row entirely. A tap is reported to the orchestrator.
 */
@Composable
private fun DisclaimerLabel(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewData) {
    val disclaimer by viewData.disclaimer().collectAsState()
    if (disclaimer.isNotBlank()) {
        // SpaceBetween with a single child places that child at the start of the full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            TertiaryButton(
                text = disclaimer,
                size = ButtonSize.Small,
                onClick = { orchestrator.onDisclaimerClick() }
            )
        }
    }
}

/**
 * Checkbox for saving the entered data, shown only while saveDataVisible() is true. Its checked
 * state comes from saveData(), not from local state, so the box changes only after the
 * orchestrator's update reaches that flow.
 */
@Composable
private fun SaveDataCheckBox(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsContract.ViewData
) {
    val state by viewData.saveDataVisible().collectAsState()
    if (state) {
        // fillMaxWidth followed by wrapContentWidth spans the row but sizes the checkbox to its
        // content, centred horizontally by default. Because clickable comes after padding, the top
        // spacing is not part of the tap area.
        val modifier =
            Modifier
                .fillMaxWidth()
                .wrapContentWidth()
                .padding(top = AppTheme.spacing.sectionSpacing)
                .clickable {
                    // The tap on this modifier and the checkbox's own onCheckedChange both call
                    // the same orchestrator toggle.
                    orchestrator.onSaveDataToggle()
                }
        val checked = viewData.saveData().collectAsState().value
        LabeledCheckbox(
            label = stringResource(StringResources.serviceBooking_save_user_data),
            checked = checked,
            onCheckedChange = { orchestrator.onSaveDataToggle() },
            modifier = modifier,
        )
    }
}

@Composable
private fun NextButton(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsContract.ViewData
) {
    // The button's enabled state comes from nextEnabled() and is separate from the
    // allFieldsCorrect check used for IME actions. The same onNextButtonClick handler is also
    // passed to each text field's keyboard actions.
    NavigateNextButton(
        modifier = Modifier.testTag("next_button"),
        active = viewData.nextEnabled().collectAsState().value,
        onclick = orchestrator::onNextButtonClick)
}

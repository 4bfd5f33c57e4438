/*
 * Renders a contact-details form as a Compose screen. It shows a title, a subtitle, up to seven
 * input fields, a disclaimer link, a save-data checkbox and a next button. Every shown value,
 * visibility flag and error flag is read from flows on the view data via collectAsState, and every
 * user action goes to the orchestrator, so these composables hold no form state of their own. The
 * Scope overload resolves both objects from a Koin scope and hands them down to
 * UserContactDetailsView, which lays out the screen.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoTextButton
import app.checkboxui.VolvoCheckbox
import com.galrebex.service.booking.ui.compose.common.dsbStringResource
import com.galrebex.service.booking.ui.compose.common.NavigateNextButton
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.utils.KeyboardUtils
import com.galrebex.service.booking.ui.views.usercontactdetails.UserContactDetailsContract
import com.galrebex.service.booking.ui.views.usercontactdetails.UserContactDetailsViewOrchestrator as UserContactDetailsOrchestrator
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

// Scrolls the modified field into view whenever it gains focus.
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.addRequester(): Modifier {
    // composed gives each element that uses this modifier its own remembered coroutine scope and
    // requester, since a plain Modifier extension cannot call remember.
    return composed {
        // bringIntoView is a suspend call, and the onFocusChanged callback is not a coroutine, so
        // the call is launched in this scope, which is tied to the composition.
        val coroutineScope = rememberCoroutineScope()
        // remember keeps the same requester across recompositions, so the requester attached below
        // is the one that is later asked to scroll.
        val bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }

        // The requester and the focus observer sit on the same element, so gaining focus scrolls
        // that element into view. Inside the verticalScroll column of UserContactDetailsView, this
        // scrolls the column.
        then(Modifier
            .bringIntoViewRequester(bringIntoViewRequester)
            .onFocusChanged { focusState: FocusState ->
                if (focusState.isFocused) {
                    // A new launch happens on each focus gain. Focus loss reports isFocused as
                    // false and does nothing.
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            })
    }
}

/**
 * When error is false, the hint is a TaggedString with empty text. When it is true, the
 * invalid-text template is filled with the field's own label in lowercase, so a label such as
 * "City" is passed in as "city".
 */
@Composable
fun errorHint(resourceId: Int, error: Boolean): TaggedString =
    TaggedString(
        if (error) {
            dsbStringResource(
                StringResourceIds.customerProfile_editProfile_invalid_text,
                stringResource(resourceId).lowercase()
            )
        } else {
            ""
        }
    )

/**
 * Seven flows go to the vararg combine, which hands the lambda an array whose order is the
 * argument order: 0 first name, 1 last name, 2 phone, 3 email, 4 street, 5 city, 6 postcode. These
 * are the indices the field composables pass to configureKeyboardOptions. indexOfLast returns the
 * last true position, or -1 when every field is hidden. For example, if only city and postcode are
 * hidden, the array is five trues then two falses, so the result is 4.
 */
@Composable
fun lastVisibleFieldIndex(viewData: UserContactDetailsContract.ViewDataState): Flow<Int> = combine(
    viewData.firstNameVisible,
    viewData.lastNameVisible,
    viewData.phoneVisible,
    viewData.emailVisible,
    viewData.streetVisible,
    viewData.cityVisible,
    viewData.postcodeVisible
) { fieldsVisibility ->
    fieldsVisibility.indexOfLast { it }
}

/**
 * Emits true only when all seven error flags are false at once. A single true flag makes the whole
 * result false.
 */
@Composable
fun allFieldsCorrect(viewData: UserContactDetailsContract.ViewDataState): Flow<Boolean> = combine(
    viewData.firstNameError,
    viewData.lastNameError,
    viewData.phoneError,
    viewData.emailError,
    viewData.streetError,
    viewData.cityError,
    viewData.postcodeError
) {
    // none is true when no element matches, so any field in error makes this emission false.
    it.none { fieldError -> fieldError }
}

// The last visible field gets the Done action once every field is valid, all others get Next.
@Composable
fun configureKeyboardOptions(viewData: UserContactDetailsContract.ViewDataState, fieldIndex: Int): KeyboardOptions {
    // The initial value of -1 matches no field index, so no field can get Done before the first
    // combined emission arrives.
    val lastVisibleFieldIndex = lastVisibleFieldIndex(viewData).collectAsState(initial = -1).value
    // The initial value of false keeps every field on Next until the error flows have emitted.
    val correctFields = allFieldsCorrect(viewData).collectAsState(initial = false).value

    // For example, with postcode visible (index 6) and no errors, only the postcode field gets
    // Done. If any field has an error, every field, the last one included, gets Next.
    val isKeyboardLastField = correctFields && fieldIndex == lastVisibleFieldIndex

    // Every field that uses this gets a text keyboard with no capitalization and no autocorrect;
    // only the IME action differs between fields.
    return KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.None,
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Text,
        imeAction = if (isKeyboardLastField) ImeAction.Done else ImeAction.Next
    )
}

/**
 * Both the orchestrator and the view data come from the same Koin scope, so the screen works with
 * whatever instances that scope holds.
 */
@Composable
fun Scope.UserContactDetailsScreen() {
    UserContactDetailsScreen(
        get<UserContactDetailsOrchestrator>(),
        get<UserContactDetailsContract.ViewDataState>()
    )
}

/**
 * This overload takes its dependencies directly, so it can be called without a Koin scope.
 */
@Composable
fun UserContactDetailsScreen(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsContract.ViewDataState
) {
    UserContactDetailsView(orchestrator, viewData)
}

@Composable
fun Title() {
    TitleText(text = stringResource(StringResourceIds.serviceBooking_enter_contact_details_title))
}

@Composable
fun Subtitle() {
    // The text is centered, with small horizontal padding and medium top spacing below the title.
    volvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.small,
                top = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.small
            ),
        text = stringResource(id = StringResourceIds.serviceBooking_enter_your_phone_number),
        textAlign = TextAlign.Center
    )
}

/**
 * The field composes only while firstNameVisible is true. When it is hidden, its value and error
 * collectors leave the composition too. The shown text always comes from the firstName flow, and
 * edits only go to the orchestrator, so what is typed appears only after the orchestrator updates
 * that flow. Index 0 is this field's slot in the visibility order.
 */
@Composable
fun FirstNameField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.firstNameVisible.collectAsState().value) {
        val value = viewData.firstName.collectAsState().value
        val hasError = viewData.firstNameError.collectAsState().value

        // The first field gets small top padding, and the fields after it get medium top padding.
        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.small)
                .withTestTagAsResourceId("first_name_input_field")
                .addRequester(),
            text = value,
            label = stringResource(StringResourceIds.customerProfile_editProfile_firstName_label),
            hintMessage = errorHint(
                StringResourceIds.customerProfile_editProfile_firstName_label,
                hasError
            ),
            isError = hasError,
            keyboardOptions = configureKeyboardOptions(viewData, 0),
            keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClick),
            onValueChanged = { value: String ->
                orchestrator.setFirstName(value)
            }
        )
    }
}

/**
 * Same visibility-gated, orchestrator-driven pattern as the first-name field, using index 1 in the
 * visibility order.
 */
@Composable
fun LastNameField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.lastNameVisible.collectAsState().value) {
        val value = viewData.lastName.collectAsState().value
        val hasError = viewData.lastNameError.collectAsState().value

        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("last_name_input_field")
                .addRequester(),
            text = value,
            label = stringResource(StringResourceIds.customerProfile_editProfile_lastName_label),
            hintMessage = errorHint(
                StringResourceIds.customerProfile_editProfile_lastName_label,
                hasError
            ),
            isError = hasError,
            keyboardOptions = configureKeyboardOptions(viewData, 1),
            keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClick),
            onValueChanged = { value: String ->
                orchestrator.setLastName(value)
            }
        )
    }
}

/**
 * Index 3 is the email slot, because index 2 is the phone slot in the combine order.
 */
@Composable
fun EmailField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.emailVisible.collectAsState().value) {
        val value = viewData.email.collectAsState().value
        val hasError = viewData.emailError.collectAsState().value

        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("email_input_field")
                .addRequester(),
            text = value,
            label = stringResource(StringResourceIds.customerProfile_viewProfile_email_label),
            hintMessage = errorHint(StringResourceIds.customerProfile_viewProfile_email_label, hasError),
            isError = viewData.emailError.collectAsState().value,
            keyboardOptions = configureKeyboardOptions(viewData, 3),
            keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClick),
            onValueChanged = { value: String ->
                orchestrator.setEmail(value)
            }
        )
    }
}

/**
 * Shows the street value under the address-line-1 label and uses index 4 in the visibility order.
 */
@Composable
fun StreetField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.streetVisible.collectAsState().value) {
        val value = viewData.street.collectAsState().value
        val hasError = viewData.streetError.collectAsState().value

        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("street_input_field")
                .addRequester(),
            text = value,
            label = stringResource(StringResourceIds.customerProfile_editProfile_addressLine1_label),
            hintMessage = errorHint(
                StringResourceIds.customerProfile_editProfile_addressLine1_label,
                hasError
            ),
            isError = hasError,
            keyboardOptions = configureKeyboardOptions(viewData, 4),
            keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClick),
            onValueChanged = { value: String ->
                orchestrator.setStreet(value)
            }
        )
    }
}

/**
 * Uses index 5 in the visibility order; the label resource is used both as the label and inside
 * the error hint.
 */
@Composable
fun CityField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.cityVisible.collectAsState().value) {
        val value = viewData.city.collectAsState().value
        val hasError = viewData.cityError.collectAsState().value

        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("city_input_field")
                .addRequester(),
            text = value,
            label = stringResource(StringResourceIds.customerProfile_editProfile_city_label),
            hintMessage = errorHint(StringResourceIds.customerProfile_editProfile_city_label, hasError),
            isError = hasError,
            keyboardOptions = configureKeyboardOptions(viewData, 5),
            keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClick),
            onValueChanged = { value: String ->
                orchestrator.setCity(value)
            }
        )
    }
}

/**
 * Edits the postcode flow and uses index 6, the last slot in the visibility order, so this field
 * gets Done whenever it is visible and every field is valid.
 */
@Composable
fun ZipField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.postcodeVisible.collectAsState().value) {
        val value = viewData.postcode.collectAsState().value
        val hasError = viewData.postcodeError.collectAsState().value

        VolvoInputField(
            modifier = Modifier
                .padding(top = VolvoTheme.spacing.medium)
                .withTestTagAsResourceId("zip_input_field")
                .addRequester(),
            text = value,
            label = stringResource(StringResourceIds.customerProfile_editProfile_postalCode_label),
            hintMessage = errorHint(
                StringResourceIds.customerProfile_editProfile_postalCode_label,
                hasError
            ),
            isError = hasError,
            keyboardOptions = configureKeyboardOptions(viewData, 6),
            keyboardActions = KeyboardUtils.configureKeyboardAction(orchestrator::onNextButtonClick),
            onValueChanged = { value: String ->
                orchestrator.setPostcode(value)
            }
        )
    }
}

/**
 * The phone field gets its country code and number from phoneNumberModel and is passed only the
 * text of the error hint. Unlike the other fields, it has start and end padding and gets no
 * keyboard options from configureKeyboardOptions.
 */
@Composable
fun PhoneNumberField(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    if (viewData.phoneVisible.collectAsState().value) {
        val hasError = viewData.phoneError.collectAsState().value
        PhoneNumberFieldView(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.small,
                    top = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.small,
                )
                .withTestTagAsResourceId("phone_number_input_field")
                .addRequester(),
            countryCode = viewData.phoneNumberModel.collectAsState().value.countryCode,
            phoneNumber = viewData.phoneNumberModel.collectAsState().value.number,
            errorMessage = errorHint(StringResourceIds.serviceBooking_phone_number, hasError).text,
            isError = hasError,
            onContentUpdated = { value: String ->
                orchestrator.setPhoneNumber(value)
            },
        ) {
            // This trailing lambda is PhoneNumberFieldView's last parameter and opens the country
            // picker.
            orchestrator.showCountryPicker()
        }
    }
}

/**
 * The row is left out whenever the disclaimer text is blank, which includes empty or
 * whitespace-only text. Tapping the button asks the orchestrator to show the disclaimers.
 */
@Composable
fun DisclaimerLabel(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    val text = viewData.disclaimerText.collectAsState().value

    if (text.isNotBlank()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            VolvoTextButton(
                text = text,
                size = ButtonSize.Small,
                onClick = { orchestrator.showDisclaimers() }
            )
        }
    }
}

@Composable
fun SaveDataCheckBox(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    // The checkbox only shows saveDataChecked. Both tapping the row and toggling the box call
    // toggleSaveData, so the checked state changes only through the view data.
    if (viewData.saveDataVisible.collectAsState().value) {
        // The status is mapped from the collected flag alone: true shows Checked, false shows
        // Unchecked.
        val checked = viewData.saveDataChecked.collectAsState().value
        VolvoCheckbox(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = VolvoTheme.spacing.small,
                    top = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.small,
                    bottom = VolvoTheme.spacing.medium
                )
                .clickable { orchestrator.toggleSaveData() },
            status = if (checked) CheckboxStatus.Checked else CheckboxStatus.Unchecked,
            text = stringResource(StringResourceIds.serviceBooking_save_user_data),
            onChange = { orchestrator.toggleSaveData() }
        )
    }
}

/**
 * The button is enabled from its own flow, not from allFieldsCorrect, and it calls the same
 * onNextButtonClick the field keyboard actions are built from.
 */
@Composable
fun NextButton(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    val enabled = viewData.nextButtonEnabled.collectAsState().value

    NavigateNextButton(
        modifier = Modifier.withTestTagAsResourceId("next_button"),
        enabled = enabled,
        onNextClick = orchestrator::onNextButtonClick
    )
}

/**
 * The outer column fills the screen. The inner column takes the remaining height with weight(1f)
 * and scrolls, so the next button stays below the scrolling area, and addRequester has a scroll
 * container to move.
 */
@Composable
fun UserContactDetailsView(orchestrator: UserContactDetailsOrchestrator, viewData: UserContactDetailsContract.ViewDataState) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // showBackHandler is read directly, not through collectAsState. When it is false, neither
        // the back interception nor the navigation bar is composed.
        if (viewData.showBackHandler) {
            BackHandler(onBack = { orchestrator.onBackPressed() })
            // The first lambda calls onBackPressed, the same as the system back handler, so both
            // back paths reach the orchestrator the same way. The second lambda ends the booking.
            NavigationBar({ orchestrator.onBackPressed() }, { orchestrator.closeBooking() })
        }

        Title()

        Subtitle()

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The fields appear in the same order as the visibility indices 0 to 6, so the field
            // given Done is also the lowest one on screen.
            FirstNameField(orchestrator, viewData)

            LastNameField(orchestrator, viewData)

            PhoneNumberField(orchestrator, viewData)

            EmailField(orchestrator, viewData)

            StreetField(orchestrator, viewData)

            CityField(orchestrator, viewData)

            ZipField(orchestrator, viewData)

            DisclaimerLabel(orchestrator, viewData)

            SaveDataCheckBox(orchestrator, viewData)
        }

        // The button sits outside the scrolling column, so it stays in view however far the fields
        // are scrolled.
        NextButton(orchestrator, viewData)
    }
}

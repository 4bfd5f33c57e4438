/*
 * Renders the service-booking contact-details form in Jetpack Compose: a title and subtitle, a
 * scrolling column of optional input fields, a disclaimer, a save-data checkbox and a next button
 * pinned below them. Every value shown is read from StateFlows on the view data through
 * collectAsState, and every edit or tap is passed to the orchestrator, which updates those flows;
 * the composables keep no form state of their own. Each field is composed only while its
 * visibility flow is true, and pressing the keyboard action in a field calls the same handler as
 * the next button. For each text field, the keyboard's IME action comes from the combined
 * visibility and validity flows: it becomes Done only on the last visible field, and only once no
 * field is invalid.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.service.booking.ui.compose.common.ActionButton
import com.galrebex.service.booking.ui.compose.common.stringResourceWithArgs
import com.galrebex.service.booking.ui.compose.utils.KeyboardUtils
import com.galrebex.service.booking.ui.views.usercontactdetails.UserContactDetailsOrchestrator
import com.galrebex.service.booking.ui.views.usercontactdetails.UserContactDetailsViewContract
import com.galrebex.torravan.inputs.buttons.ButtonSize
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.ErrorHint
import app.resources2.StringResourceIds as PublicChargingStrings
import torravan.buttons.VolvoButton
import checkbox.VolvoCheckBox
import headline.VolvoHeadline
import app.ui.text2.VolvoText
import dimensions.Dimensions

import java.util.Locale

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@Composable
fun UserContactDetailsComposeView(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData,
) {
    // Passes straight through, so callers of either entry point get the same layout.
    UserContactDetailsView(orchestrator, viewData)
}

@Composable
fun UserContactDetailsView(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    // The outer column fills the height so the weighted inner column below can take all the space
    // left over by the title, subtitle and button.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Title()
        Subtitle()
        // weight(1f) together with verticalScroll makes only the fields scroll, while the title
        // stays at the top and the next button stays at the bottom. Without the weight, a long
        // form could push the button off screen.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The order here is the order on screen. Field indices passed to
            // configureKeyboardOptions (first name 0 through zip 6) must match the order of the
            // flows in lastVisibleFieldIndex, not this call order.
            FirstNameField(orchestrator = orchestrator, viewData = viewData)
            LastNameField(orchestrator = orchestrator, viewData = viewData)
            PhoneNumberField(orchestrator = orchestrator, viewData = viewData)
            EmailField(orchestrator = orchestrator, viewData = viewData)
            StreetField(orchestrator = orchestrator, viewData = viewData)
            CityField(orchestrator = orchestrator, viewData = viewData)
            ZipField(orchestrator = orchestrator, viewData = viewData)
            // The disclaimer sits inside the scrolling area between the zip field and the
            // checkbox, so it scrolls with the fields.
            DisclaimerLabel(orchestrator = orchestrator, viewData = viewData)
            SaveDataCheckBox(orchestrator = orchestrator, viewData = viewData)
        }
        NextButton(orchestrator = orchestrator, viewData = viewData)
    }
}

@Composable
fun Title() {
    // The title takes no parameters and does not depend on the view data.
    VolvoHeadline(
        content = stringResource(PublicChargingStrings.serviceBooking_enter_contact_details_title)
    )
}

@Composable
fun Subtitle() {
    // Static subtitle text, centred, with small side padding and medium top padding.
    VolvoText(
        text = stringResource(PublicChargingStrings.serviceBooking_enter_your_phone_number),
        modifier = Modifier.padding(
            start = Dimensions.spacing.small,
            top = Dimensions.spacing.medium,
            end = Dimensions.spacing.small
        ),
        textAlign = TextAlign.Center
    )
}

@Composable
fun NextButton(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    // The enabled state tracks nextEnabled directly, so the orchestrator alone decides when the
    // form can be submitted.
    ActionButton(
        modifier = Modifier.testTag("next_button"),
        isEnabled = viewData.nextEnabled.collectAsState().value,
        onClick = orchestrator::onNextButtonClick
    )
}

@Composable
fun FirstNameField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    // While firstNameVisible is false, nothing below is composed, so the field takes no space and
    // its flows are not collected.
    if (viewData.firstNameVisible.collectAsState().value) {
        // Holds the State and reads .value at the call site, so a text change only recomposes this
        // field.
        val value = viewData.firstName.collectAsState()
        val isInvalid = viewData.firstNameInvalid.collectAsState().value
        // The same label string id is used for both the visible label and the error text, so the
        // error names the field it belongs to.
        VolvoInputField(
            modifier = Modifier
                .padding(top = Dimensions.spacing.small)
                .testTag("first_name_input_field")
                .addRequester(),
            value = value.value,
            onValueChanged = { orchestrator.setFirstName(it) },
            label = stringResource(PublicChargingStrings.customerProfile_editProfile_firstName_label),
            errorHint = errorHint(PublicChargingStrings.customerProfile_editProfile_firstName_label, isInvalid),
            isInvalid = isInvalid,
            keyboardOptions = configureKeyboardOptions(viewData,0),
            keyboardActions = KeyboardUtils.keyboardActions {
                // Pressing the keyboard action submits exactly as the next button does, whether
                // the IME action shown is Next or Done.
                orchestrator.onNextButtonClick()
            }
        )
    }
}

@Composable
fun LastNameField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    if (viewData.lastNameVisible.collectAsState().value) {
        val value = viewData.lastName.collectAsState()
        val isInvalid = viewData.lastNameInvalid.collectAsState().value
        VolvoInputField(
            modifier = Modifier
                .padding(top = Dimensions.spacing.medium)
                .testTag("last_name_input_field")
                .addRequester(),
            value = value.value,
            onValueChanged = { orchestrator.setLastName(it) },
            label = stringResource(PublicChargingStrings.customerProfile_editProfile_lastName_label),
            errorHint = errorHint(PublicChargingStrings.customerProfile_editProfile_lastName_label, isInvalid),
            isInvalid = isInvalid,
            keyboardOptions = configureKeyboardOptions(viewData,1),
            keyboardActions = KeyboardUtils.keyboardActions {
                orchestrator.onNextButtonClick()
            }
        )
    }
}

@Composable
fun PhoneNumberField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    // The phone field uses its own PhoneNumberInput and gets no configureKeyboardOptions call,
    // even though index 2 is kept for it in the combined flows.
    if (viewData.phoneVisible.collectAsState().value) {
        val isInvalid = viewData.phoneInvalid.collectAsState().value
        // Side padding is added here to line this input up with the other fields, and it scrolls
        // into view on focus like they do.
        PhoneNumberInput(
            modifier = Modifier
                .padding(
                    start = Dimensions.spacing.small,
                    top = Dimensions.spacing.medium,
                    end = Dimensions.spacing.small
                )
                .testTag("phone_number_input_field")
                .addRequester(),
            phoneNumberCountryCode = viewData.phoneNumber.collectAsState().value.countryCode,
            phoneNumber = viewData.phoneNumber.collectAsState().value.number,
            errorHint = errorHint(PublicChargingStrings.serviceBooking_phone_number, isInvalid).text,
            isInvalid = isInvalid,
            onPhoneNumberValueChanged = { orchestrator.setPhoneNumber(it) },
            onEditClick = { orchestrator.onPhoneNumberEditClick() }
        )
    }
}

@Composable
fun EmailField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    if (viewData.emailVisible.collectAsState().value) {
        val value = viewData.email.collectAsState()
        val isInvalid = viewData.emailInvalid.collectAsState().value
        VolvoInputField(
            modifier = Modifier
                .padding(top = Dimensions.spacing.medium)
                .testTag("email_input_field")
                .addRequester(),
            value = value.value,
            onValueChanged = { orchestrator.setEmail(it) },
            label = stringResource(PublicChargingStrings.customerProfile_viewProfile_email_label),
            errorHint = errorHint(PublicChargingStrings.customerProfile_viewProfile_email_label, isInvalid),
            isInvalid = viewData.emailInvalid.collectAsState().value,
            keyboardOptions = configureKeyboardOptions(viewData,3),
            keyboardActions = KeyboardUtils.keyboardActions {
                orchestrator.onNextButtonClick()
            }
        )
    }
}

@Composable
fun StreetField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    if (viewData.streetVisible.collectAsState().value) {
        val value = viewData.street.collectAsState()
        val isInvalid = viewData.streetInvalid.collectAsState().value
        VolvoInputField(
            modifier = Modifier
                .padding(top = Dimensions.spacing.medium)
                .testTag("street_input_field")
                .addRequester(),
            value = value.value,
            onValueChanged = { orchestrator.setStreet(it) },
            label = stringResource(PublicChargingStrings.customerProfile_editProfile_addressLine1_label),
            errorHint = errorHint(PublicChargingStrings.customerProfile_editProfile_addressLine1_label, isInvalid),
            isInvalid = isInvalid,
            keyboardOptions = configureKeyboardOptions(viewData,4),
            keyboardActions = KeyboardUtils.keyboardActions {
                orchestrator.onNextButtonClick()
            }
        )
    }
}

@Composable
fun CityField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    if (viewData.cityVisible.collectAsState().value) {
        val value = viewData.city.collectAsState()
        val isInvalid = viewData.cityInvalid.collectAsState().value
        VolvoInputField(
            modifier = Modifier
                .padding(top = Dimensions.spacing.medium)
                .testTag("city_input_field")
                .addRequester(),
            value = value.value,
            onValueChanged = { orchestrator.setCity(it) },
            label = stringResource(PublicChargingStrings.customerProfile_editProfile_city_label),
            errorHint = errorHint(PublicChargingStrings.customerProfile_editProfile_city_label, isInvalid),
            isInvalid = isInvalid,
            keyboardOptions = configureKeyboardOptions(viewData,5),
            keyboardActions = KeyboardUtils.keyboardActions {
                orchestrator.onNextButtonClick()
            }
        )
    }
}

@Composable
fun ZipField(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    if (viewData.zipVisible.collectAsState().value) {
        val value = viewData.zip.collectAsState()
        val isInvalid = viewData.zipInvalid.collectAsState().value
        VolvoInputField(
            modifier = Modifier
                .padding(top = Dimensions.spacing.medium)
                .testTag("zip_input_field")
                .addRequester(),
            value = value.value,
            onValueChanged = { orchestrator.setZip(it) },
            label = stringResource(PublicChargingStrings.customerProfile_editProfile_postalCode_label),
            errorHint = errorHint(PublicChargingStrings.customerProfile_editProfile_postalCode_label, isInvalid),
            isInvalid = isInvalid,
            keyboardOptions = configureKeyboardOptions(viewData,6),
            keyboardActions = KeyboardUtils.keyboardActions {
                orchestrator.onNextButtonClick()
            }
        )
    }
}

@Composable
fun SaveDataCheckBox(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData
) {
    // The checkbox is omitted entirely when saveDataVisible is false.
    if (viewData.saveDataVisible.collectAsState().value) {
        // Both the clickable modifier and onCheckedChange call toggleSaveData. The checked state
        // shown always comes back from saveDataChecked, not from local state.
        VolvoCheckBox(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize()
                .padding(top = Dimensions.spacing.large)
                .clickable { orchestrator.toggleSaveData() },
            label = stringResource(PublicChargingStrings.serviceBooking_save_user_data),
            checked = viewData.saveDataChecked.collectAsState().value,
            onCheckedChange = { orchestrator.toggleSaveData() }
        )
    }
}

@Composable
fun DisclaimerLabel(
    orchestrator: UserContactDetailsOrchestrator,
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData,
) {
    // A blank or whitespace-only disclaimer hides the whole row, so an empty string from the view
    // data means no disclaimer is shown.
    val text = viewData.disclaimer.collectAsState()
    if (text.value.isNotBlank()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // The disclaimer text is shown as a small centred button, and its click goes to
            // onDisclaimerClick.
            VolvoButton(
                text = text.value,
                size = ButtonSize.Small,
                onClick = { orchestrator.onDisclaimerClick() }
            )
        }
    }
}

// Scrolls the field into view once it gains focus.
fun Modifier.addRequester(): Modifier = composed {
    // This scope is tied to the composition, so a pending bringIntoView is cancelled when the
    // field leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    // composed gives each field that uses this modifier its own remembered requester, kept across
    // recompositions.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    then(
        Modifier.bringIntoViewRequester(bringIntoViewRequester)
            .onFocusChanged {
                if (it.isFocused) {
                    // bringIntoView is a suspend call, so it is launched from the focus callback,
                    // which is not suspending, to scroll the nearest scrollable parent.
                    coroutineScope.launch {
                        bringIntoViewRequester.bringIntoView()
                    }
                }
            }
    )
}

@Composable
fun errorHint(@StringRes errorHint: Int, isInvalid: Boolean): ErrorHint {
    // Lowercases the field's label with Locale.ROOT so it can be inserted mid-sentence; for
    // example, a label "City" becomes "city" in the invalid-text template.
    val fieldName = stringResource(errorHint).lowercase(Locale.ROOT)
    // A valid field gets an ErrorHint with empty text rather than null, so callers always receive
    // a hint object.
    return ErrorHint(
        if (isInvalid) stringResourceWithArgs(
            PublicChargingStrings.customerProfile_editProfile_invalid_text,
            arrayOf<Any>(fieldName)
        ) else ""
    )
}

@Composable
fun lastVisibleFieldIndex(viewData: UserContactDetailsViewContract.UserContactDetailsViewData) = combine(
    viewData.firstNameVisible,
    viewData.lastNameVisible,
    viewData.phoneVisible,
    viewData.emailVisible,
    viewData.streetVisible,
    viewData.cityVisible,
    viewData.zipVisible,
) { it.indexOfLast { visible -> visible } }

@Composable
fun allFieldsCorrect(viewData: UserContactDetailsViewContract.UserContactDetailsViewData) =
    combine(
        viewData.firstNameInvalid,
        viewData.lastNameInvalid,
        viewData.phoneInvalid,
        viewData.emailInvalid,
        viewData.streetInvalid,
        viewData.cityInvalid,
        viewData.zipInvalid,
    ) { it.none { v -> v } }

@Composable
fun configureKeyboardOptions(
    viewData: UserContactDetailsViewContract.UserContactDetailsViewData,
    fieldIndex: Int
): KeyboardOptions {
    // The -1 initial value matches no field index, so every field shows Next until the combined
    // flow first emits.
    val lastVisibleFieldIndex = lastVisibleFieldIndex(viewData)
        .collectAsState(initial = -1)
        .value
    // Starts as false, so Done cannot appear before validity is known.
    val correctFields = allFieldsCorrect(viewData)
        .collectAsState(initial = false)
        .value

    // Capitalization and autocorrect are turned off and a plain text keyboard is used for every
    // field that calls this, including email and zip.
    return KeyboardOptions.Default.copy(
        capitalization = KeyboardCapitalization.None,
        autoCorrect = false,
        keyboardType = KeyboardType.Text,
        imeAction = when {
            // For example, with all fields visible and valid, zip (index 6) gets Done and first
            // name (index 0) gets Next; if any field turns invalid, zip goes back to Next.
            correctFields && fieldIndex == lastVisibleFieldIndex -> ImeAction.Done
            else -> ImeAction.Next
        }
    )
}

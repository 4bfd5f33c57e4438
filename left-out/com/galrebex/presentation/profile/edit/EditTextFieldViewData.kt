package com.galrebex.presentation.profile.edit

import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.legacy.ui.components.TextFieldComponent
import com.galrebex.legacy.ui.components.TextFieldProperties
import com.galrebex.legacy.ui.components.Validation
import com.galrebex.presentation.profile.view.FieldAccessor
import my.R

/**
 * Represents the view data for either one of the text fields using [TextFieldComponent] component.
 *
 * @param labelId the hint label representing the text field.
 * @param profile the current user's profile.
 * @param configuration the configuration for the specific profile field retrieved here.
 * @param field the accessor for the specific [CfsProfile] field.
 * @param inputType the type of input used in the text field.
 * @param formatValidation formatting validation performed on the keyboard input.
 */
class EditTextFieldViewData(
    labelId: Int,
    profile: CfsProfile,
    configuration: CfsFieldConfig,
    field: FieldAccessor,
    inputType: Int,
    formatValidation: (String) -> Validation = AlwaysValidTextValidation
) :
    EditFieldViewData<String>(
        labelId,
        profile,
        configuration,
        field,
        formatValidation
    ) {
    /**
     * Text field view data.
     */
    val editTextViewData =
        TextFieldComponent(
            id = labelId,
            inputType = inputType,
            validation = validation,
            mandatoryErrorId = R.string.customerProfile_editProfile_required_text,
            invalidErrorId = R.string.customerProfile_editProfile_invalid_text
        ).apply {
            // The profile value under this field's key must be a String; the cast throws for any
            // other type or for null.
            value = profile[field.key] as String
            // On every value change, the typed text and the component's current validation are
            // copied back to this view data, so its value and validation follow the user's input.
            addPropertyAction(TextFieldProperties.VALUE) {
                this@EditTextFieldViewData.value = this@apply.value
                this@EditTextFieldViewData.validation =
                    this@apply.validation
            }
        }

    /**
     * Validation is run by the text component, which holds the current input.
     */
    override fun validate() {
        editTextViewData.validate()
    }
}

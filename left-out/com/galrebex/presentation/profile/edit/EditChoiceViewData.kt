/*
 * Shows a profile field that must be picked from configured choices. The stored value is the
 * choice key, while a read-only text field shows its label. The chooser lists the choices sorted
 * by sortBy, which sorts by label by default. Picking an entry updates both the key and the label.
 */
package com.galrebex.presentation.profile.edit

import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.legacy.ui.components.KeyValueChooserDialogAdapter
import com.galrebex.legacy.ui.components.TextFieldProperties
import com.galrebex.legacy.ui.components.ValidatedTextField
import com.galrebex.legacy.ui.components.ValidatedValue
import com.galrebex.presentation.profile.view.FieldAccessor
import countries.localizedCountryName
import my.R

class EditChoiceViewData(
    labelId: Int,
    profile: CfsProfile,
    configuration: CfsFieldConfig,
    field: FieldAccessor,
    sortBy: (ValidatedValue<String>) -> String = { it.label }
) : EditFieldViewData<String>(labelId, profile, configuration, field) {

    val editTextViewData = ValidatedTextField(
        labelTextId = labelId,
        isEditable = false,
        rules = validationRules,
        requiredText = R.string.customerProfile_editProfile_required_text,
        invalidText = R.string.customerProfile_editProfile_invalid_text
    ).apply {
        // Mirror the text field's validation state into this field.
        addPropertyAction(TextFieldProperties.VALUE) {
            this@EditChoiceViewData.validation = this.validation
        }
    }

    val adapter = KeyValueChooserDialogAdapter<String>().apply {
        setChoices(
            configuration.choices.entries.asSequence()
                .map {
                    // Country fields show the localized name built from the choice value, and the
                    // key stays unchanged.
                    if (configuration.fieldType == "Country")
                        ValidatedValue(it.key, localizedCountryName(it.value))
                    else
                        ValidatedValue(it.key, it.value)
                }
                .sortedBy(sortBy)
                .toList()
        )
        // Keeps the key as the field value and puts the label in the text field.
        setOnSelected {
            this@EditChoiceViewData.value = it.key
            editTextViewData.value = it.label
        }
        // Runs after setChoices, so the initial label is looked up among loaded choices.
        editTextViewData.value = findValueByKey(profile.get(field.key) as String?)
    }

    override fun validate() {
        editTextViewData.validate()
    }

    // Replaces the base check that required calls, so a value counts only when findKeyByValue
    // resolves it.
    override fun isValueValid(value: String?) = adapter.findKeyByValue(value) != null
}

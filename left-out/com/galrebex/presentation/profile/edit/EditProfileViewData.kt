/*
 * Builds the editable rows of a profile form from a field configuration map, and combines the
 * validation state of those rows. Assigning configuration rebuilds fieldRows. Each accessor and
 * label pair whose config entry is visible becomes a typed row, chosen by fieldType and, for Text
 * fields, by propertyName. Every row builder dereferences profile with !!, so profile must be
 * non-null before configuration receives any visible field. Row results are merged into one
 * validation, and errors returned later can mark matching rows invalid.
 */
package com.galrebex.presentation.profile.edit

import android.text.InputType
import android.util.Patterns
import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.account.profile.ValidationErrorDetail
import com.galrebex.legacy.ui.components.ValidatedValue
import com.galrebex.legacy.ui.components.Validation
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.profile.view.FieldAccessor
import my.BindingIds.FIELD_ROWS
import my.BindingIds.LOADING

class EditProfileViewData(
    private val fieldsAndLabels: Array<Pair<FieldAccessor, Int>>,
) : BaseViewData() {
    var loading by bindable(LOADING, false)

    var profile by bindable<CfsProfile?>(null)

    var validationErrors: List<ValidationErrorDetail> = emptyList()

    var fieldRows: List<EditFieldViewData<*>> by bindable(FIELD_ROWS, listOf())

    var configuration by bindable<Map<String, CfsFieldConfig>>(
        mapOf(),
    ) {
        // Rows keep the order of fieldsAndLabels, not the map order. A pair whose label is missing
        // from the map pairs with null and fails the visible == true check, so the !! in the final
        // map is only reached for non-null configs.
        fieldRows = fieldsAndLabels
            .asSequence()
            .map {
                it to configuration[it.first.label]
            }
            .filter {
                it.second?.visible == true
            }
            .map {
                buildFieldViewData(it.first.first, it.first.second, it.second!!)
            }
            .toList()
    }

    /**
     * Both Country and Choice produce a drop-down row. Text goes through a second dispatch on
     * propertyName, and any unknown type falls back to plain text input.
     */
    private fun buildFieldViewData(
        field: FieldAccessor,
        fieldNameId: Int,
        config: CfsFieldConfig,
    ) = when (config.fieldType) {
        "Boolean" -> buildEditBooleanViewData(field, fieldNameId, config)
        "Date" -> buildEditDateViewData(field, fieldNameId, config)
        "Text" -> buildEditFieldTextItem(config, field, fieldNameId)
        "Phone" -> buildEditTextViewData(field, fieldNameId, config, InputType.TYPE_CLASS_PHONE)
        "Country" -> buildDropDownViewData(
            field,
            fieldNameId,
            config
        )
        "Choice" -> buildDropDownViewData(field, fieldNameId, config)
        // Any other field type is edited as plain text
        else -> buildEditTextViewData(field, fieldNameId, config, InputType.TYPE_CLASS_TEXT)
    }

    fun buildEditDateViewData(
        field: FieldAccessor,
        fieldNameId: Int,
        config: CfsFieldConfig
    ) = EditDateViewData(fieldNameId, profile!!, config, field)

    fun buildDropDownViewData(
        field: FieldAccessor,
        fieldNameId: Int,
        config: CfsFieldConfig
    ): EditChoiceViewData {
        // Picks how a ValidatedValue becomes the edited string. The accessor equal to
        // valueChoiceField() uses the value, which is asserted non-null. Every other accessor uses
        // the display text.
        val schemaToEdit: (ValidatedValue<String>) -> String? = when (field) {
            FieldAccessor.valueChoiceField() -> {
                { it.value!! }
            }
            else -> {
                { it.text }
            }
        }
        return EditChoiceViewData(fieldNameId, profile!!, config, field, schemaToEdit)
    }

    /**
     * Birth date gets a date row even though its type is Text. Email, first name and last name get
     * validators, and any other property becomes unvalidated text.
     */
    private fun buildEditFieldTextItem(
        config: CfsFieldConfig,
        field: FieldAccessor,
        fieldNameId: Int
    ) = when (config.propertyName) {
        FieldAccessor.birthDate().label -> buildEditDateViewData(
            field,
            fieldNameId,
            config
        )
        // A null email is matched as an empty string, so it fails the pattern and is INVALID.
        FieldAccessor.EMAILS.email().label -> buildEditTextViewData(
            field,
            fieldNameId,
            config,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        ) { value ->
            if (Patterns.EMAIL_ADDRESS.matcher(value ?: "").matches()) Validation.VALID else Validation.INVALID
        }
        // Blank or null names are INVALID, for example "  " fails while "Ann" passes.
        FieldAccessor.firstName().label -> buildEditTextViewData(
            field,
            fieldNameId,
            config,
            InputType.TYPE_CLASS_TEXT
        ) { value ->
            if (value.isNullOrBlank()) Validation.INVALID else Validation.VALID
        }
        FieldAccessor.lastName().label -> buildEditTextViewData(
            field,
            fieldNameId,
            config,
            InputType.TYPE_CLASS_TEXT
        ) { value ->
            if (value.isNullOrBlank()) Validation.INVALID else Validation.VALID
        }
        else -> buildEditTextViewData(field, fieldNameId, config, InputType.TYPE_CLASS_TEXT)
    }

    /**
     * Without a validator, every value counts as VALID.
     */
    private fun buildEditTextViewData(
        accessor: FieldAccessor,
        fieldNameId: Int,
        config: CfsFieldConfig,
        inputType: Int,
        validate: (value: String?) -> Validation = { Validation.VALID }
    ) =
        EditTextFieldViewData(fieldNameId, profile!!, config, accessor, inputType, validate)

    private fun buildEditBooleanViewData(
        field: FieldAccessor,
        fieldNameId: Int,
        config: CfsFieldConfig
    ) = EditBooleanViewData(fieldNameId, profile!!, config, field)

    val validation: Validation
        get() {
            // Starts from VALID and ANDs in each row, so an empty fieldRows yields VALID.
            var result = Validation.VALID
            fieldRows.forEach {
                result = result.and(it.validation)
            }
            return result
        }

    // validationErrors is just "cached" from last time this fn was called
    fun applyValidationErrors(value: List<ValidationErrorDetail>) {
        // Each error marks at most the first row whose label equals its propertyName. Errors with
        // no matching row change no row but are still stored.
        value.forEach {
            fieldRows.firstOrNull { row ->
                row.field.label == it.propertyName
            }?.validation = Validation.INVALID
        }
        validationErrors = value
    }

    /**
     * Only the current fieldRows are revalidated, so rows replaced by a later configuration change
     * are not touched.
     */
    fun revalidateFields() = fieldRows.forEach { it.validate() }

}

/*
 * Holds one editable profile field: it loads the value by field.key, checks it with rules built
 * from the configuration, and writes it back. Subclasses redefine what counts as present by
 * overriding isValueValid, which the required rule calls.
 */
package com.galrebex.presentation.profile.edit

import com.galrebex.account.profile.CfsFieldConfig
import com.galrebex.account.profile.CfsProfile
import com.galrebex.legacy.ui.components.Validation
import com.galrebex.mvpvm.BaseViewData
import com.galrebex.presentation.profile.view.FieldAccessor

abstract class EditFieldViewData<ValueType>(
    val labelId: Int,
    private val profile: CfsProfile,
    private val configuration: CfsFieldConfig,
    val field: FieldAccessor,
    formatValidation: (ValueType) -> Validation = { Validation.VALID }
) : BaseViewData() {
    @Suppress("UNCHECKED_CAST")
    var value: ValueType by bindable(profile.get(field.key) as ValueType)
    var validation by bindable(Validation.VALID)

    // When the field is required, the required rule comes before formatValidation.
    val validationRules: Array<(ValueType) -> Validation> =
        if (configuration.required)
            arrayOf(::required, formatValidation)
        else
            arrayOf(formatValidation)
    val isReadOnly
        get() = configuration.readOnly

    // Null values fail, and so do blank strings, such as "  ".
    open fun isValueValid(value: ValueType?): Boolean =
        value != null && (value !is String || value.isNotBlank())

    fun required(value: ValueType?): Validation = if (!isValueValid(value)) Validation.REQUIRED else Validation.VALID

    open fun validate() {
        // Starts from VALID and combines each rule's result with and().
        var validated = Validation.VALID
        for (rule in validationRules)
            validated = validated.and(rule(value))
        validation = validated
    }

    // By default it writes back to the profile this field was built from.
    fun writeToProfile(aProfile: CfsProfile = profile) {
        aProfile.set(field.key, value)
    }
}

/*
 * Builds the Koin module for the name edit view from a fixed view name, an explicit title and two
 * name fields with label resources.
 */
package com.galrebex.presentation.profile.edit.name

import com.galrebex.presentation.profile.edit.createEditProfileModule
import com.galrebex.presentation.profile.view.FieldAccessor
import my.R
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val nameViewName: Scope.(ParametersHolder) -> String = {
    "edit_name_view"
}
/**
 * A plain literal, not a string resource like the field labels.
 */
private val nameTitle: Scope.(ParametersHolder) -> String = {
    "edit name"
}
/**
 * Pairs first name, then last name, with their labels.
 */
private val nameFields: Scope.(ParametersHolder) -> Array<Pair<FieldAccessor, Int>> = {
    arrayOf(
        FieldAccessor.firstName() to R.string.customerProfile_editProfile_firstName_label,
        FieldAccessor.lastName() to R.string.customerProfile_editProfile_lastName_label
    )
}
val editNameModule: Module = createEditProfileModule<EditNameView>(
    viewName = nameViewName,
    title = nameTitle,
    fields = nameFields
)

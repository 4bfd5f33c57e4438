/*
 * Builds the Koin module for the gender edit view from a fixed view name and one gender field with
 * its label; no title is passed, so the factory's default applies.
 */
package com.galrebex.presentation.profile.edit.gender

import com.galrebex.presentation.profile.edit.createEditProfileModule
import com.galrebex.presentation.profile.view.FieldAccessor
import my.R
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val genderViewName: Scope.(ParametersHolder) -> String = {
    "edit_gender_view"
}
private val genderFields: Scope.(ParametersHolder) -> Array<Pair<FieldAccessor, Int>> = {
    arrayOf(FieldAccessor.gender() to R.string.customerProfile_viewProfile_gender_label)
}

val editGenderModule: Module = createEditProfileModule<EditGenderView>(
    viewName = genderViewName,
    fields = genderFields
)

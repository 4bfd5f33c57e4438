/*
 * Builds the Koin module for the email edit view by passing createEditProfileModule<EditEmailView>
 * a fixed view name and one email field with its label.
 */
package com.galrebex.presentation.profile.edit.email

import com.galrebex.presentation.profile.edit.createEditProfileModule
import com.galrebex.presentation.profile.view.FieldAccessor
import my.R
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a constant; the scope and parameters are unused.
 */
private val emailViewName: Scope.(ParametersHolder) -> String = {
    "edit_email_view"
}
/**
 * One pair of field accessor to label string resource.
 */
private val emailFields: Scope.(ParametersHolder) -> Array<Pair<FieldAccessor, Int>> = {
    arrayOf(FieldAccessor.EMAILS.fieldAccessor to R.string.customerProfile_viewProfile_email_label)
}

// Scoped to the edit email view; the remaining settings keep their defaults.
val editEmailModule: Module = createEditProfileModule<EditEmailView>(
    viewName = emailViewName,
    fields = emailFields
)

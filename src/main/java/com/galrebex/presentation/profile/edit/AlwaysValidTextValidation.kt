/*
 * Default format validation that returns VALID for every input string, enforcing no format.
 */
package com.galrebex.presentation.profile.edit

import com.galrebex.legacy.ui.components.Validation

internal object AlwaysValidTextValidation : (String) -> Validation {
    override fun invoke(@Suppress("UNUSED_PARAMETER") s: String) = Validation.VALID
}

/*
 * Builds the edit-date-of-birth screen's module through the same createEditProfileModule call,
 * typed to EditDateOfBirthFragment, with one label pair for the top-level
 * FieldAccessor.dateOfBirth.
 */
package com.galrebex.presentation.profile.edit.dateofbirth

import com.galrebex.presentation.profile.edit.createEditProfileModule
import com.galrebex.presentation.profile.view.FieldAccessor
import my.ProfileStrings

val editDateOfBirthModule = createEditProfileModule<EditDateOfBirthFragment>(
    screenIdProvider = { "edit_date_of_birth_view" },
    screenNameProvider = { "edit date of birth" },
    labelFilesProvider = {
        arrayOf(
            FieldAccessor.dateOfBirth to ProfileStrings.customerProfile_viewProfile_dateOfBirth_label
        )
    }
)

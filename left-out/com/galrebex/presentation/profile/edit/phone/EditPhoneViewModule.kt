/*
 * Builds the phone-editing module from the fragment's PHONE_TYPE argument: the first lambda picks
 * a view identifier string, and the second picks the profile field and label resource to edit.
 */
package com.galrebex.presentation.profile.edit.phone

import androidx.fragment.app.Fragment
import com.galrebex.presentation.profile.edit.createEditProfileModule
import com.galrebex.presentation.profile.view.FieldAccessor
import my.R

val editPhoneModule = createEditProfileModule<EditPhoneFragment>(
    {
        when (get<Fragment>().requireArguments().get("PHONE_TYPE")) {
            PhoneType.HOME -> "edit_home_phone_view"
            PhoneType.MOBILE -> "edit_mobile_phone_view"
            else -> ""
        }
    },
    {
        // The missing-arguments case is handled here with a safe call, and an unknown type falls
        // back to the home field and label, so this lambda never throws for absent input.
        arrayOf(
            when (get<Fragment>().arguments?.get("PHONE_TYPE")) {
                PhoneType.HOME -> FieldAccessor.PHONES.HOME to R.string.customerProfile_viewProfile_homePhoneNumber_label
                PhoneType.MOBILE -> FieldAccessor.PHONES.MOBILE to R.string.customerProfile_viewProfile_cellPhoneNumber_label
                else -> FieldAccessor.PHONES.HOME to R.string.customerProfile_viewProfile_homePhoneNumber_label
            }
        )
    }
)

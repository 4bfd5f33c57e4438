/*
 * The two phone kinds read from PHONE_TYPE to choose the edited number.
 */
package com.galrebex.presentation.profile.edit.phone

enum class PhoneType {
    HOME, MOBILE
}

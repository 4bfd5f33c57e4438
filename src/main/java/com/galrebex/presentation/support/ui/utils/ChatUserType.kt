/*
 * Defines two chat user types, each holding its own name as its value.
 */
package com.galrebex.presentation.support.ui.utils

enum class ChatUserType(val value: String) {

    REGULAR_USER("REGULAR_USER"),
    CARE_BY_VOLVO("CARE_BY_VOLVO");

    companion object {
    }
}

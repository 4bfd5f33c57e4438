/*
 * Describes a button by a string resource id for its text, an enabled flag and an optional test
 * tag. EMPTY gives a disabled instance.
 */
package com.galrebex.payment.ui.common

import androidx.annotation.StringRes
import resources.StringResources as StringIds

data class ButtonUI(@StringRes val textId:Int,
                    val isEnabled: Boolean,
                    val testTag: String = "" ) {
    companion object {
        val EMPTY = ButtonUI(StringIds.empty_string, isEnabled = false)
    }
}

/*
 * Pairs a button's string-resource label with its Enabled or Loading state and action.
 */
package com.galrebex.teltavan.ui.safetycoachscoreoverview.model

import androidx.annotation.StringRes

data class ButtonData(
    @StringRes val text: Int,
    val state: State,
    val action: ButtonAction
){
    enum class State{
        Enabled,
        Loading
    }
}

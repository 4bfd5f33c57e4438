/*
 * Declares the view model's two sides: ViewData gives the view a Boolean StateFlow, and
 * Presentable lets a caller supply the flow behind it.
 */
package com.galrebex.composablecomponents.accountlinking.information

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AccountLinkingInformationContract {
    interface ViewModel : ViewData, Presentable
    interface ViewData {
        val notLinked: StateFlow<Boolean>
    }

    interface Presentable {
        fun setNotLinked(isNotLinked: Flow<Boolean>)
    }

    companion object
}

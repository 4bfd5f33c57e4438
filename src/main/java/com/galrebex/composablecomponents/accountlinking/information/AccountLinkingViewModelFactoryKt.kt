/*
 * Builds the view model as AccountLinkingViewModelImpl and returns it only as the contract's
 * ViewModel type.
 */
package com.galrebex.composablecomponents.accountlinking.information

import kotlinx.coroutines.CoroutineScope

fun AccountLinkingInformationContract.Companion.createViewModel(
    coroutineScope: CoroutineScope
): AccountLinkingInformationContract.ViewModel {
    return AccountLinkingViewModelImpl(coroutineScope)
}

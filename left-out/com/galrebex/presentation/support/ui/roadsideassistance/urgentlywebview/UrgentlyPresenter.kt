/*
 * Asks navigation to place a roadside-assistance call and, only on failure, reports the error and
 * shows a fallback.
 */
package com.galrebex.presentation.support.ui.roadsideassistance.urgentlywebview

import com.galrebex.presentation.mvpvm.VocPresenter
import com.galrebex.presentation.ErrorHandler

internal class UrgentlyPresenter(
    viewData: UrgentlyViewData,
    private val navigation: UrgentlyNavigation,
    private val analytics: AnalyticsTest,
    private val errorHandler: ErrorHandler,
) : VocPresenter<UrgentlyViewData>(viewData, navigation, analytics) {

    fun callAssistance(phoneNumber: String) {
        // onFailure runs only for a failed result, so a successful call leaves nothing further to
        // do here.
        navigation.callRoadsideAssistance(phoneNumber).onFailure {
            errorHandler.handleError("callAssistance", it)
            // The call could not be started, so fall back to the alternative flow
            navigation.showCallFallback(phoneNumber)
        }
    }
}

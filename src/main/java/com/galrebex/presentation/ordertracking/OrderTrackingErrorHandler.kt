/*
 * Builds the ErrorHandler for order-tracking screens from the current Koin scope. It wires a
 * dialog presentation, an error-to-string mapper, screen analytics and a network check together.
 */
package com.galrebex.presentation.ordertracking

import com.bumptech.glide.load.engine.GlideException
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.errorhandling.baseErrorAnalyticsMapper
import com.galrebex.presentation.getScreenName
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

internal fun Scope.orderTrackingErrorHandler(): ErrorHandler {
    // Dialog buttons and errors are both tracked under this screen's name.
    val errorPresentation = DialogErrorPresentation(
        get(),
        get(),
        ErrorDialogAnalytics(getScreenName(), get())
    )

    // Gives the two order-tracking exceptions fixed strings and sends every other error to
    // baseErrorAnalyticsMapper.
    fun mapError(error: Throwable): String {
        return when (error) {
            is OrderWithNoExternalIdException -> "cbv;null_external_id"
            is NoSubscriptionFoundForOrderException -> "cbv;no_matching_subscription"
            is GlideException -> {
                // Maps Glide's first root cause, not the wrapper, and falls back to the
                // GlideException itself when the list is empty.
                baseErrorAnalyticsMapper((error.rootCauses.firstOrNull() ?: error) as Exception)
            }
            else -> baseErrorAnalyticsMapper(error)
        }
    }

    // The last argument is a lambda, so network availability is checked whenever ErrorHandler
    // calls it, not once at construction.
    return ErrorHandler(
        errorPresentation,
        ::mapError,
        ScreenAnalytics(getScreenName(), get()),
        { androidContext().isNetworkAvailable() }
    )
}

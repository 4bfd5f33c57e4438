package com.galrebex.devicemanager.ui.connectedcars

import app.android.extensions.isNetworkAvailable
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorDialogAnalytics
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.getScreenName
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * The error handler of the car list screens: dialogs and their buttons tracked under the screen's
 * name; connectivity is checked again on each error.
 */
internal fun Scope.deviceManagerErrorHandler(): ErrorHandler = ErrorHandler(
    presentation = DialogErrorPresentation(
        get(),
        get(),
        ErrorDialogAnalytics(getScreenName(), get()),
    ),
    analytics = ScreenAnalytics(getScreenName(), get()),
    hasNetworkConnectivity = { androidContext().isNetworkAvailable() },
)

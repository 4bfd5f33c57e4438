/*
 * Registers Koin definitions scoped to DocumentsFragment, so each fragment scope gets its own
 * navigation, analytics, presentation model and presenter. The presenter draws on the other
 * definitions: it takes the presentable view data, the analytics and the navigation from this
 * scope. It reads the vin from the fragment's arguments. It gets an error handler that combines
 * error dialogs, screen analytics and a network check on the Android context.
 */
package com.galrebex.carebyvolvosubscription.ui.documents

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker
import com.galrebex.carebyvolvosubscription.data.documents.DocumentsProvider
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.PresentationViewModel
import com.galrebex.presentation.ScreenAnalytics
import com.galrebex.presentation.ErrorDialogs
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.ScreenConfig
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.android.extensions.isNetworkAvailable
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.module
import app.di7.resolvePresentable
import app.di7.getAnalyticsScreenName as resolveScreenName

val module = module {
    scope<DocumentsFragment> {
        defineModule()
    }
}

fun ScopeDSL.defineModule() {
    screenName { "" }
    scoped { createNavigation() }
    // The bind makes lookups of EventTracker in this scope return this same analytics instance.
    scoped {
        CbvDocumentsAnalytics(
            screenName = getScreenName(),
            baseAnalytics = get()
        )
    } bind EventTracker::class
    scoped {
        // The same view data instance serves both roles of the presentation model
        val viewData = createViewData()
        PresentationViewModel<DocumentsViewModel, DocumentsViewModel>().apply {
            observable = viewData
            presentable = viewData
        }
    }
    // Also bound to Orchestrator, so anything in this scope that asks for that type gets this
    // presenter.
    scoped { createPresenter() } bind Orchestrator::class
}

private fun Scope.createNavigation() = DocumentsNavigation(get(), get())

private fun Scope.createViewData() = DocumentsViewModel()

/**
 * getVin throws IllegalArgumentException when the fragment has no vin argument, so resolving the
 * presenter fails for such a fragment.
 */
private fun Scope.createPresenter() =
    CbvDocumentsPresenter(
        viewData = resolvePresentable(),
        analytics = get(),
        navigation = get(),
        vin = DocumentsFragment.getVin(get<Fragment>().requireArguments()),
        documentsProvider = get<DocumentsProvider>(),
        errorHandler = ErrorHandler(
            presentation = ErrorDialogs(
                context = get(),
                signInOutNavigation = get(),
                analytics = ScreenConfig(resolveScreenName(), get())
            ),
            analytics = ScreenAnalytics(resolveScreenName(), get()),
            hasNetworkConnectivity = { androidContext().isNetworkAvailable() }
        )
    )

/*
 * Wires the documents screen's dependencies with Koin, scoped to a CbvDocumentsView, so each view
 * scope gets its own instances. The presenter definition pulls in the navigation, analytics and
 * view data entries declared above it. It also reads the vehicle identifier from the fragment's
 * arguments and builds an error handler around a connectivity lambda, which runs only when the
 * handler invokes it. Scoped entries are created lazily on first lookup, so the order of the
 * definitions does not limit how they resolve.
 */
package com.galrebex.cbv.subscriptions.presentation.documents

import androidx.fragment.app.Fragment
import com.galrebex.analytics.domain.EventTracker as AnalyticsTracker
import com.galrebex.cbvs.documents.DocumentsProvider
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.ContactErrorHandler
import com.galrebex.presentation.ContactErrorMapper
import com.galrebex.presentation.DialogErrorPresentation
import com.galrebex.presentation.ErrorHandler
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.presentation.viewScopeHelper
import network.NetworkUtils
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val cbvDocumentsKoinModule = module {
    scope<CbvDocumentsView> {
        screenName { "cbv_documents_view" }
        scoped { DocumentsNavigation(get(), get()) }

        // Besides its own type, the analytics object can also be resolved as an AnalyticsTracker
        // within this scope.
        scoped {
            DocumentsAnalytics(
                viewScopeHelper = viewScopeHelper(),
                tracker = get(),
            )
        } bind AnalyticsTracker::class

        // One view data instance is registered on both sides of the holder.
        scoped {
            val viewData = CbvDocumentsViewData()
            ViewDataHolder<CbvDocumentsViewData, CbvDocumentsViewData>().apply {
                setViewData(viewData)
                setViewState(viewData)
            }
        }

        scoped {
            val viewData = getViewData<CbvDocumentsViewData>()
            val analytics = get<DocumentsAnalytics>()
            val navigation = get<DocumentsNavigation>()
            // requireArguments throws IllegalStateException when the fragment has no arguments.
            // The identifier is read once, when the presenter is first resolved.
            val vin = CbvDocumentsView.getVin(get<Fragment>().requireArguments())
            val documentsProvider = get<DocumentsProvider>()

            // The presenter is also bound as a BackPressHandler, so back-press lookups in this
            // scope receive this same scoped instance.
            CbvDocumentsPresenter(
                viewData = viewData,
                navigation = navigation,
                analytics = analytics,
                vin = vin,
                documentsProvider = documentsProvider,
                errorHandler = ErrorHandler(
                    dialogErrorPresentation = DialogErrorPresentation(
                        activity = get(),
                        activityNav = get(),
                        errorHandlerAction = ContactErrorHandler(
                            viewScopeHelper = viewScopeHelper(),
                            analyticsTracker = get()
                        )
                    ),
                    errorMapper = ContactErrorMapper(
                        viewScopeHelper = viewScopeHelper(),
                        analyticsTracker = get()
                    ),
                    isOnline = { NetworkUtils.isOnline(androidContext()) }
                )
            )
        } bind BackPressHandler::class
    }
}

/*
 * Builds a Koin module whose view scope for AccountLinkingWebView supplies screen names,
 * navigation, analytics, a view-data mapper and the presenter, which reads other values from the
 * same scope.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.accountlinking

import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewCoroutineScope
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module

fun accountLinkingWebViewModule() = module {
    viewScope<AccountLinkingWebView> {
        // The same string serves as both screen name and Firebase screen name, and both reach
        // AccountLinkingAnalytics below.
        screenName { "accountLinkingWeb_view" }
        firebaseScreenName { "accountLinkingWeb_view" }
        // Each get() resolves its argument by type from the Koin graph when the navigator is
        // built.
        navigation { AccountLinkingNavigator(get(), get(), get()) }
        analytics { AccountLinkingAnalytics(getScreenName(), get(), getFirebaseScreenName()) }
        viewDataMapper { AccountLinkingWebContract.createViewDataMapper() }
        // Binding the presenter as Orchestrator lets the scope return it when an Orchestrator is
        // requested; requireArguments throws if the fragment has no arguments.
        orchestrator {
            // The link URL and the vehicle are read from the fragment's arguments
            AccountLinkingWebViewPresenter.createAccountLinkingWebViewPresenter(
                viewData(),
                get(),
                get(),
                viewCoroutineScope(),
                AccountLinkingWebView.getAccountLinkingUrl(get<Fragment>().requireArguments()),
                AccountLinkingWebView.getVin(get<Fragment>().requireArguments())
            )
        } bind Orchestrator::class
    }
}

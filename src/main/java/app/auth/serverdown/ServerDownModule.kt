/*
 * Builds the Koin module for the ServerDownErrorView view scope: a scoped string, navigator,
 * analytics, view data and orchestrator, each resolved inside that fragment's scope.
 */
package app.auth.serverdown

import androidx.fragment.app.Fragment
import app.di7.getAnalyticsScreenName
import app.di7.declareScoped
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import com.galrebex.parch.dependencyinjection.viewScope
import auth.ui.common.getCredentialTypeName
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind

fun serverDownModule(): Module = viewScope<ServerDownErrorView> {
    declareScopedString { "login error server fail" }

    declareScoped<ServerDownNavigator> { ServerDownNavigator(get(), get()) }
    declareScoped<ServerDownAnalytics> {
        ServerDownAnalytics(
            getAnalyticsScreenName(),
            get(),
        )
    }
    declareViewModel<ServerDownContract.ViewData> { ServerDownContract.Default.createViewData() }
    declareScoped<ServerDownOrchestrator> {
        // Takes three injected dependencies plus the credential type name read from the fragment's
        // arguments; requireArguments throws if the fragment has no arguments bundle. The bind
        // call also makes this instance resolvable as Orchestrator.
        ServerDownOrchestrator.createServerDownOrchestrator(
            get(),
            get(),
            get(),
            get<Fragment>().requireArguments().getCredentialTypeName(),
        )
    } bind Orchestrator::class
}

/*
 * Builds a Koin module of bindings declared under viewScope for ConnectVendorAccountView: a
 * navigator, analytics, a view-data mapper and an orchestrator. The orchestrator is built from the
 * other bindings plus the fragment's arguments, which supply the Vin.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.fragment.app.Fragment
import com.galrebex.auth.domain.url.getResetAuthenticationPasswordUrlUseCase
import com.galrebex.featureflags.features.fenritix.registration.getFenriTixRegistrationType
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

fun connectVendorAccountModule(): Module =
    viewScope<ConnectVendorAccountView> {
        screenName { "" }
        // The first two arguments are resolved by type as ScreenCloser and NavigationController.
        // The third fills the navigator's () -> String parameter for the reset-password URL.
        navigation { ConnectVendorAccountNavigator(get(), get(), getResetAuthenticationPasswordUrlUseCase()) }
        analytics { VendorAccountScreen(getAnalyticsScreenName(), get()) }
        viewDataMapper { VendorAccountContract.createViewDataMapper(get()) }
        // bind also registers the orchestrator under Orchestrator, so it can be resolved as that
        // type as well as ConnectVendorAccountView2.
        orchestrator<ConnectVendorAccountView2> {
            // The arguments are positional and must follow createOrchestrator's parameter order.
            // Each get() resolves by that parameter's type, and requireArguments throws if the
            // fragment was created without arguments.
            ConnectVendorAccountView2.createOrchestrator(
                resolvePresentable(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                getSelectedRegionFlowProvider(),
                get(),
                get(),
                getFenriTixRegistrationType(),
                get(),
                get(),
                ConnectVendorAccountView.getVin(get<Fragment>().requireArguments()),
            )
        } bind Orchestrator::class
    }

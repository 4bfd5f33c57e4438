package com.galrebex.fenritix.ui.email.vendoraccount

import androidx.fragment.app.Fragment
import auth.getResetAuthenticationPasswordUrlUseCase
import com.galrebex.featureflags.features.fenritix.registration.getFenriTixRegistrationType
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.parch.Orchestrator
import org.koin.core.module.Module
import org.koin.dsl.bind
import viewscope.analytics
import viewscope.getAnalyticsScreenName
import viewscope.navigation
import viewscope.orchestrator
import viewscope.resolvePresentable
import viewscope.screenName
import viewscope.viewDataMapper
import viewscope.viewScope

fun connectVendorAccountModule(): Module =
    viewScope<ConnectVendorAccountView> {
        // The screen name is an empty string.
        screenName { "" }
        navigation { ConnectVendorAccountNavigator(get(), get(), getResetAuthenticationPasswordUrlUseCase()) }
        analytics { VendorAccountScreen(getAnalyticsScreenName(), get()) }
        viewDataMapper { VendorAccountContract.createViewDataMapper(get()) }
        // Koin resolves each get() by type, so each argument's position must match the parameter
        // list of createOrchestrator.
        orchestrator<ConnectVendorAccountView2> {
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

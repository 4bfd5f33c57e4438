/*
 * Builds a Koin module scoped to ConnectVendorAccountView that registers this screen's screen
 * name, navigation view model, analytics, view data mapper and orchestrator. Each block resolves
 * its collaborators from the Koin graph when that component is created.
 */
package com.galrebex.fenritix.ui.email.vendoraccount

import com.galrebex.auth.domain.url.getResetAuthenticationPasswordUrlUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind

public fun connectVendorAccountViewModule(): Module =
  viewScope<ConnectVendorAccountView> {
    screenName { "connectVendorAccount_view" }
    navigation {
      // The reset-password URL use case is built by calling its factory function directly, while
      // the other arguments are resolved with get().
      ConnectVendorAccountViewModel(
        navigator = get(),
        screenHelper = get(),
        stringProvider = get(),
        getResetMyPasswordUrlUseCase = getResetAuthenticationPasswordUrlUseCase()
      )
    }
    analytics {
      ConnectVendorAccountAnalytics(
        screenName = getScreenName(),
        tracker = get()
      )
    }
    viewDataMapper {
      // The shared appointment summary mapper is reused and given this screen's view data type as
      // its target.
      AppointmentSummaryViewDataMapper.map(ConnectVendorAccountViewData)
    }
    // The orchestrator's definition is also bound to BackPressHandler, so resolving
    // BackPressHandler in this scope gives that same definition.
    orchestrator {
      AppointmentSummaryOrchestratorFactory.create(
        companion = ConnectVendorAccountOrchestrator,
        appointmentDetailsPresentable = getPresentable(),
        viewModel = get(),
        analyticsData = get(),
        fenriTixConfig = get(),
        viewCoroutineScope = getViewCoroutineScope(),
        chargePointGetUserRegistrationUseCase = get(),
        eligibilityStateUseCase = get(),
        metadataUseCase = get(),
        linkProviderAccountUseCase = get()
      )
    } bind BackPressHandler::class
  }

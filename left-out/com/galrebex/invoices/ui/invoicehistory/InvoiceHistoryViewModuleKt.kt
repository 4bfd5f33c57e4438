/*
 * Builds a Koin module scoped to InvoiceHistoryView that registers a screen name and creation
 * blocks for navigation, analytics, view data mapping and the orchestrator. Each block resolves
 * its collaborators through get() when it runs. The orchestrator block also reads the vin from the
 * Fragment's arguments, so that Fragment must be resolvable in this scope.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.fragment.app.Fragment
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getCoroutineDispatchers
import com.galrebex.parch.dependencyinjection.getDependencies
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.payment.ui.purchase.StripePaymentProvider
import dispatchers.CoroutineDispatchers
import dispatchers.dispatcher
import org.koin.core.module.Module

public fun invoiceHistoryViewModule(): Module = viewScope<InvoiceHistoryView> {
  screenName { "invoice_history_view" }
  navigation {
    AppointmentSummaryViewDataMapper(
      get(),
      get(),
    )
  }

  analytics { AppointmentSummaryTrackerDependency(getScreenName(), get()) }
  // This is the only block here that receives viewModelScope, which it hands to the factory along
  // with CoroutineDispatchers.dispatcher().
  viewDataMapper { viewModelScope ->
    AppointmentSummaryOrchestratorFactory
        .create(
          viewModelScope,
          CoroutineDispatchers.dispatcher(),
        )
  }

  orchestrator {
    // requireArguments() throws IllegalStateException when the Fragment has no arguments, so
    // creating this orchestrator fails unless the fragment was given them.
    AppointmentSummaryNavigation.createOrchestrator(
      getDependencies(),
      get(),
      get(),
      get(),
      get(),
      get(),
      // The payment provider and the orchestrator both read the vin from the fragment arguments
      StripePaymentProvider(
        InvoiceHistoryView.getVin(get<Fragment>().requireArguments()),
        get(),
        get(),
      ),
      InvoiceHistoryView.getVin(get<Fragment>().requireArguments()),
      getCoroutineDispatchers(),
    )
  }
}

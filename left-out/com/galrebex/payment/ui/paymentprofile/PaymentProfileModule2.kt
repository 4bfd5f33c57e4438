/*
 * Declares the Koin dependency graph for the payment profile screen, scoped to the lifetime of a
 * PaymentProfileView2. Inside that view scope it wires navigation, analytics, a coordinator, state
 * mapping, instrument id storage and a V2 payment configuration. The presenter and the
 * orchestrator then pull these in with get(), from the same scope or the outer graph. The
 * orchestrator is also bound as Orchestrator, so callers can resolve it by that type.
 */
package com.galrebex.payment.ui.paymentprofile

import androidx.fragment.app.Fragment
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.parch.Orchestrator
import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository
import com.galrebex.paymentcomponent.domain.repository.create
import coordinator.PaymentProfileCoordinator
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.payment2.PaymentOperations
import payment.state.PaymentProfileStateMapper
import statemapper.create
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

public fun createModule(): Module =
  module {
    viewScope<PaymentProfileView2> {
      screenName {
        ""
      }
      navigation {
        PaymentProfileNavigator(
          screenCloser = get(),
          navigationController = get()
        )
      }
      analytics {
        PaymentProfileAnalytics(
          screenName = getAnalyticsScreenName(),
          baseAnalytics = get()
        )
      }
      scoped {
        PaymentProfileCoordinator()
      }
      scoped<PaymentProfileStateMapper> {
        PaymentProfileStateMapper.create(get())
      }
      scoped<InstrumentIdRepository> {
        InstrumentIdRepository.create()
      }
      // The version set here is what the payment operations are built with, and the orchestrator
      // later reads their loadPaymentInstrumentsIdentifier as a qualifier. That identifier must
      // therefore match the name the configuration use case was registered under.
      scoped<PaymentOperations> {
        PaymentOperations.Config.Builder(
          version = PaymentConfigurationVersion.V2
        ).build()
      }
      // The coroutine scope supplied by viewDataMapper is passed straight into the presenter as
      // its scope.
      viewDataMapper { coroutineScope ->
        PaymentProfileContract.PaymentProfilePresenter(
          stateMapper = get(),
          scope = coroutineScope
        )
      }
      orchestrator {
        // Resolved first because its identifier is needed as the named qualifier for the
        // configuration use case below.
        val paymentOperations = get<PaymentOperations>()
        // The VIN comes from the hosting fragment's arguments. If the fragment was not built via
        // PaymentProfileView2.create, getVin throws IllegalArgumentException and resolving the
        // orchestrator fails.
        PaymentProfileView.create(
          actions = resolvePresentable(),
          navigator = get(),
          analytics = get(),
          // The configuration use case is registered under the identifier of the payment operations
          paymentConfigurationUseCase = get(named(paymentOperations.loadPaymentInstrumentsIdentifier)),
          canAddPaymentInstrumentUseCase = get(),
          getPaymentInstrumentsUseCase = get(),
          vin = PaymentProfileView2.getVin(get<Fragment>().requireArguments()),
          viewModelScope = get(),
          paymentFormActionUseCase = get(),
          getPaymentDestinationResultUseCase2 = get(),
          getPaymentDestinationResultUseCase = get()
        )
      } bind Orchestrator::class
    }
  }

package com.galrebex.payment.ui.paymentprofile

import app.payment2.PaymentOperations
import app.meldavio.mapper.MeldaVioStateMapper
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository
import com.galrebex.paymentcomponent.domain.repository.createInstrumentIdRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import parchdsl.analytics
import parchdsl.getAnalyticsScreenName
import parchdsl.navigation
import parchdsl.orchestrator
import parchdsl.parchScope
import parchdsl.scoped
import parchdsl.screenName
import parchdsl.viewDataMapper
import payment.state.PaymentProfileStateMapper
import payment.state.createPaymentProfileStateMapper

fun createModule() = module {
    parchScope<PaymentProfileDestination> {
        screenName { "" }
        navigation { PaymentProfileNavigator(get(), get()) }
        analytics { PaymentProfileAnalytics(getAnalyticsScreenName(), get()) }
        scoped { MeldaVioStateMapper() }
        scoped { PaymentProfileStateMapper.createPaymentProfileStateMapper(get()) }
        scoped { InstrumentIdRepository.createInstrumentIdRepository() }
        // Built with PaymentConfigurationVersion.V2, so the instruments qualifier the presenter
        // looks up follows that configuration.
        scoped { PaymentOperations.Default.Builder(PaymentConfigurationVersion.V2).build() }

        viewDataMapper { coroutineScope ->
            PaymentProfileContract.createViewDataMapper(get(), coroutineScope)
        }

        orchestrator {
            val destination = get<PaymentProfileDestination>()
            // Resolved first because its loadPaymentInstrumentsIdentifier picks the named
            // qualifier for the instruments use case below; the instance comes from the V2 builder
            // registered in this scope.
            val paymentOperations = get<PaymentOperations>()
            // Each get() is resolved from its parameter type, so swapping two of the same type
            // would still compile but wire the wrong dependency.
            PaymentProfilePresenter.create(
                get(),
                get(),
                get(),
                // The instruments use case is resolved under the qualifier supplied by the payment configuration
                get(named(paymentOperations.loadPaymentInstrumentsIdentifier)),
                get(),
                get(),
                destination.arguments,
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}

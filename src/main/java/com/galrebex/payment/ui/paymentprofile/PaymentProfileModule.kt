package com.galrebex.payment.ui.paymentprofile

import app.payment2.PaymentOperations
import app.meldavio.mapper.MeldaVioStateMapper
import com.galrebex.navigation.destinations.payment.PaymentProfileDestination
import com.galrebex.navigation.destinations.paymentcomponent.PaymentConfigurationVersion
import com.galrebex.paymentcomponent.domain.repository.InstrumentIdRepository
import com.galrebex.paymentcomponent.domain.repository.createInstrumentIdRepository
import org.koin.core.qualifier.named
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import payment.state.PaymentProfileStateMapper
import payment.state.Default

fun createModule() = module {
    parchScope<PaymentProfileDestination> {
        screenName { "" }
        navigation { PaymentProfileNavigator(get(), get()) }
        analytics { PaymentProfileAnalytics(getAnalyticsScreenName(), get()) }
        scoped { MeldaVioStateMapper() }
        scoped { PaymentProfileStateMapper.Default(get()) }
        scoped { InstrumentIdRepository.createInstrumentIdRepository() }
        // Built with PaymentConfigurationVersion.V2, so the instruments qualifier the presenter
        // looks up follows that configuration.
        scoped { PaymentOperations.Companion.Builder(PaymentConfigurationVersion.V2).build() }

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
            PaymentProfileView.createPaymentProfileView(
                get(),
                get(),
                get(),
                // The instruments use case is resolved under the qualifier supplied by the payment configuration
                get(named(paymentOperations.loadPaymentInstrumentsIdentifier)),
                get(),
                get(),
                destination.vin,
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}

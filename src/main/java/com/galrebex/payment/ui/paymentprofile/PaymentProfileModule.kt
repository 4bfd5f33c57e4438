/*
 * Registers the payment profile screen with Koin in two scopes: one keyed by the navigation
 * destination and one by the fragment view. Both scopes declare the same view-data mapper and call
 * a shared helper that supplies navigator, analytics, state mappers, repository, payment
 * operations and the orchestrator. The scopes differ in how they obtain the presentable actions
 * and the VIN, which the helper takes as lambdas.
 */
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
import com.galrebex.parch.dependencyinjection.viewScope
import androidx.fragment.app.Fragment
import app.di7.ScopeDslOwner
import app.di7.resolvePresentable
import org.koin.core.scope.Scope
import payment.state.PaymentProfileStateMapper
import payment.state.Default

fun createModule() = module {
    parchScope<PaymentProfileDestination> {
        viewDataMapper { coroutineScope ->
            PaymentProfileContract.createViewDataMapper(get(), coroutineScope)
        }
        // Here the presentable comes from a plain get() in the destination scope, and the VIN is
        // read from the destination object itself.
        declarePaymentProfile({ get() }) { get<PaymentProfileDestination>().vin }
    }
    // The tabs screen opens the profile as a fragment (PaymentProfileView2, built with the destination's VIN): the
    // same screen in the fragment's own scope.
    viewScope<PaymentProfileView2> {
        viewDataMapper { coroutineScope ->
            PaymentProfileContract.createViewDataMapper(get(), coroutineScope)
        }
        // The VIN comes from the fragment's arguments, so the fragment must carry them;
        // requireArguments throws when they are absent.
        declarePaymentProfile({ resolvePresentable() }) { PaymentProfileView2.getVin(get<Fragment>().requireArguments()) }
    }
}

/**
 * Both lambdas have Scope as receiver, so they run inside the orchestrator factory when it is
 * resolved, not when the module is built.
 */
private fun ScopeDslOwner.declarePaymentProfile(
    presentable: Scope.() -> PaymentProfileContract.PaymentProfileActions,
    vin: Scope.() -> String,
) = run {
        screenName { "" }
        navigation { PaymentProfileNavigator(get(), get()) }
        analytics { PaymentProfileAnalytics(getAnalyticsScreenName(), get()) }
        scoped { MeldaVioStateMapper() }
        scoped { PaymentProfileStateMapper.Default(get()) }
        scoped { InstrumentIdRepository.createInstrumentIdRepository() }
        // Declared as scoped, so every get() for it within one scope returns the same
        // V2-configured instance.
        scoped { PaymentOperations.Companion.Builder(PaymentConfigurationVersion.V2).build() }

        orchestrator {
            val paymentOperations = get<PaymentOperations>()
            // Each get() resolves by the parameter type it is passed to, so the argument order
            // must follow the factory's parameter list; the VIN goes in seventh.
            PaymentProfileView.createPaymentProfileView(
                presentable(),
                get(),
                get(),
                // The instruments use case is resolved under the qualifier supplied by the payment configuration
                get(named(paymentOperations.loadPaymentInstrumentsIdentifier)),
                get(),
                get(),
                vin(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }

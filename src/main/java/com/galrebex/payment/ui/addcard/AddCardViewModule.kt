/*
 * Declares the Koin scope for AddCardView, wiring the screen name, navigation dependencies,
 * analytics, view-data mapper and orchestrator that the screen resolves. The navigation argument
 * and the vin come from the hosting Fragment's arguments bundle, so that Fragment must have its
 * arguments set before these definitions resolve. The orchestrator is also bound as
 * BackPressHandler, so back presses reach the same instance.
 */
package com.galrebex.payment.ui.addcard

import androidx.fragment.app.Fragment
import com.galrebex.markets.domain.usecase.marketsRepositoryUseCase
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.dataSource
import com.galrebex.parch.dependencyinjection.effects
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.payment.ui.StripeAddCardProvider
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Being a getter, each read builds a fresh Module rather than returning a shared one.
 */
val addCardViewModule: Module
    get() = viewScope<AddCardView> {
        screenName { "add_card_view" }
        navigation {
            // requireArguments() throws IllegalStateException when the Fragment has no arguments
            // bundle.
            AddCardDependencies(
                get(),
                get(),
                get(),
                get(),
                AddCardView.getNavigationArgument(get<Fragment>().requireArguments()),
            )
        }
        analytics {
            AddCardAnalytics(getScreenName(), get())
        }
        viewDataMapper {
            AddCardViewModel.createViewDataMapper()
        }
        orchestrator {
            // The vin is read from the arguments twice, once for the orchestrator and once for
            // StripeAddCardProvider, so both see the same value.
            AddCardOrchestrator.create(
                dataSource = dataSource(),
                dependencies = get(),
                analytics = get(),
                addCardUseCase = get(),
                loadCustomerUseCase = get(),
                marketsRepositoryUseCase = marketsRepositoryUseCase(),
                getPaymentSetUpIntentUseCase = get(),
                updatePaymentMethodUseCase = get(),
                vin = AddCardView.getVin(get<Fragment>().requireArguments()),
                cardValidationUseCase = get(),
                baseDependenciesProvider = StripeAddCardProvider(
                    AddCardView.getVin(get<Fragment>().requireArguments()),
                    selectedDealerUseCase = get(),
                    fragment = get(),
                ),
                effects = effects(),
                addCardDetailsUseCase = get(),
            )
        } bind BackPressHandler::class
    }

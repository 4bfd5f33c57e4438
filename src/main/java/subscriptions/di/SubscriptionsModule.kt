/*
 * Registers three subscription use cases as Koin factories, so each injection builds a fresh
 * instance. Each factory calls a Scope extension that resolves its dependencies with get() from
 * the same container. Resolution fails when the use case is requested if a repository or odometer
 * use case has no definition in some loaded module.
 */
package subscriptions.di

import org.koin.core.module.Module as DiModule
import app.insurance.koin.module
import com.galrebex.subscriptions.domain.usecase.CarInformationUseCase
import com.galrebex.subscriptions.domain.usecase.FetchSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.LoadSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.createFetchSubscriptionsUseCase
import com.galrebex.subscriptions.domain.usecase.createGetCarInformationFlowUseCase
import com.galrebex.subscriptions.domain.usecase.createLoadSubscriptionsUseCase
import org.koin.core.scope.Scope

internal object SubscriptionsModule {

    val module: DiModule = module {
        declareDefinitions()
    }

    private fun DiModule.declareDefinitions() {
        // Each binding is declared against the use case type, so consumers request
        // LoadSubscriptionsUseCase, FetchSubscriptionsUseCase or CarInformationUseCase rather than
        // a concrete class.
        factory<LoadSubscriptionsUseCase> { createSubscriptionsUseCase() }
        factory<FetchSubscriptionsUseCase> { createSubscriptionStatusUseCase() }
        factory<CarInformationUseCase> { createCarInformationUseCase() }
    }

    /**
     * This and the next builder take the same repository and odometer dependencies and differ only
     * in the companion factory they call.
     */
    private fun Scope.createSubscriptionsUseCase() =
        LoadSubscriptionsUseCase.createLoadSubscriptionsUseCase(
            subscriptionRepository = get(),
            getOdometerUseCase = get()
        )

    private fun Scope.createSubscriptionStatusUseCase() =
        FetchSubscriptionsUseCase.createFetchSubscriptionsUseCase(
            subscriptionRepository = get(),
            getOdometerUseCase = get()
        )

    /**
     * Wraps a separately declared car information flow use case, which must itself be resolvable
     * from this scope.
     */
    private fun Scope.createCarInformationUseCase() =
        CarInformationUseCase.createGetCarInformationFlowUseCase(
            getCarInformationFlowUseCase = get()
        )
}

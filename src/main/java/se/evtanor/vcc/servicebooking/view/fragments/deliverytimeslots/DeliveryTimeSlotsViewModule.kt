/*
 * Builds the Koin module for the delivery time slot screen. Every declaration sits inside a scope
 * tied to DeliveryTimeSlotsView, so each scoped object is shared within one view scope. The
 * navigation and analytics helpers defined here are pulled into the orchestrator by type through
 * get().
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

internal fun deliveryTimeSlotsViewModule() = module {
    viewScope<DeliveryTimeSlotsView> {
        scopeDsl.declareFragmentNavigation()
        // The screen name and the Firebase screen name both take the same ScreenNames value.
        declareScreenName { ScreenNames.DELIVERY_TIME_SLOTS_SCREEN.value }
        declareFirebaseScreenName { ScreenNames.DELIVERY_TIME_SLOTS_SCREEN.value }

        // Koin resolves both get() arguments by their parameter types.
        scopeDsl.scoped { DeliveryTimeSlotsNavigation(get(), get()) }

        // getScreenName() reads the screen name declared earlier in this scope.
        scopeDsl.scoped { DeliveryTimeSlotsAnalytics(getScreenName(), get()) }

        declareViewDataMapper { TimeSlotsContract.createViewDataMapper() }
        // Each use case is resolved by type through get(). None of them is declared in this
        // module, so each must come from another loaded module or a parent scope, or resolution
        // fails when the orchestrator is created. The trailing bind also registers the
        // orchestrator under BackPressHandler, so a lookup of that type in this scope returns the
        // same instance.
        orchestrator {
            TimeSlotsOrchestrator.create(
                presentable = getPresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = getCoroutineScope(),
                onMonthMapUpdatedUseCase = get(),
                cancelPreviousJobUseCase = get(),
                fetchNewTimeSlotListUseCase = get(),
                onJobLaunchedUseCase = get(),
                saveUserSelectedTimeSlotUseCase = get()
            )
        } bind BackPressHandler::class
    }
}

/*
 * Builds a Koin module that wires the EvteRel entry card inside a scope keyed on
 * EvteRelEntryCardModel. The presenter comes from two factory definitions that share one
 * TypeQualifier. The qualified one builds a HolderViewModel around the view data mapper. The
 * unqualified one fetches or creates that view model from the ViewModelStore and returns the
 * presenter it holds, bound under the presenter's supertypes. The scoped orchestrator then pulls
 * that presenter through get(), together with the scoped navigator and analytics, so the presenter
 * has to be resolvable before the orchestrator is first requested.
 */
package entrycard.di

import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.parchScope
import app.tracking.ScreenEventTracker
import charging.locations.EvteRelNavigator
import evterel.mapping.EvteRelMapper
import evterel.mapping.createEvteRelMapper
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelAnalytics
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardContract
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelEntryCardModel
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.EvteRelOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.createEvteRelOrchestrator
import com.galrebex.car.charge.braderel.ui.evterel.entrycard.createViewDataMapper
import com.galrebex.parch.Orchestrator
import logging.Logger
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

fun createModule(): Module = module {
    // Every definition below lives in the scope tied to EvteRelEntryCardModel, so scoped
    // instances are created once per scope and released with it.
    parchScope<EvteRelEntryCardModel> {
        // Navigator
        scopeDsl.scoped { it -> EvteRelNavigator(get<NavigationController>()) }

        // Analytics
        scopeDsl.scoped { it -> EvteRelAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>()) }

        // Orchestrator
        val viewDataMapperQualifier = TypeQualifier(EvteRelEntryCardContract.EvteRelPresenter::class)
        // The same qualifier is what ViewModelFactoryDefinition hands to getOrCreateViewModel. The
        // coroutineScope passed to the mapper is derived from the view model's viewModelScope, so
        // the mapper's coroutines are cancelled when that view model is cleared.
        scopeDsl.factory(
            viewDataMapperQualifier,
            ViewModelDefinition(viewDataMapperQualifier) { coroutineScope ->
                EvteRelEntryCardContract.createViewDataMapper(
                    domainToViewEvteRelStatusMapper = get(),
                    logger = Logger.Default,
                    coroutineScope = coroutineScope,
                )
            },
        )
        // The instance held by the view model is exposed under each of its supertypes
        scopeDsl.factory(definition = ViewModelFactoryDefinition(viewDataMapperQualifier)) binds
            // Only the direct supertypes of EvteRelPresenter are bound, each as its KClass, so
            // EvteRelPresenter itself is not among these bound types.
            EvteRelEntryCardContract.EvteRelPresenter::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray()
        // The vin is read from the scope's EvteRelEntryCardModel once, when the
        // orchestrator is first created; later changes to the model are not seen.
        scopeDsl.scoped { it ->
            val entryCardModel = get<EvteRelEntryCardModel>()
            // The orchestrator is scoped and bound as Orchestrator, so one instance exists per
            // scope. Its viewCoroutineScope is a separate lookup from the view-model-derived scope
            // built in ViewModelDefinition.
            EvteRelOrchestrator.createEvteRelOrchestrator(
                presentable = get(),
                analytics = get(),
                navigation = get(),
                getCurrentLocationUseCase = get(),
                getIsMaxNumberOfChargeLocationsReachedUseCase = get(),
                createEvteRelInCurrentCarLocationUseCase = get(),
                showRemoteControlFeedbackUseCase = get(),
                getChargePropertiesUseCase = get(),
                setChargingReminderShownUseCase = get(),
                isChargingReminderShownUseCase = get(),
                vin = entryCardModel.vin,
                logger = Logger.Default,
                viewCoroutineScope = get<CoroutineScope>(),
            )
        }.bind<Orchestrator>()

        // EvteRelMapper
        scopeDsl.scoped {
            // Both arguments are resolved by type from the scope, in parameter order.
            EvteRelMapper.createEvteRelMapper(
                get(),
                get(),
            )
        }
    }
}

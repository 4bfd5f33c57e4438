/*
 * Builds a Koin module whose definitions exist only inside a scope qualified by
 * EntryCardIdentifier, wiring the entry card's navigator, analytics, data mapper, presentable and
 * orchestrator. The presentable lives inside a HolderViewModel in the ViewModelStore of the
 * scope's ViewModelStoreOwner, keyed by navigation destination, and its coroutines run in that
 * view model's scope. Any request for one of the presentable's supertypes goes through
 * FactoryDefinition, which fetches or creates the holder view model and returns its holder. The
 * scoped orchestrator then pulls that presentable, the navigator, the analytics and the use cases
 * from the same scope.
 */
package app.dranovo.di2

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import app.charge.timer.DranoVoNavigator
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import Uo.NavigationDestination
import dranovo.ui.mapping.DranoVoDataMapper
import dranovo.ui.mapping.createDranoVoMapper
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.EntryCardIdentifier
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardAnalytics
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardContract
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.TelviMexEntryCardView
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.createTelviMexEntryCardOrchestrator
import com.galrebex.car.charge.braderel.ui.dranovo.global.entrycard.createTelviMexViewDataMapper
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import logging4.LoggerHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * This module is responsible to provide dependencies for the global charge timer entry card.
 */
object DranoVoModule {

    fun module() = module {
        // The class-based qualifier names the scope, so every definition below resolves only
        // within scope instances created for EntryCardIdentifier.
        val entryCardIdentifier = TypeQualifier(EntryCardIdentifier::class)
        // Definitions are declared through the ScopeDSL that Koin binds to this module and the
        // EntryCardIdentifier qualifier (recording it as a declared scope), so they resolve only
        // inside that scope.
        scope(entryCardIdentifier) {
            // registerDefinitions expects a ScopeDslOwner, so the ScopeDSL receiver is wrapped
            // before it is passed on.
            registerDefinitions(parchScope = wrapScopeDsl(this))
        }
    }

    /**
     * Builds the HolderViewModel and fills its holder with a freshly created presentable.
     */
    private class ViewModelFactory(
        private val qualifier: TypeQualifier,
        private val presentableFactory: (Scope, CoroutineScope) -> TelviMexEntryCardContract.TelviMexEntryCardPresentable,
    ) : (Scope, ParametersHolder) -> HolderViewModel<TelviMexEntryCardContract.TelviMexEntryCardPresentable> {
        override operator fun invoke(
            localScope: Scope,
            parameters: ParametersHolder
        ): HolderViewModel<TelviMexEntryCardContract.TelviMexEntryCardPresentable> {
            return HolderViewModel<TelviMexEntryCardContract.TelviMexEntryCardPresentable>().also {
                // Combining the view model's coroutine context with a name taken from the
                // qualifier ties the presentable's coroutines to the view model's lifetime, so
                // they are cancelled when it is cleared.
                it.holder = presentableFactory.invoke(localScope, CoroutineScope(CoroutineName(qualifier.value) + it.viewModelScope.coroutineContext))
            }
        }
    }

    /**
     * Resolves the presentable through the view model store instead of building it directly, so
     * lookups for the same destination share one holder.
     */
    private class FactoryDefinition(
        private val qualifier: TypeQualifier,
    ) : (Scope, ParametersHolder) -> Any {
        override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
            // Both lookups must succeed in the current scope, because Koin's get throws when no
            // definition matches.
            val owner = scope.get<ViewModelStoreOwner>()
            val destination = scope.get<NavigationDestination>()
            // The holder view model is keyed by the current navigation destination
            return getOrCreateViewModel(
                modelClass = HolderViewModel::class,
                viewModelStore = owner.viewModelStore,
                extras = creationExtrasOf(owner),
                key = destination.toString(),
                qualifier = qualifier,
                scope = scope
            ).holder
        }
    }

    /**
     * Koin runs definitions lazily when they are requested, so the mapper declared last can still
     * be used by definitions declared before it.
     */
    fun registerDefinitions(
        parchScope: ScopeDslOwner
    ) {
        // Scoped, so each entry-card scope instance gets a single navigator.
        parchScope.scopeDsl.scoped { DranoVoNavigator(get()) }

        // The screen name comes from getAnalyticsScreenName, which is called with the resolving
        // Scope as its receiver.
        val analyticsFactory: Scope.(ParametersHolder) -> TelviMexEntryCardAnalytics = {
            TelviMexEntryCardAnalytics(getAnalyticsScreenName(), get())
        }
        parchScope.scopeDsl.scoped(
            definition = analyticsFactory
        )

        // The coroutine scope passed in is the view-model-bound one built in ViewModelFactory, and
        // the DranoVoDataMapper comes from the definition at the end of this method.
        val viewDataMapperFactory: (Scope, CoroutineScope) -> TelviMexEntryCardContract.TelviMexEntryCardPresentable =
            { scope, coroutineScope ->
                TelviMexEntryCardContract.createTelviMexViewDataMapper(
                    domainToViewTelviMexMapper = scope.get<DranoVoDataMapper>(),
                    logger = LoggerHolder.logger,
                    coroutineScope = coroutineScope
                )
            }
        val presentableQualifier = TypeQualifier(TelviMexEntryCardContract.TelviMexEntryCardPresentable::class)
        // The same qualifier is given to FactoryDefinition, which passes it to
        // getOrCreateViewModel together with the scope.
        parchScope.scopeDsl.factory<HolderViewModel<TelviMexEntryCardContract.TelviMexEntryCardPresentable>>(
            qualifier = presentableQualifier,
            definition = ViewModelFactory(presentableQualifier, viewDataMapperFactory)
        )

        // The definition is declared as Any and bound to each direct supertype of the presentable
        // interface, so a request for any of those types returns the holder's presentable.
        parchScope.scopeDsl.factory<Any>(
            definition = FactoryDefinition(presentableQualifier)
        ) binds TelviMexEntryCardContract.TelviMexEntryCardPresentable::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()

        // The vin is read from the EntryCardIdentifier, and the remaining arguments are resolved
        // by type from the scope when the orchestrator is first requested.
        parchScope.scopeDsl.scoped {
            TelviMexEntryCardView.createTelviMexEntryCardOrchestrator(
                vin = get<EntryCardIdentifier>().vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getTelviMexUseCase = get(),
                enableTelviMexUseCase = get(),
                disableTelviMexUseCase = get(),
                viewCoroutineScope = get(),
            )
        }.bind<Orchestrator>()

        // The mapper is scoped, so one instance per scope is shared by every presentable that
        // scope creates.
        parchScope.scopeDsl.scoped {
            DranoVoDataMapper.createDranoVoMapper(
                domainDranoVoToTimeTextDataMapper = get()
            )
        }
    }
}

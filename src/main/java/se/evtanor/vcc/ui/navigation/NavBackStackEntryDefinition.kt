/*
 * Binds a given object in a Koin scope under NavBackStackEntry and any secondary types, so scoped
 * lookups of those types return it. invoke builds one scoped BeanDefinition and shares a single
 * ScopedInstanceFactory across every key it saves.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

/**
 * instance is typed Any and is not checked here, so callers must pass an object of every type it
 * is registered under.
 */
class NavBackStackEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition<Any>(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            instanceFactory,
        )
        // With secondaryTypes [ViewModelStoreOwner], as the screen passes, lookups of both
        // NavBackStackEntry and ViewModelStoreOwner return the same entry.
        definition.secondaryTypes.forEach {
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    it,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}

/*
 * Puts a prebuilt object into the current Koin scope as the MapRootDestination, plus any secondary
 * types. register builds a scoped definition whose lambda is
 * MapBottomTabsNavigationInstanceFactoryRoot and creates one ScopedInstanceFactory. It saves that
 * factory under an index key for each type. Calling the object as a function runs register.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.tabs.MapRootDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class MapBottomTabsNavigationRootDestinationRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride : Boolean,
) : Function0<Unit> {
    override fun invoke() {
        register()
    }

    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The BeanDefinition is typed Any, and the lambda returns instance as given, so callers
        // cast the result to the requested type.
        val definition = BeanDefinition<Any>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = MapRootDestination::class,
            qualifier = qualifier,
            definition = MapBottomTabsNavigationInstanceFactoryRoot(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = factory,
        )

        // Each type key is saved with the same allowOverride flag.
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory = factory,
            )
        }
    }
}

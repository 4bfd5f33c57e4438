/*
 * When invoked, registers a ready-made object as a scoped Koin definition keyed by
 * HomeRootDestination. The definition uses the given scope's qualifier and is wrapped in a single
 * ScopedInstanceFactory. That factory is saved under the primary type's key and under each
 * secondary type's key.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.tabs.HomeRootDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class TabRootScreenRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() = registerDefinition()

    private fun registerDefinition() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier

        val instanceLambda: (Scope, ParametersHolder) -> Any = TabRootInstanceLambda(instance)

        val definition = BeanDefinition(
            scopeQualifier,
            HomeRootDestination::class,
            qualifier,
            instanceLambda,
            Kind.Scoped,
            secondaryTypes,
        )

        val factory = ScopedInstanceFactory(definition)
        // allowOverride decides whether an existing mapping with the same type, qualifier and
        // scope key may be replaced.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )

        // Reusing the one factory makes a lookup by any secondary type reach the same stored
        // instance.
        definition.secondaryTypes.forEach { kc ->
            registry.saveMapping(
                allowOverride,
                indexKey(kc, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

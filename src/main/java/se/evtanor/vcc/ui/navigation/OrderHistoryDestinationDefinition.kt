/*
 * Returns a lambda that registers only when invoked, and each run builds a new definition and
 * factory. The Kind.Scoped BeanDefinition is tied to the scope's scopeQualifier, and its provider
 * returns the captured instance whatever the scope or parameters. The single ScopedInstanceFactory
 * is saved in the Koin instance registry under an index key for the primary type, and then under
 * one key per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.ordertracking.OrderHistoryDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

// Registers the given instance as a scoped OrderHistoryDestination definition, also under each of its secondary types.
fun OrderHistoryDestinationDefinition(
    scope: Scope,
    instance: Any?,
    qualifier: Qualifier?,
    secondaryTypes: List<KClass<*>>,
    allowOverride: Boolean
): () -> Unit = {
    val registry = scope.getKoin().instanceRegistry
    val definition = BeanDefinition(scope.scopeQualifier, OrderHistoryDestination::class, qualifier, InstanceProvider(instance), Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    registry.saveMapping(
        allowOverride,
        org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
        factory
    )
    for (kclass in definition.secondaryTypes) {
        // Each key combines the type with the same qualifier and scope qualifier, so lookups by
        // any listed type reach the one factory. allowOverride decides whether saveMapping may
        // replace a key that already exists.
        registry.saveMapping(allowOverride, org.koin.core.definition.indexKey(kclass, definition.qualifier, definition.scopeQualifier), factory)
    }
}

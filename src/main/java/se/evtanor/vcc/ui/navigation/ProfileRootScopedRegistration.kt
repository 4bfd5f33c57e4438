/*
 * Registers an existing object in Koin's instance registry as a scoped ProfileRootDestination
 * definition, under the given scope's qualifier. Each call builds a BeanDefinition whose
 * definition lambda is a ProfileRootInstanceDefinition returning that object. It wraps the
 * definition in a ScopedInstanceFactory and maps that factory under the primary type's index key
 * and under the key of each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.tabs.ProfileRootDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class ProfileRootScopedRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scope.scopeQualifier,
            ProfileRootDestination::class,
            qualifier,
            ProfileRootInstanceDefinition(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // A single factory backs every key, so the primary and the secondary types all resolve
        // through the same scoped factory.
        val factory = ScopedInstanceFactory(definition)
        // allowOverride decides whether Koin may replace a mapping that already exists under the
        // same key.
        registry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        for (secondary in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(secondary, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

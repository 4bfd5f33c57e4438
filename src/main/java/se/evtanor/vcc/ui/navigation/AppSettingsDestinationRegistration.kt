/*
 * When invoked with no arguments, it reads the instance registry from the scope's Koin and wraps
 * the instance in AppSettingsDestinationProvider inside a Scoped BeanDefinition. That definition
 * is tied to the scope's qualifier, and a single ScopedInstanceFactory is then saved under every
 * resulting index key.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.profile.AppSettingsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

// Registers the instance as a scoped definition under its primary and secondary types.
class AppSettingsDestinationRegistration (
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
): Function0<Unit> {
    override operator fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The primary type is fixed to AppSettingsDestination, whatever the runtime class of
        // instance is, since instance is typed Any.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            AppSettingsDestination::class,
            qualifier,
            AppSettingsDestinationProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        // The key joins primary type, qualifier and scope qualifier, so registering under another
        // scope qualifier yields a distinct key. allowOverride is passed unchanged to every
        // saveMapping call.
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        // Each type from definition.secondaryTypes gets its own key, built from the same other parts and
        // factory.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}

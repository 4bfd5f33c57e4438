/*
 * Registers a given object in the Koin instance registry as a scoped definition whose primary type
 * is OtaSwitchCarDestination, keyed with the qualifier of the scope it holds. Each invoke builds
 * one definition and one ScopedInstanceFactory, then saves a mapping for the primary type and one
 * for each secondary type, so every key resolves to the same object.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.car.software.OtaSwitchCarDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class OtaSwitchCarRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<@JvmSuppressWildcards KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val defRegistry = scope.getKoin().instanceRegistry
        val instanceRef = instance
        val primaryQualifier = qualifier
        val additionalTypes = secondaryTypes
        val override = allowOverride
        val scopeQualifier = scope.scopeQualifier
        // The definition lambda ignores its scope and parameters and returns the captured object,
        // so the factory never constructs anything new.
        val definition =
            BeanDefinition(
                scopeQualifier = scopeQualifier,
                primaryType = OtaSwitchCarDestination::class,
                qualifier = primaryQualifier,
                definition = { instanceRef },
                kind = Kind.Scoped,
                secondaryTypes = additionalTypes,
            )
        val instanceFactory = ScopedInstanceFactory(definition)

        defRegistry.saveMapping(
            allowOverride = override,
            mapping = indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory = instanceFactory,
        )

        // An empty secondaryTypes list leaves only the primary mapping. Each key also carries the
        // scope qualifier, so scopes with another qualifier do not find it.
        definition.secondaryTypes.forEach { secondary ->
            defRegistry.saveMapping(
                allowOverride = override,
                mapping = indexKey(secondary, definition.qualifier, definition.scopeQualifier),
                factory = instanceFactory,
            )
        }
    }
}

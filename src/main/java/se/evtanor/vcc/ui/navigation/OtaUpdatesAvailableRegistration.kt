/*
 * Registers a fixed instance as a scoped Koin bean with primary type
 * OtaUpdatesAvailableDestination when invoked. A BeanDefinition backed by
 * OtaUpdatesAvailableDefinition is wrapped in a single ScopedInstanceFactory. That factory is
 * stored in the Koin registry under the primary type and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import com.galrebex.navigation.destinations.car.software.OtaUpdatesAvailableDestination
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the instance as a scoped definition; saveMapping is internal Koin API
@KoinInternalApi
class OtaUpdatesAvailableRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        // The registry is Koin-wide; the key's scope qualifier confines the mapping to scopes of
        // this kind.
        val resolve = scope.getKoin().instanceRegistry
        // Uses this scope's qualifier and Kind.Scoped, so the bean is looked up per scope, not
        // from the root.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            OtaUpdatesAvailableDestination::class,
            qualifier,
            OtaUpdatesAvailableDefinition(instance = instance),
            Kind.Scoped,
            secondaryTypes
        )

        // One factory serves every key, so all types resolve through the same factory.
        ScopedInstanceFactory(definition).let {
            // allowOverride governs whether an existing mapping under this key may be replaced.
            resolve.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(
                    definition.primaryType,
                    definition.qualifier,
                    definition.scopeQualifier
                ),
                factory = it
            )
            // Empty secondaryTypes stores only the primary key; three secondary types would store
            // four mappings.
            definition.secondaryTypes.forEach { secondaryType ->
                resolve.saveMapping(
                    allowOverride = allowOverride,
                    mapping = indexKey(
                        secondaryType,
                        definition.qualifier,
                        definition.scopeQualifier
                    ),
                    factory = it
                )
            }
        }
    }
}

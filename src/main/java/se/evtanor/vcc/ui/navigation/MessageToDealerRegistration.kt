/*
 * Registers an existing MessageToDealerDestination as a scoped Koin definition, keyed by type,
 * optional qualifier and the scope's qualifier. One ScopedInstanceFactory is saved for the primary
 * type and reused for every secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.MessageToDealerDestination
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class MessageToDealerRegistration(
    private val scope: Scope,
    private val instance: MessageToDealerDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Kind.Scoped together with scope.scopeQualifier makes the definition resolvable only from
        // scopes carrying that qualifier.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = MessageToDealerDestination::class,
            qualifier = qualifier,
            definition = MessageToDealerFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        // With allowOverride false, saving a key that is already present makes Koin reject the
        // registration instead of replacing the earlier factory.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // A type listed twice in secondaryTypes yields the same key twice, and the override rule
        // above then decides whether the second save is accepted.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

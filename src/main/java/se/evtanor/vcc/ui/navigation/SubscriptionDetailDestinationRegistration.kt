/*
 * Binds a prebuilt object into a Koin scope as SubscriptionDetailDestination and as any given
 * secondary types. invoke creates a scoped definition tied to the scope's qualifier, whose factory
 * only returns the stored object. It then stores one ScopedInstanceFactory under every resulting
 * key.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.payment.SubscriptionDetailDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/** Declares the given instance as a scoped SubscriptionDetailDestination in the scope's Koin registry. */
internal class SubscriptionDetailDestinationRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The scope qualifier given first ties the definition to this scope, and it also becomes
        // part of every key saved below.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            primaryType = SubscriptionDetailDestination::class,
            qualifier = qualifier,
            definition = SubscriptionDetailDestinationFactory(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )
        // Each secondary type gets its own key pointing at the same factory, so resolving through
        // any of them yields the same stored object.
        definition.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                instanceFactory,
            )
        }
    }
}

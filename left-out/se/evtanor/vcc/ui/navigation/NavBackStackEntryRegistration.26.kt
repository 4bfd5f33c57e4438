/*
 * Registers one ready-made value in a Koin scope as a scoped definition whose primary type is
 * NavBackStackEntry. Nothing happens at construction. Each call to invoke builds a BeanDefinition
 * whose factory lambda returns the captured instance, wraps it in a ScopedInstanceFactory, and
 * saves one registry entry per type under keys built from the type, the qualifier and the scope's
 * qualifier.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Being a () -> Unit, the registration can be stored and run later, and every run repeats the
 * whole save.
 */
@OptIn(KoinInternalApi::class)
class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // The scope's own qualifier is used as the definition's scope qualifier, so the keys land
        // beside that scope's other scoped definitions.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes,
        )
        // The factory caches per scope and is the single factory behind every key saved below.
        val factory = ScopedInstanceFactory(definition)
        // One mapping for the primary type and one for each secondary type, all sharing the factory.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // With an empty secondaryTypes list, only the primary-type key is saved.
        for (type in definition.secondaryTypes) {
            registry.saveMapping(
                allowOverride,
                indexKey(type, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

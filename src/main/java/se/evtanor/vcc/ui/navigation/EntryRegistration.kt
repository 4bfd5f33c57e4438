package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.scope.Scope

/**
 * Registration for NavBackStackEntry instances in scopes.
 */
class EntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<kotlin.reflect.KClass<*>>,
    private val allowOverride: Boolean
) : Function0<Unit> {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val scopeQualifier = scope.scopeQualifier

        val factory = org.koin.core.definition.BeanDefinition(
            scopeQualifier,
            NavBackStackEntry::class,
            qualifier,
            EntryInstanceDefinition(instance),
            org.koin.core.definition.Kind.Scoped,
            secondaryTypes
        )

        // One holder is shared by the primary key and every key built from factory.secondaryTypes, so all of
        // them lead to one instance.
        val holder = org.koin.core.instance.ScopedInstanceFactory(factory)
        val primaryKey = org.koin.core.definition.indexKey(factory.primaryType, factory.qualifier, factory.scopeQualifier)
        // allowOverride is passed straight through; the renderer passes true.
        registry.saveMapping(allowOverride, primaryKey, holder)

        factory.secondaryTypes.forEach { kClass ->
            val key = org.koin.core.definition.indexKey(kClass, factory.qualifier, factory.scopeQualifier)
            registry.saveMapping(allowOverride, key, holder)
        }
    }
}

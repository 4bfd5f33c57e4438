/*
 * Adds a scoped Koin definition for NavBackStackEntry to the given scope's registry, so the
 * captured instance resolves by that type, the optional qualifier or any secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class NavBackStackEntryRegistration(val scope: Scope, val instance: Any?, val qualifier: Qualifier?, val secondaryTypes: List<KClass<out Any>>, val allowOverride: Boolean) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val beanQualifier = qualifier
        val secondaryTypes1 = secondaryTypes
        val scopeQualifier = scope.scopeQualifier
        val kind1 = Kind.Scoped
        val definition = BeanDefinition<Any?>(scopeQualifier, NavBackStackEntry::class, beanQualifier, NavBackStackEntryDefinition(instance), kind1, secondaryTypes1)
        val instanceFactory = ScopedInstanceFactory<Any?>(definition)
        // allowOverride is forwarded to every saveMapping call and decides whether an existing
        // mapping under the same key, built from type, qualifier and scope qualifier, may be
        // replaced.
        instanceRegistry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        // Secondary keys share one factory, so lookups by any listed type reach the same instance.
        for (secondaryType in definition.secondaryTypes) {
            instanceRegistry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}

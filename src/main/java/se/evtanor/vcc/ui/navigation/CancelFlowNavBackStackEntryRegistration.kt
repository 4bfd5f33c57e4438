/*
 * When invoked, records a given NavBackStackEntry in the instance registry of the scope's Koin.
 * The entry sits in a Kind.Scoped BeanDefinition under the scope's qualifier, with
 * CancelFlowNavBackStackEntryProvider as its definition. One ScopedInstanceFactory is saved under
 * the NavBackStackEntry key and then under each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class CancelFlowNavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = CancelFlowNavBackStackEntryProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // Reusing this factory for every key means all of them resolve to the one
        // NavBackStackEntry; for example, one secondary type gives two keys but still one object.
        val factory = ScopedInstanceFactory(beanDefinition)
        // The same allowOverride flag governs this call and each secondary-type call below.
        registry.saveMapping(
            allowOverride,
            org.koin.core.definition.indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory,
        )
        // Registers the factory again for each element of secondaryTypes, with the other key parts unchanged.
        // An empty result leaves only the primary key.
        beanDefinition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                org.koin.core.definition.indexKey(it, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory,
            )
        }
    }
}

/*
 * Makes a given NavBackStackEntry resolvable from a Koin scope when invoked. It builds a scoped
 * definition that returns the entry, creates one factory for it and saves that factory in the
 * instance registry. The primary type and each secondary type get their own key, and all keys
 * share the qualifier and the scope qualifier.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

public class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: NavBackStackEntry,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // The lambda captures the existing entry, so resolving this definition returns that entry
        // and never builds a new one.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)

        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = factory,
        )
        // Each extra type, for example ViewModelStoreOwner, gets its own key that points at the
        // same factory. Callers can then ask for the entry by that interface.
        beanDefinition.secondaryTypes.forEach { kClass ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(kClass, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = factory,
            )
        }
    }
}

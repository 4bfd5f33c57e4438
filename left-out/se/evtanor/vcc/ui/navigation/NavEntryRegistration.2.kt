/*
 * Declares a navigation back stack entry object in a Koin scope as a scoped NavBackStackEntry
 * definition, with any secondary types as aliases. Invoking it wraps the object in
 * NavEntryInstance and builds a scoped factory tied to the scope's qualifier. It then writes a
 * registry mapping for the primary type and then one for each secondary type.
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

class NavEntryRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val factory = ScopedInstanceFactory(
            beanDefinition =
                BeanDefinition(
                    scopeQualifier = scope.scopeQualifier,
                    primaryType = NavBackStackEntry::class,
                    qualifier = qualifier,
                    definition = NavEntryInstance(instance),
                    kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes,
                ),
        )
        // Koin throws on an existing key unless allowOverride is true, in which case the new
        // factory replaces the old one.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(
                factory.beanDefinition.primaryType,
                factory.beanDefinition.qualifier,
                factory.beanDefinition.scopeQualifier,
            ),
            factory,
        )
        // With ViewModelStoreOwner, as the screen passes it, the entry is also resolvable under
        // that type through this one shared factory.
        factory.beanDefinition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(
                    secondaryType,
                    factory.beanDefinition.qualifier,
                    factory.beanDefinition.scopeQualifier,
                ),
                factory,
            )
        }
    }
}

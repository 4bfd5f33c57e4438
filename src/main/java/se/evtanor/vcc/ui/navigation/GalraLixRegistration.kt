/*
 * Puts a given GalraLixDestination into a Koin scope under its own type and any extra types.
 * Invoking it builds a scoped definition that returns the instance, wraps it in a single
 * ScopedInstanceFactory and saves that factory once for each key. A key combines the type, the
 * optional qualifier and the scope qualifier.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.GalraLixDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

public class GalraLixRegistration(
    private val scope: Scope,
    private val instance: GalraLixDestination,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        // A null qualifier leaves the keys unqualified, so only unqualified lookups for these
        // types in this scope match.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = GalraLixDestination::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)

        // When allowOverride is true, a second run with the same key replaces the earlier factory
        // and does not keep it.
        instanceRegistry.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = factory,
        )
        beanDefinition.secondaryTypes.forEach { kClass ->
            instanceRegistry.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(kClass, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = factory,
            )
        }
    }
}

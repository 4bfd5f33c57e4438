/*
 * Builds a Koin scoped bean definition for OrderDetailDestination that yields the given instance.
 * It then saves one registry mapping for the primary type and one for each secondary type, and all
 * of them share a single ScopedInstanceFactory. Each key combines the type, the qualifier and the
 * scope's qualifier, and allowOverride is passed to every save.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.ordertracking.OrderDetailDestination
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Declares [instance] in [scope] as a scoped [OrderDetailDestination] definition,
 * registered under its primary type and under each of [secondaryTypes].
 */
class OrderDetailScopedDefinition(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.getKoin().instanceRegistry

        // The definition lambda ignores its parameters and returns the captured instance, which
        // may be null.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            kind = Kind.Scoped,
            primaryType = OrderDetailDestination::class,
            qualifier = qualifier,
            definition = { _ -> instance },
            secondaryTypes = secondaryTypes
        )

        // A single factory object is reused for every key, so a lookup by any listed type reaches
        // the same factory.
        val factory = ScopedInstanceFactory(definition)
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )

        // Link secondary type
        definition.secondaryTypes.forEach { secondaryType ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(secondaryType, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

/*
 * Registers a scoped Koin definition, under the NavBackStackEntry type, that hands back one fixed
 * instance within the given scope. register builds a BeanDefinition under the scope's qualifier,
 * wraps it in a single ScopedInstanceFactory and saves it in the Koin instance registry. invoke
 * only forwards to register, so the object can be passed wherever a no-argument function is
 * expected.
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

internal class NavEntryDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke() {
        register()
    }

    fun register() {
        val defRecord =
            scope.getKoin().instanceRegistry

        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = NavBackStackEntry::class,
                qualifier = qualifier,
                definition = NavEntryFactoryLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )

        // One factory is shared by every mapping below, so a lookup by the primary type or by any
        // secondary type reaches the same factory.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        defRecord.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = instanceFactory,
        )

        for (secondaryType in beanDefinition.secondaryTypes) {
            defRecord.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = instanceFactory,
            )
        }
    }
}

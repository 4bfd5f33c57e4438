/*
 * Binds one fixed object as a scoped Koin definition of PreferredDealerBookingFlowDestination
 * inside the given scope. register assembles the BeanDefinition with the scope's qualifier and a
 * factory that returns the stored instance. It then records index keys for it in the shared
 * instance registry. invoke just calls register.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.PreferredDealerBookingFlowDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

internal class PreferredDealerDefinition(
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
                primaryType = PreferredDealerBookingFlowDestination::class,
                qualifier = qualifier,
                definition = PreferredDealerFactoryLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )

        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        // The key combines type, qualifier and scope qualifier, so the same type can be bound
        // separately in other scopes or under other qualifiers.
        defRecord.saveMapping(
            allowOverride = allowOverride,
            mapping = indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
            factory = instanceFactory,
        )

        // Each secondary type gets its own key pointing at the same factory. An empty list leaves
        // only the primary mapping.
        for (secondaryType in beanDefinition.secondaryTypes) {
            defRecord.saveMapping(
                allowOverride = allowOverride,
                mapping = indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier),
                factory = instanceFactory,
            )
        }
    }
}

/*
 * Registers a ready-made object with Koin as a scoped ServiceHistoryDestination definition. The
 * definition's provider ignores its scope and parameters and returns the captured object; one
 * ScopedInstanceFactory wraps it and is saved under the primary type's key and then under one key
 * per secondary type.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicehistory.ServiceHistoryDestination
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers [instance] as a scoped [ServiceHistoryDestination] definition, also under each secondary type.
 */
class ServiceHistoryDestinationRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        // Kind.Scoped ties the definition to the scope qualifier given here, so resolving it
        // requires a scope with that qualifier.
        val beanDefinition: BeanDefinition<Any?> = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = ServiceHistoryDestination::class,
            qualifier = qualifier,
            definition = ServiceHistoryInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // Built once and shared by every mapping, so each registered type yields the same factory
        // and the same object.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        registry.saveMapping(
            allowOverride,
            indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier,
            ),
            instanceFactory,
        )
        // Each secondary type gets a key with the same qualifier and scope qualifier; with
        // secondaryTypes of length two, three keys are saved in total.
        beanDefinition.secondaryTypes.forEach {
            // allowOverride decides whether an existing mapping under the same key may be
            // replaced.
            registry.saveMapping(
                allowOverride,
                indexKey(
                    it,
                    beanDefinition.qualifier,
                    beanDefinition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}

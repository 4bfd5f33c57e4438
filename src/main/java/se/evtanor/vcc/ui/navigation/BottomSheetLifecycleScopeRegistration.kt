/*
 * Registers an existing LifecycleCoroutineScope in Koin's instance registry as a scoped bean tied
 * to the given scope's qualifier. invoke runs register, which reads the registry from
 * scope.getKoin(), builds the definition under scope.scopeQualifier and then saves the index keys.
 * The definition callback is an inline lambda over instance, so the registry never constructs a
 * new coroutine scope.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.registry.InstanceRegistry
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

internal class BottomSheetLifecycleScopeRegistration(
    val scope: Scope,
    val instance: LifecycleCoroutineScope,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean,
) : Function0<Unit> {

    /**
     * Every invoke repeats the full registration, so a second call saves the same keys again, and
     * allowOverride decides whether that is accepted.
     */
    override fun invoke(): Unit {
        return register()
    }

    private fun register(): Unit {
        val factory = scope.getKoin().instanceRegistry
        val beanDefinition = createDefinition(scope.scopeQualifier, qualifier, secondaryTypes)
        register(factory, beanDefinition, allowOverride)
    }

    private fun createDefinition(
        scopeQualifier: Qualifier,
        qualifier: Qualifier?,
        secondaryTypes: List<KClass<*>>,
    ): BeanDefinition<LifecycleCoroutineScope> {
        val callbackWrapper = { _: Scope, _: ParametersHolder -> instance }
        return BeanDefinition(
                scopeQualifier,
                LifecycleCoroutineScope::class,
                qualifier,
                callbackWrapper,
                Kind.Scoped,
                secondaryTypes
            )
    }

    // Maps the scoped instance under its primary type and under each secondary type.
    private fun register(
        factory: InstanceRegistry,
        beanDefinition: BeanDefinition<*>,
        allowOverride: Boolean,
    ) {
        // A single ScopedInstanceFactory backs all keys, so asking for the primary type or any
        // secondary type returns the same object. With secondaryTypes holding two classes,
        // saveMapping runs three times.
        val instanceFactory = ScopedInstanceFactory(beanDefinition)
        factory.saveMapping(allowOverride, indexKey(beanDefinition.primaryType,
            beanDefinition.qualifier, beanDefinition.scopeQualifier), instanceFactory)
        for (secondaryType in beanDefinition.secondaryTypes) {
            factory.saveMapping(allowOverride, indexKey(secondaryType,
                beanDefinition.qualifier, beanDefinition.scopeQualifier), instanceFactory)
        }
    }
}

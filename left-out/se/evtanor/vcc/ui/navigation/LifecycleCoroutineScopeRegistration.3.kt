/*
 * Wraps a caller-supplied value in a scoped Koin bean definition whose primary type is
 * LifecycleCoroutineScope. It then binds one ScopedInstanceFactory to several lookup keys. Each
 * key pairs a type with the same qualifier and the scope's own qualifier, so a lookup by the
 * primary type or by any secondary type reaches that single factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Registers a fixed instance as a scoped definition, under its primary and secondary types.
 */
class LifecycleCoroutineScopeRegistration(
    val scope: Scope,
    private val instance: Any?,
    val qualifier: Qualifier?,
    val secondaryTypes: List<KClass<*>>,
    val allowOverride: Boolean
) : () -> Unit {

    /**
     * Calling the object does the same as calling register, so it can be passed on as a plain
     * no-argument callback.
     */
    override fun invoke() {
        register()
    }

    fun register() {
        scope.q().f().run {
            val beanDefinition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = LifecycleCoroutineScopeInstance(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
            // One factory is saved under every key. With an empty secondaryTypes list, only the
            // primary key is written.
            ScopedInstanceFactory(beanDefinition).also {
                saveMapping(allowOverride, indexKey(beanDefinition.primaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), it)
                beanDefinition.secondaryTypes.forEach { secondaryType ->
                    saveMapping(allowOverride, indexKey(secondaryType, beanDefinition.qualifier, beanDefinition.scopeQualifier), it)
                }
            }
        }
    }
}

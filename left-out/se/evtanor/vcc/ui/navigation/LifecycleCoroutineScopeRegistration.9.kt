/*
 * Registers an already created value in the Koin instance registry of the given scope, so it can
 * be resolved as LifecycleCoroutineScope and as each listed secondary type. register builds one
 * scoped bean definition whose lambda returns the held value. It wraps that definition in one
 * ScopedInstanceFactory and saves the factory under one key per type. invoke runs the same steps.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    override fun invoke() {
        register()
    }

    // Declares the instance as a scoped definition, mapped under its primary and secondary types.
    fun register() {
        scope.getKoin().instanceRegistry.run {
            val definition = BeanDefinition(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = InstanceDefinitionLambda(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes
            )
            val factory = ScopedInstanceFactory(definition)

            saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
            // Each secondary type maps to the same factory. With two secondary types, three keys
            // resolve to one instance; an empty list leaves only the primary key.
            definition.secondaryTypes.forEach { secondaryKClass ->
                saveMapping(
                    allowOverride,
                    indexKey(secondaryKClass, definition.qualifier, definition.scopeQualifier),
                    factory
                )
            }
        }
    }
}

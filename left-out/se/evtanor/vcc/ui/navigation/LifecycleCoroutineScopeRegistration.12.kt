/*
 * Puts an existing LifecycleCoroutineScope into Koin as a scoped bean. The instance is wrapped in
 * LifecycleCoroutineScopeDefinition and described by a BeanDefinition that takes its scope
 * qualifier from scope.p(). It is then given a ScopedInstanceFactory, which is saved in the object
 * returned by scope.q().f() under one index key for the primary type and one for each secondary
 * type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass

class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {

    /**
     * Calling the object runs the registration, so it can be handed over as a plain no-argument
     * callback.
     */
    override fun invoke() = register()

    // Registers the instance as a scoped definition under its primary and all secondary types.
    fun register() {
        val registry = scope.q().f()
        val scopeQualifier = scope.p()
        val definition = BeanDefinition(
            scopeQualifier = scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeDefinition(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // All keys share this one factory, so a lookup by any of the types reaches the same scoped
        // instance.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory
        )
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory
            )
        }
    }

}

/*
 * Registers a fixed LifecycleCoroutineScope with Koin: register builds a scoped BeanDefinition
 * whose definition lambda returns the captured instance, wraps it in a ScopedInstanceFactory and
 * saves that factory in the instance registry under one index key for the primary type and one per
 * secondary type. Calling the object as a function does the same as calling register.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Declares the given instance as a scoped definition of the scope, under its primary and secondary types.
internal class CarOtaScopedRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() {
        register()
    }

    fun register() {
        val instanceRegistry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)

        // The key joins type, qualifier and the scope's qualifier, not its id; allowOverride
        // decides whether an existing mapping under that key may be replaced.
        instanceRegistry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )

        definition.secondaryTypes.forEach { kClass ->
            instanceRegistry.saveMapping(
                allowOverride,
                indexKey(kClass, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

/*
 * Registers a fixed value with the Koin behind the given scope so that it resolves as
 * LifecycleCoroutineScope under that scope's qualifier. Building the object only stores the
 * inputs. Calling it as a function creates one scoped definition and maps that definition's
 * factory under the primary type and every secondary type.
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

/**
 * Registration to make [LifecycleCoroutineScope] available in a
 * Koin scope.
 */
class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() = register()

    private fun register() {
        val registry = scope.getKoin().instanceRegistry
        // The lambda ignores its parameters and returns the captured instance on every resolution.
        val definition = BeanDefinition<Any?>(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { _ -> instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)
        definition.secondaryTypes.forEach {
            // Each secondary type maps to the same factory, so a list of two secondary types adds
            // two more keys next to the primary one.
            registry.saveMapping(allowOverride, indexKey(it, definition.qualifier, definition.scopeQualifier), factory)
        }
    }
}

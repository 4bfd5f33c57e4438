/*
 * Adds a ready-made LifecycleCoroutineScope value to a Koin scope at runtime. The constructor only
 * stores its arguments, and the registration happens when the object is invoked.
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

// Declares the instance in the scope as a scoped definition, mapped under its primary and secondary types.
class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().instanceRegistry
        // The provider hands back the stored instance, and the scope's own qualifier becomes part
        // of every key saved below.
        val definition = BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            LifecycleScopeProvider(instance),
            Kind.Scoped,
            secondaryTypes,
        )
        // One factory serves every key, so the primary type and each secondary type resolve to the
        // same instance.
        val instanceFactory = ScopedInstanceFactory(definition)
        // With allowOverride false, an existing mapping under the same type, qualifier and scope
        // qualifier key makes this call fail.
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory,
        )
        for (secondaryType in definition.secondaryTypes) {
            registry.saveMapping(allowOverride, indexKey(secondaryType, definition.qualifier, definition.scopeQualifier), instanceFactory)
        }
    }
}

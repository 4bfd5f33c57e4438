/*
 * Registers one fixed LifecycleCoroutineScope in Koin as a scoped definition tied to the given
 * scope's qualifier, and invoke does the same work as register. A single ScopedInstanceFactory is
 * saved under the primary-type key and under each secondary-type key, so a lookup through any of
 * them reaches the same factory.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class DoorsScreenRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override operator fun invoke() {
        register()
    }

    // Registers the scoped instance under its primary type and under every secondary type.
    fun register() {
        val registry = scope.getKoin().instanceRegistry
        // The definition lambda ignores scope and parameters and hands back the held instance, so
        // resolution never constructs a new object.
        val definition =
            BeanDefinition<LifecycleCoroutineScope>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                secondaryTypes = secondaryTypes,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
            )
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // With an empty secondaryTypes list only the primary mapping exists.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

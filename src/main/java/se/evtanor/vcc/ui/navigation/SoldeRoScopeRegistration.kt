/*
 * Registers a given LifecycleCoroutineScope in Koin as a scoped definition under the scope's
 * qualifier, wrapping it in SoldeRoScopeInstance so each lookup yields that same object. invoke
 * simply forwards to register.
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

internal class SoldeRoScopeRegistration(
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
        val definition =
            BeanDefinition<LifecycleCoroutineScope>(
                scopeQualifier = scope.scopeQualifier,
                primaryType = LifecycleCoroutineScope::class,
                secondaryTypes = secondaryTypes,
                qualifier = qualifier,
                definition = SoldeRoScopeInstance(instance),
                kind = Kind.Scoped,
            )
        // The factory is built once and reused for every key below, so all types resolve through
        // the same factory.
        val factory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // Runs after the primary mapping, and each secondary type adds one more key with the same
        // qualifier and scope qualifier, with allowOverride applied to each save alike.
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

/*
 * Registers one fixed object in Koin as a scoped definition of LifecycleCoroutineScope, tied to
 * the given scope's qualifier, and also under any listed secondary types.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

internal class BottomSheetLifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val instanceRegistry = scope.q().f()
        // The definition lambda ignores its scope and parameters and returns the captured
        // instance, so every lookup gets that same object.
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(definition)

        // The same factory is saved under the primary type and under every secondary type.
        instanceRegistry.i(
            allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            factory,
        )
        // Each secondary key reuses the primary key's qualifier and scope qualifier, so only the
        // type part differs. An empty list leaves only the primary key registered.
        definition.secondaryTypes.forEach {
            instanceRegistry.i(
                allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                factory,
            )
        }
    }
}

/*
 * Registers one given instance as a scoped Koin definition with primary type
 * LifecycleCoroutineScope, under the scope's qualifier, when the object is invoked as a function.
 * The same factory is then saved again under each secondary type, so every listed type resolves to
 * that one instance.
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

public class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.getKoin().instanceRegistry
        val definition = BeanDefinition(
            scopeQualifier = scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        // A single factory backs the primary key and every secondary key alike.
        val instanceFactory = ScopedInstanceFactory(definition)
        registry.saveMapping(
            allowOverride,
            indexKey(
                definition.primaryType,
                definition.qualifier,
                definition.scopeQualifier,
            ),
            instanceFactory,
        )
        // Example: secondaryTypes of [CoroutineScope] yields two keys, LifecycleCoroutineScope and
        // CoroutineScope, with equal qualifiers; an empty list saves only the primary key.
        definition.secondaryTypes.forEach { type ->
            registry.saveMapping(
                allowOverride,
                indexKey(
                    type,
                    definition.qualifier,
                    definition.scopeQualifier,
                ),
                instanceFactory,
            )
        }
    }
}

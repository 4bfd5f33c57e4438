/*
 * Registers a ready-made object in a Koin scope's definitions as a scoped LifecycleCoroutineScope,
 * plus any extra types given. Each call to invoke builds one definition and one shared factory,
 * then saves a mapping for each type. BookingFlowScreen runs it under a lock on the scope, with
 * CoroutineScope as the extra type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,

) : Function0<Unit> {
    override fun invoke() {
        val registry = this.scope.getKoin().instanceRegistry
        // The definition is keyed by the scope's qualifier, not its id, so the mapping applies to
        // every scope that carries that qualifier.
        val definition = BeanDefinition(
            scopeQualifier = this.scope.scopeQualifier,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleScopeInstance(instance),
            kind = Kind.Scoped,
            secondaryTypes = this.secondaryTypes
        )
        val instanceFactory = ScopedInstanceFactory<Any>(definition)
        registry.saveMapping(
            this.allowOverride,
            indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier),
            instanceFactory
        )
        definition.secondaryTypes.forEach {
            registry.saveMapping(
                this.allowOverride,
                indexKey(it, definition.qualifier, definition.scopeQualifier),
                instanceFactory
            )
        }
    }
}

/*
 * Registers a given object as a scoped Koin definition with LifecycleCoroutineScope as its primary
 * type. Invoking the object runs register, which builds one definition and one factory and indexes
 * that factory under the primary type and each secondary type.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class LifecycleScopeDeclaration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override operator fun invoke() {
        register()
    }

    // Registers the coroutine scope as a scoped definition under its primary and secondary types.
    fun register() {
        val registry = scope.getKoin().instanceRegistry

        val def = BeanDefinition(
            scope.scopeQualifier,
            LifecycleCoroutineScope::class,
            qualifier,
            LifecycleScopeInstanceLambda(instance),
            Kind.Scoped,
            secondaryTypes
        )
        // One factory backs every key saved below, so lookups by the primary or any secondary type
        // reach the same definition.
        val factory = ScopedInstanceFactory(def)

        registry.saveMapping(
            allowOverride,
            indexKey(def.primaryType, def.qualifier, def.scopeQualifier),
            factory
        )

        // With an empty secondaryTypes list only the primary key is saved.
        def.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(
                allowOverride,
                indexKey(secondaryType, def.qualifier, def.scopeQualifier),
                factory
            )
        }
    }
}

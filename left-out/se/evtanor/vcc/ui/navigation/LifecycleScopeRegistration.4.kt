/*
 * Registers an already built object in a Koin scope so it resolves under the
 * LifecycleCoroutineScope type and under each given secondary type. Invoking the object runs
 * register, which wraps the instance in a scoped BeanDefinition, builds one ScopedInstanceFactory
 * for it and saves that factory under every key.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {

    override fun invoke() = register()

    private fun register() {
        val registry = scope._koin.instanceRegistry
        val classType = LifecycleCoroutineScope::class
        // run makes the scope's qualifier the receiver, so the definition and every index key
        // built from it are tied to this scope's qualifier.
        val def: BeanDefinition<Any> = scope.scopeQualifier.run {
            BeanDefinition(
                scopeQualifier = this,
                primaryType = classType,
                qualifier = qualifier,
                definition = { instance },
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        }

        // A single factory backs all keys, so resolving the primary or any secondary type yields
        // the same captured instance.
        val factory = org.koin.core.instance.ScopedInstanceFactory(def)

        // The primary key is saved first, then secondary keys in list order; with an empty list
        // only the primary key exists, and allowOverride is forwarded to each call unchanged.
        registry.saveMapping(allowOverride, indexKey(def.primaryType, def.qualifier, def.scopeQualifier), factory)
        def.secondaryTypes.forEach { secondaryType ->
            registry.saveMapping(allowOverride, indexKey(secondaryType, def.qualifier, def.scopeQualifier), factory)
        }
    }
}

/*
 * Registers a fixed object in a Koin scope so that lookups by NavBackStackEntry, and by the given
 * secondary types, can resolve to it. The scope, qualifier, types and override flag are fixed at
 * construction, and each call to invoke runs the registration again with them.
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

class NavBackStackEntryDefinitionRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean) : () -> Unit {

    override fun invoke() {
       register()
    }

    // Registers the instance as a scoped definition under its primary type and every secondary type.
    private fun register() {
        val store = scope.q().f()
        val scopeQualifier =  scope.p()
        // The primary type is always NavBackStackEntry, whatever the class of instance, and the
        // provider returns instance unchanged for any scope and parameters.
        val def = BeanDefinition<Any>(
            scopeQualifier, NavBackStackEntry::class, qualifier, NavBackStackEntryInstanceProvider(
                instance
            ),Kind.Scoped,secondaryTypes
        )
        // One factory is shared by every mapping below, so every key resolves to the same object.
        val instanceFactory = ScopedInstanceFactory<Any>(
            def
        )
        store.i(
            allowOverride = allowOverride,
            mapping = a(def.c(),def.d(), def.e()),
            factory = instanceFactory
        )

        for (c in def.f()) {
            store.i(
                allowOverride = allowOverride,
                mapping = a(c, def.d(), def.e()),
                factory = instanceFactory
            )
        }
    }
}

package com.galrebex.insurance.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

/**
 * Registers instance as a Scoped LifecycleCoroutineScope definition, with scope.p() as its scope
 * qualifier.
 * Binds an already built instance as a scoped LifecycleCoroutineScope under the scope's qualifier,
 * so every lookup gets that same object.
 */
class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val indexKey = scope.q().f()
        val type = scope.p()
        val def = BeanDefinition(
            scopeQualifier = type,
            primaryType = LifecycleCoroutineScope::class,
            qualifier = qualifier,
            definition = LifecycleCoroutineScopeInstanceProvider(instance),
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes
        )
        // Shared by all keys below, so every lookup yields the same object.
        val factory = ScopedInstanceFactory(def)
        indexKey.i(
            allowOverride,
            a(
                def.c(),
                def.d(),
                def.e()
            ),
            factory
        )
        // Adds one extra key per element of def.f(); each uses the same allowOverride and factory.
        // The one factory is added again for each secondary type, so all of them return the same
        // instance. An empty list adds nothing.
        def.f().forEach {
            indexKey.i(
                allowOverride,
                a(
                    it,
                    def.d(),
                    def.e()
                ),
                factory
            )
        }
    }
}

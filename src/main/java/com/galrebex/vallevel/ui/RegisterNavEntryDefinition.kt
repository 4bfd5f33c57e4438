package com.galrebex.vallevel.ui

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

// Registers the instance as a scoped definition under its primary and secondary types.
class RegisterNavEntryDefinition(
    private val scope: Scope,
    private val instance: NavBackStackEntry?,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : Function0<Unit> {
    override fun invoke(): Unit {
        register()
    }

    /**
     * A single shared factory backs all the keys below, so each key hands out the same scoped back
     * stack entry.
     */
    fun register() {
        val instanceRegistry = scope.q().f()
        val definition = scope.p().let {
            BeanDefinition(scopeQualifier = it, primaryType = NavBackStackEntry::class, qualifier = qualifier,
                    definition = NavEntryInstanceProvider(instance = instance), kind = Kind.Scoped,
                    secondaryTypes = secondaryTypes)
        }
        val factory = ScopedInstanceFactory(beanDefinition = definition)
        instanceRegistry.i(allowOverride, a(definition.c(),
                definition.d(), definition.e()), factory)
        // Every extra key is inserted with that factory and the same allowOverride flag as the
        // first.
        for (module in definition.f()) {
            instanceRegistry.i(allowOverride, a(module, definition.d(),
                    definition.e()), factory)
        }
    }
}

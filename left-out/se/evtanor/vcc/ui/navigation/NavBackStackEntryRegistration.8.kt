/*
 * Registers the given instance as a Scoped Koin bean whose primary type is NavBackStackEntry. On
 * invoke it builds a definition that returns that instance and wraps it in one
 * ScopedInstanceFactory. It then passes the factory to i on the object from scope.q().f(), under
 * one key and then under one key per element of beanDefinition.f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavBackStackEntry
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers `instance` into `scope`.
 */
internal class NavBackStackEntryRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = NavBackStackEntry::class,
            qualifier = qualifier,
            definition = { instance },
            kind = Kind.Scoped,
            secondaryTypes = secondaryTypes,
        )
        val factory = ScopedInstanceFactory(beanDefinition)
        val mapping = a(
            beanDefinition.c(),
            beanDefinition.d(),
            beanDefinition.e(),
        )
        registry.i(allowOverride, mapping, factory)
        for (type in beanDefinition.f()) {
            val secondaryMapping = a(
                type,
                beanDefinition.d(),
                beanDefinition.e(),
            )
            registry.i(allowOverride, secondaryMapping, factory)
        }
    }
}

/*
 * Wraps a fixed LifecycleCoroutineScope in a scoped BeanDefinition and passes one
 * ScopedInstanceFactory for it to org.koin.core.registry.a_2.i, once under a key built from c(),
 * d() and e(), then once per element of f(). None of this work happens until invoke() runs.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

internal class LifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        val beanDefinition =
            BeanDefinition(
                scopeQualifier = scope.p(),
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = LifecycleScopeProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // One factory object is shared by every a_2.i call, so each key leads to
        // LifecycleScopeProvider and the same instance.
        val factory = ScopedInstanceFactory(beanDefinition)
        org.koin.core.registry.a_2.i(
            registry,
            allowOverride,
            org.koin.core.definition.a_2.a(beanDefinition.c(), beanDefinition.d(), beanDefinition.e()),
            factory,
            false,
            8,
            null,
        )
        // Only the first argument of a_2.a changes per element; if f() yields nothing, only the
        // call above is made.
        beanDefinition.f().forEach {
            org.koin.core.registry.a_2.i(
                registry,
                allowOverride,
                org.koin.core.definition.a_2.a(it, beanDefinition.d(), beanDefinition.e()),
                factory,
                false,
                8,
                null,
            )
        }
    }
}

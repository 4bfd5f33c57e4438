/*
 * Turns the given instance into a Scoped Koin bean definition typed as LifecycleCoroutineScope. It
 * then hands one ScopedInstanceFactory for that definition to i on the object from scope.q().f(),
 * first under one key and then under one more key per element of beanDefinition.f(). Nothing runs
 * until the object is invoked.
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Registers `instance` as a lifecycle coroutine scope for a bottom sheet.
 */
internal class BottomSheetLifecycleScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        // The definition returns the same instance on every call, whatever arguments it gets.
        val beanDefinition = BeanDefinition(
            scopeQualifier = scope.p(),
            primaryType = LifecycleCoroutineScope::class,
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
        // Each pass changes only the first part of the key and reuses the same factory.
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

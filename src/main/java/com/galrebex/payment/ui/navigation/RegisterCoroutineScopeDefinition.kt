package com.galrebex.payment.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier
import kotlin.reflect.KClass

class RegisterCoroutineScopeDefinition(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) {
    operator fun invoke() {
        val registry = scope.q().f()
        // Kind.Scoped with a provider that ignores its arguments, so every resolution yields the
        // same instance object.
        val definition =
            BeanDefinition(
                scopeQualifier = scope.p(),
                primaryType = LifecycleCoroutineScope::class,
                qualifier = qualifier,
                definition = BottomSheetCoroutineScopeProvider(instance),
                kind = Kind.Scoped,
                secondaryTypes = secondaryTypes,
            )
        // A single factory is built once and passed for the primary key and every secondary key.
        val factory = ScopedInstanceFactory(definition)
        registry.i(
            allowOverride,
            a_2.a(
                definition.c(),
                definition.d(),
                definition.e(),
            ),
            factory,
        )
        // Repeated once per entry of definition.f() with the same allowOverride value; an empty
        // list adds only the primary key.
        definition.f().forEach { registry.i(allowOverride, a_2.a(it, definition.d(), definition.e()), factory) }
    }
}

package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Declares the given LifecycleCoroutineScope instance as a scoped definition,
 * mapped under its primary type and each of its secondary types.
 */
internal class ProfileScopeRegistration(
    private val scope: Scope,
    private val instance: LifecycleCoroutineScope,
    private val qualifier: a_2?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean
) : () -> Unit {
    override fun invoke() {
        val registry = scope.q().f()
        // The lambda ignores its arguments and returns the instance given here, so every
        // resolution through this definition yields that same object.
        val definition = BeanDefinition<LifecycleCoroutineScope>(
            scope.p(),
            LifecycleCoroutineScope::class,
            qualifier,
            { instance },
            Kind.Scoped,
            secondaryTypes
        )
        // This one factory is passed for the primary key and every loop key below.
        val scopedFactory = ScopedInstanceFactory(definition)
        registry.i(
            allowOverride,
            a(definition.c(), definition.d(), definition.e()),
            scopedFactory
        )
        // Each type from definition.f() gets a key with the same other two parts and the same
        // factory; an empty list leaves only the primary entry.
        for (kc in definition.f()) {
            registry.i(
                allowOverride,
                a(kc, definition.d(), definition.e()),
                scopedFactory
            )
        }
    }
}

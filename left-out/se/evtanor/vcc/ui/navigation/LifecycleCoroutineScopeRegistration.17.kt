/*
 * Registers one captured object as a scoped Koin definition typed as LifecycleCoroutineScope, but
 * only when invoked. A single ScopedInstanceFactory is built and handed to registry.i together
 * with allowOverride, once for the definition's own values and then once more per element of f().
 */
package se.evtanor.vcc.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

public class LifecycleCoroutineScopeRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
  public override operator fun invoke() {
    val registry = scope.q().f()
    // The lambda ignores its arguments and returns the captured instance, so every resolution
    // yields that same object.
    val definition = BeanDefinition<Any>(scope.p(), LifecycleCoroutineScope::class,
        qualifier, { instance }, Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    registry.i(allowOverride,
        org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()), factory)
    definition.f().forEach { secondary ->
      registry.i(allowOverride,
          org.koin.core.definition.a_2.a(secondary, definition.d(), definition.e()), factory)
    }
  }
}

/*
 * Builds one scoped definition under the LifecycleCoroutineScope type, whose factory lambda
 * ignores both of its arguments and returns the captured instance, then passes that definition to
 * i under one or more keys through a single shared factory.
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

// Registers the given instance as a scoped definition, under its primary and secondary types.
class LifecycleCoroutineScopeRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: kotlin.collections.List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    val instanceRegistry = scope.q().f()
    val definition = BeanDefinition(scope.p(),
        LifecycleCoroutineScope::class, qualifier, { _, _ -> instance }, Kind.Scoped,
        secondaryTypes)
    // One factory object is created and reused for every call to i below, so each key is tied to
    // the same definition and the same instance.
    val instanceFactory = ScopedInstanceFactory(definition)
    instanceRegistry.i(allowOverride, a(definition.c(),
        definition.d(), definition.e()), instanceFactory)
    // If f yields nothing, only the single call to i above is made.
    definition.f().forEach { secondaryType ->
      instanceRegistry.i(allowOverride, a(secondaryType,
          definition.d(), definition.e()), instanceFactory)
    }
  }
}

/*
 * Wraps the captured object as a scoped NavBackStackEntry definition and passes one shared factory
 * to i, under a key built from c, d and e and then once more for each item from f, all with the
 * same allowOverride flag.
 */
package se.evtanor.vcc.ui.navigation

import org.koin.core.qualifier.Qualifier
import androidx.navigation.NavBackStackEntry
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the given instance as a scoped definition, under its primary and secondary types.
class NavBackStackEntryRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: kotlin.collections.List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    val instanceRegistry = scope.q().f()
    // The lambda ignores its two arguments, so every request to this definition returns the object
    // given to the constructor.
    val definition = BeanDefinition(scope.p(),
        NavBackStackEntry::class, qualifier, { _, _ -> instance }, Kind.Scoped, secondaryTypes)
    val instanceFactory = ScopedInstanceFactory(definition)
    instanceRegistry.i(allowOverride, a(definition.c(),
        definition.d(), definition.e()), instanceFactory)
    definition.f().forEach { secondaryType ->
      instanceRegistry.i(allowOverride, a(secondaryType,
          definition.d(), definition.e()), instanceFactory)
    }
  }
}

package se.evtanor.vcc.ui.navigation

import app.koin.qualifier.Qualifier
import com.galrebex.navigation.destinations.rooteddevice.RootedDeviceWarningDestination
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

// Registers the given instance as a scoped definition, under its primary and secondary types.
class RootedDeviceWarningRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: kotlin.collections.List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override fun invoke() {
    val instanceRegistry = scope.q().f()
    val definition = BeanDefinition(scope.p(),
        RootedDeviceWarningDestination::class, qualifier, { _, _ -> instance }, Kind.Scoped,
        secondaryTypes)
    val instanceFactory = ScopedInstanceFactory(definition)
    // The factory is built once and registered under the primary type, then again under each
    // secondary type, so every key shares it.
    instanceRegistry.i(allowOverride, a(definition.c(),
        definition.d(), definition.e()), instanceFactory)
    // If secondaryTypes is empty, only the primary key exists. allowOverride is applied to every
    // key, the primary one included.
    definition.f().forEach { secondaryType ->
      instanceRegistry.i(allowOverride, a(secondaryType,
          definition.d(), definition.e()), instanceFactory)
    }
  }
}

package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.LocationPermissionDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

public class LocationPermissionRegistration(
    private val scope: Scope,
    private val instance: Any,
    private val qualifier: Qualifier?,
    private val secondaryTypes: List<KClass<*>>,
    private val allowOverride: Boolean,
) : () -> Unit {
  public override operator fun invoke() {
    val registry = scope.q().f()
    // The factory lambda ignores scope and parameters and always returns instance; nothing checks
    // that it is a LocationPermissionDestination.
    val definition = BeanDefinition<Any>(scope.p(), LocationPermissionDestination::class,
        qualifier, { instance }, Kind.Scoped, secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    registry.i(allowOverride,
        org.koin.core.definition.a_2.a(definition.c(), definition.d(), definition.e()), factory)
    // Secondary keys reuse the same factory, so every key resolves to one instance, with
    // allowOverride applied to each.
    definition.f().forEach { secondary ->
      registry.i(allowOverride,
          org.koin.core.definition.a_2.a(secondary, definition.d(), definition.e()), factory)
    }
  }
}

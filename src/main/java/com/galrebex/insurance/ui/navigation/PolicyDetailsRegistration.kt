package com.galrebex.insurance.ui.navigation

import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope
import app.koin.qualifier.Qualifier

/**
 * Binds an already built instance as a scoped PolicyDetailsDestination under the scope's
 * qualifier, so every lookup gets that same object.
 */
class PolicyDetailsRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean
) : () -> Unit {
  override fun invoke() {
    val registry = scope.q().f()
    val scopeQualifier = scope.p()
    val definition = BeanDefinition(
      scopeQualifier,
      PolicyDetailsDestination::class,
      qualifier,
      { _, _ -> instance },
      Kind.Scoped,
      secondaryTypes
    )
    val factory = ScopedInstanceFactory(definition)
    val mapping = a_2.a(
      definition.c(),
      definition.d(),
      definition.e()
    )
    registry.i(allowOverride, mapping, factory)
    // The one factory is added again for each secondary type, so all of them return the same
    // instance. An empty list adds nothing.
    for (secondaryType in definition.f()) {
      val secondaryMapping = a_2.a(
        secondaryType,
        definition.d(),
        definition.e()
      )
      registry.i(allowOverride, secondaryMapping, factory)
    }
  }
}

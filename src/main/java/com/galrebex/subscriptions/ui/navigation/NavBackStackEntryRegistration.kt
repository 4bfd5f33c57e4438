package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import app.koin.qualifier.a_2
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.a_2.a
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Declares [instance] as a scoped [NavBackStackEntry] in [scope], also under its secondary types. */
class NavBackStackEntryRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: a_2?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  /**
   * Registers one factory under the primary mapping and again under each secondary type, so every
   * key yields the same entry.
   * Each call builds a fresh definition and factory and registers it again, so a second call
   * depends on allowOverride.
   */
  override operator fun invoke() {
    // The definition lambda returns the captured instance unchanged, so every lookup
    // yields that same object.
    val beanDefinition =
      BeanDefinition(
        scopeQualifier = scope.p(),
        primaryType = NavBackStackEntry::class,
        qualifier = qualifier,
        definition = NavBackStackEntryDefinition(instance = instance),
        kind = Kind.Scoped,
        secondaryTypes = secondaryTypes,
      )

      // This single factory is shared by every mapping registered below.
      val factory = ScopedInstanceFactory(beanDefinition)

      val mapping = a(
        beanDefinition.c(),
        beanDefinition.d(),
        beanDefinition.e(),
      )

      // allowOverride is passed unchanged to the primary and every secondary registration.
      scope.q().f().i(
        allowOverride,
        mapping,
        factory
      )

      // Secondary mappings keep d() and e() and change only the type; an empty list adds nothing.
      beanDefinition.f().forEach { secondaryType ->

        val secondaryMapping = a(
          secondaryType,
          beanDefinition.d(),
          beanDefinition.e(),
        )

        scope.q().f().i(
          allowOverride,
          secondaryMapping,
          factory
        )
      }
  }
}

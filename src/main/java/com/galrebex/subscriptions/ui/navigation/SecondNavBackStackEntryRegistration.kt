/*
 * Places a given object in a Koin scope as its NavBackStackEntry, the same primary type that
 * NavBackStackEntryRegistration uses. The definition returns the captured object. One
 * ScopedInstanceFactory built from it is saved under the primary index key and under a key per
 * secondary type.
 */
package com.galrebex.subscriptions.ui.navigation

import androidx.navigation.NavBackStackEntry
import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/** Declares [instance] as a scoped [NavBackStackEntry] in [scope], also under its secondary types. */
class SecondNavBackStackEntryRegistration(
  private val scope: Scope,
  private val instance: Any,
  private val qualifier: Qualifier?,
  private val secondaryTypes: List<KClass<*>>,
  private val allowOverride: Boolean,
) : Function0<Unit> {
  override operator fun invoke() {
    val beanDefinition =
      BeanDefinition(
        scopeQualifier = scope.scopeQualifier,
        primaryType = NavBackStackEntry::class,
        qualifier = qualifier,
        definition = SecondNavBackStackEntryDefinition(instance = instance),
        kind = Kind.Scoped,
        secondaryTypes = secondaryTypes,
      )

      val factory = ScopedInstanceFactory(beanDefinition)

      // With equal qualifier and scope, this key matches the one NavBackStackEntryRegistration
      // saves, so running both on one scope relies on allowOverride for the later one.
      val mapping = indexKey(
        beanDefinition.primaryType,
        beanDefinition.qualifier,
        beanDefinition.scopeQualifier,
      )

      scope.getKoin().instanceRegistry.saveMapping(
        allowOverride,
        mapping,
        factory
      )

      // Secondary mappings keep qualifier and scopeQualifier and change only the type; an empty list adds nothing.
      beanDefinition.secondaryTypes.forEach { secondaryType ->

        val secondaryMapping = indexKey(
          secondaryType,
          beanDefinition.qualifier,
          beanDefinition.scopeQualifier,
        )

        // Each secondary save reuses the primary factory, so the entry resolved through a
        // secondary type is the same object.
        scope.getKoin().instanceRegistry.saveMapping(
          allowOverride,
          secondaryMapping,
          factory
        )
      }
  }
}

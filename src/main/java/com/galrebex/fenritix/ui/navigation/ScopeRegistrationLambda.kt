/*
 * Registers one existing object as a scoped Koin definition inside this scope. Lookups by the
 * primary type, or by any listed secondary type, then return that same object.
 */
package com.galrebex.fenritix.ui.navigation

import androidx.lifecycle.LifecycleCoroutineScope
import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * `LifecycleCoroutineScope` のインスタンスを Koin のスコープ定義として登録する。
 * 主型と各セカンダリ型を同じファクトリに対応付ける。
 */
class ScopeRegistrationLambda(
  val scope: Scope,
  val instance: Any?,
  val qualifier: Qualifier?,
  val secondaryTypes: List<KClass<*>>,
  val allowOverride: Boolean
) : Function0<Unit> {
  override operator fun invoke() {
    val registry = this.scope.getKoin().instanceRegistry
    // The primary type is always LifecycleCoroutineScope, whatever the instance's runtime class.
    // The definition lambda just returns the captured instance, so every resolution yields it.
    val definition = BeanDefinition<Any?>(this.scope.scopeQualifier, LifecycleCoroutineScope::class, this.qualifier, { this@ScopeRegistrationLambda.instance }, Kind.Scoped, this.secondaryTypes)
    val factory = ScopedInstanceFactory(definition)
    // The key combines type, qualifier and scope qualifier. allowOverride decides whether an
    // existing mapping under the same key may be replaced.
    registry.saveMapping(this.allowOverride, indexKey(definition.primaryType, definition.qualifier, definition.scopeQualifier), factory)

    // Each secondary type gets its own key but shares one factory. With an empty list, only the
    // primary key is saved.
    for (type in definition.secondaryTypes) {
      registry.saveMapping(this.allowOverride, indexKey(type, definition.qualifier, definition.scopeQualifier), factory)
    }

  }
}

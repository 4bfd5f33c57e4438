package com.galrebex.presentation

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.scope.Scope

/**
 * Shared qualifier for the screen-name String; registration and lookup must use this same value.
 */
val screenNameQualifier: org.koin.core.qualifier.StringQualifier = org.koin.core.qualifier.named("parch.analytics_screen_name")

/**
 * This resolves the screenName of current screen
 *
 * @return screenName
 */
fun Scope.getScreenName(): String = get(String::class, screenNameQualifier, null)

/**
 * This will register a scoped bean of a screenName with the given definition
 *
 * @param block definition of the screenName for injection
 * @return a pair consisting of Module and InstanceFactory
 */
fun org.koin.dsl.ScopeDSL.registerScreenName(
  block: Scope.(org.koin.core.parameter.ParametersHolder) -> String,
): Pair<org.koin.core.module.Module, InstanceFactory<String>> {
  // Scoped kind, so each Koin scope builds its own screen name from block instead of sharing one.
  val beanDefinition = BeanDefinition(scopeQualifier, String::class, screenNameQualifier, block, Kind.Scoped, emptyList())
  // Indexed under the shared qualifier so getScreenName resolves it.
  val mapping = indexKey(beanDefinition.primaryType, screenNameQualifier, scopeQualifier)
  val factory = ScopedInstanceFactory(beanDefinition)
  module.indexPrimaryType(factory)
  return Pair(module, factory)
}

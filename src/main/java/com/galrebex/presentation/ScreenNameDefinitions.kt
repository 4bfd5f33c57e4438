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
val screenNameQualifier: nF.c_2 = nF.b_2.d("parch.analytics_screen_name")

/**
 * This resolves the screenName of current screen
 *
 * @return screenName
 */
fun Scope.getScreenName(): String = g(String::class, screenNameQualifier, null)

/**
 * This will register a scoped bean of a screenName with the given definition
 *
 * @param block definition of the screenName for injection
 * @return a pair consisting of Module and InstanceFactory
 */
fun pF.d_2.registerScreenName(
  block: Scope.(mF.a_2) -> String,
): Pair<lF.a_2, InstanceFactory<String>> {
  // Scoped kind, so each Koin scope builds its own screen name from block instead of sharing one.
  val beanDefinition = BeanDefinition(b(), String::class, screenNameQualifier, block, Kind.Scoped, emptyList())
  // Indexed under the shared qualifier so getScreenName resolves it.
  val mapping = indexKey(beanDefinition.c(), screenNameQualifier, b())
  val factory = ScopedInstanceFactory(beanDefinition)
  a().h(mapping, factory)
  return Pair(a(), factory)
}

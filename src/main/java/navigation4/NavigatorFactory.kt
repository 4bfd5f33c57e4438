/*
 * Each call returns a new DefaultNavigator, reachable from Java as NavigatorFactory.create().
 */
@file:JvmName("NavigatorFactory")

package navigation4

fun create(): Navigator = DefaultNavigator()

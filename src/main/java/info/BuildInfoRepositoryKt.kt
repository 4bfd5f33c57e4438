/*
 * Shortcut for resolving the registered BuildInfoRepository from a Koin scope.
 */
package info

import org.koin.core.scope.Scope

fun Scope.buildInfoRepository() = get<BuildInfoRepository>()

/*
 * Adds a scope property to components that already have koin access.
 */
package org.koin.core.component

import org.koin.core.scope.Scope

interface KoinScopeComponent : KoinComponent {

    val scope: Scope
}

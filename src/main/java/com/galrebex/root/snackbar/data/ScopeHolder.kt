/*
 * Wraps a Koin scope so it can be injected as a value.
 */
package com.galrebex.root.snackbar.data

import org.koin.core.scope.Scope

class ScopeHolder(val scope: Scope)

/*
 * Resolves the registered UiModeRepository from a Koin scope, inferring the type.
 */
package com.galrebex.settings.uimode

import org.koin.core.scope.Scope

fun Scope.getUiModeRepository() : UiModeRepository = get()

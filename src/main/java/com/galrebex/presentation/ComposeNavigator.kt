package com.galrebex.presentation

import com.galrebex.navigation.navigationController
import org.koin.core.scope.Scope

/**
 * [Navigator] for the compose screens: back is navigate-up on the NavigationController that the
 * scope resolves when back is pressed.
 */
fun Scope.composeNavigator(): Navigator = Navigator { navigationController().navigateUp() }

@JvmName("composeNavigatorOf")
fun composeNavigator(scope: Scope): Navigator = scope.composeNavigator()

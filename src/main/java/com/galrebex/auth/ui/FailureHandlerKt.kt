/*
 * Adds a companion factory that returns a DefaultFailureHandler built from the given navigation
 * controller and connectivity check.
 */
package com.galrebex.auth.ui

import Uo.NavigationController

fun FailureHandler.Companion.createFailureHandler(
    navigation: NavigationController,
    hasNetworkConnectivity: () -> Boolean
): FailureHandler = DefaultFailureHandler(
    navigation,
    hasNetworkConnectivity
)

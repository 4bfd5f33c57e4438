/*
 * Navigation destination for a non-recoverable error view, with no arguments.
 */
package com.galrebex.navigation.destinations.publicharging

import Uo.NavigationDestination
import kotlinx.serialization.Serializable

/**
 * A serializable singleton object, so every navigation to this error view uses the same instance.
 */
@Serializable
public object FenriTixNonRecoverableErrorViewDestination : NavigationDestination

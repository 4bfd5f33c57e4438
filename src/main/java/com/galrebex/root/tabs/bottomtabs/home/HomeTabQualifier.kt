/*
 * Marker destination that serves as the type key for the home tab dependency scope.
 */
package com.galrebex.root.tabs.bottomtabs.home

import Uo.NavigationDestination

internal object HomeTabQualifier : NavigationDestination

/*
 * Singleton navigation destination that keys and seeds the support tab's scope.
 */
package com.galrebex.root.tabs.bottomtabs.support

import Uo.NavigationDestination

public object SupportDestination : NavigationDestination

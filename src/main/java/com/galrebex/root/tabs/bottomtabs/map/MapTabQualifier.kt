/*
 * A singleton destination object, used as the key of the map tab's dependency scope.
 */
package com.galrebex.root.tabs.bottomtabs.map

import Uo.NavigationDestination

object MapTabQualifier : NavigationDestination

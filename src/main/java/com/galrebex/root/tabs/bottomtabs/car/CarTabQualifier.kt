/*
 * Singleton destination object that keys the car tab's parch dependency scope.
 */
package com.galrebex.root.tabs.bottomtabs.car

import Uo.NavigationDestination

internal object CarTabQualifier : NavigationDestination

/*
 * A singleton marker that names the profile tab's Koin scope and navigation destination.
 */
package com.galrebex.root.tabs.bottomtabs.profile

import Uo.NavigationDestination

internal object ProfileScopeMarker : NavigationDestination

package com.galrebex.navigation.destinations.inbox

import HD.Serializable
import Uo.NavigationDestination

/**
 * Has no parameters, so every navigation to the inbox uses this single instance.
 */
@Serializable
public object InboxViewDestination : NavigationDestination

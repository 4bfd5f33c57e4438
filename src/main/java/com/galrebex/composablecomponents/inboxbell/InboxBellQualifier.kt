package com.galrebex.composablecomponents.inboxbell

import Uo.NavigationDestination

/**
 * Key of the inbox bell's component scope: InboxBellComponent creates the scope under it and
 * inboxBellModule declares the scope's definitions for it.
 */
object InboxBellQualifier : NavigationDestination

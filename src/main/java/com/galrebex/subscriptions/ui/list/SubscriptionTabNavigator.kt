package com.galrebex.subscriptions.ui.list

import com.galrebex.presentation.ScreenCloser

/**
 * Closes the tab screen; the tabs' own components navigate onward.
 */
class SubscriptionTabNavigator(
    navigator: ScreenCloser,
) : ScreenCloser by navigator

package com.galrebex.paymentcomponent.ui.smartcomponents.pay

import Uo.NavigationDestination

/**
 * Scope qualifier and navigation destination of the pay component.
 */
object PayScopeQualifier : NavigationDestination

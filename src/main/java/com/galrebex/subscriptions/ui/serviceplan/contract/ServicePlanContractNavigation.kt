/*
 * Closes the contract screen by delegating every ScreenCloser call to backNavigation.
 */
package com.galrebex.subscriptions.ui.serviceplan.contract

import com.galrebex.presentation.ScreenCloser

class ServicePlanContractNavigation(backNavigation: ScreenCloser) : ScreenCloser by backNavigation

/*
 * Gives Defaults an extension that creates a fresh EmptyViewData on every call.
 */
package com.galrebex.subscriptions.ui.caltaren.details

internal fun CaltaRenDetailsContract.Defaults.defaultViewData(): CaltaRenDetailsContract.ViewData = EmptyViewData()

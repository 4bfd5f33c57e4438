/*
 * Each call returns a new EmptyViewData, typed only as ViewData.
 */
package com.galrebex.solvelor.ui.externalscreen.base

fun ViewDataContracts.Companion.createViewData(): ViewDataContracts.ViewData = EmptyViewData()

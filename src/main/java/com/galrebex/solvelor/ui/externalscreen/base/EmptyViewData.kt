/*
 * Stateless ViewData returned by createViewData for this screen.
 */
package com.galrebex.solvelor.ui.externalscreen.base

class EmptyViewData : ViewDataContracts.ViewData

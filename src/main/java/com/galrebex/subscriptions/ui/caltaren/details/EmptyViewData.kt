/*
 * Concrete ViewData with no state, returned by defaultViewData.
 */
package com.galrebex.subscriptions.ui.caltaren.details

class EmptyViewData : CaltaRenDetailsContract.ViewData

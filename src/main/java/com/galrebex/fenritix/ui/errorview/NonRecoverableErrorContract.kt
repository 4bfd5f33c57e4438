package com.galrebex.fenritix.ui.errorview

/**
 * Contract for Non Recoverable Error view.
 */
internal interface NonRecoverableErrorContract {
  companion object

  interface Actions
  interface ViewData
  /**
   * Both interfaces have no members; the delegate only joins them.
   */
  interface ViewDelegate : ViewData, Actions
}

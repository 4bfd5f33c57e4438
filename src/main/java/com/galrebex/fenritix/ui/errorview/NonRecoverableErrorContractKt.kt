package com.galrebex.fenritix.ui.errorview

/**
 * Creates a new instance of the Default Non Recoverable Error [NonRecoverableErrorContract.ViewDelegate].
 */
internal fun NonRecoverableErrorContract.Companion.createDelegate(): NonRecoverableErrorContract.ViewDelegate {
  // Returns a new delegate each call; it holds no state.
  return NonRecoverableErrorViewDelegate()
}

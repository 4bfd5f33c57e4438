package com.galrebex.fenritix.ui.errorview

/**
 * Creates a new instance of [BradeRelErrorViewDataMapper]
 */
internal fun BradeRelErrorContract.Companion.createViewDataMapper(): BradeRelErrorContract.ViewDelegate {
  // Each call builds a new mapper; no instance is shared.
  return BradeRelErrorViewDataMapper()
}

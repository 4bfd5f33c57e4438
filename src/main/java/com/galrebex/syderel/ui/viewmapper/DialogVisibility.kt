/*
 * Two-state value, Show or Dismiss, that the export mapper emits for a dialog.
 */
package com.galrebex.syderel.ui.viewmapper

sealed class DialogVisibility {
    data object Show : DialogVisibility()
    data object Dismiss : DialogVisibility()
}

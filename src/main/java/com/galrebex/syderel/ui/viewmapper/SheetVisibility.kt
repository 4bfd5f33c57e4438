/*
 * Two-state value, Show or Dismiss, that the export mapper emits for a sheet.
 */
package com.galrebex.syderel.ui.viewmapper

sealed class SheetVisibility {
    data object Show : SheetVisibility()
    data object Dismiss : SheetVisibility()
}

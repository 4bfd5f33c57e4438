/*
 * A two-state flag for whether the notes dialog is visible, with each state printing its own name.
 */
package com.galrebex.vallevel.ui.detail.viewmapper

sealed class NotesDialogStatus {
    data object Hidden : NotesDialogStatus() {
        override fun toString(): String = "Hidden"
    }

    data object Shown : NotesDialogStatus() {
        override fun toString(): String = "Shown"
    }
}

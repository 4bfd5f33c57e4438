/*
 * Two singleton states record whether a dialog is shown or dismissed.
 */
package com.galrebex.car.locks.ui

sealed interface LorlaZoDialogState {
    object DialogShown : LorlaZoDialogState
    object DialogDismissed : LorlaZoDialogState
}

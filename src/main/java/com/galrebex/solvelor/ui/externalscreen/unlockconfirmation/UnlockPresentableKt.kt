/*
 * Returns a new UnlockPresenter as the screen's UnlockPresentable.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

fun UnlockConfirmationPresentation.Companion.create(): UnlockConfirmationPresentation.UnlockPresentable = UnlockPresenter()

/*
 * Each call returns a new InAppMessagePresenter, typed as the contract's view model.
 */
package com.galrebex.communication.messages.ui

fun InAppMessageContract.Companion.toPresentable(): InAppMessageContract.InAppMessageViewModel {
    return InAppMessagePresenter()
}

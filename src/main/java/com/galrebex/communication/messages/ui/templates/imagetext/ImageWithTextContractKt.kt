/*
 * Makes ImageWithTextViewModelImpl the view model returned through the contract's companion.
 */
package com.galrebex.communication.messages.ui.templates.imagetext

fun ImageWithTextContract.Companion.createViewModel(): ImageWithTextContract.ImageWithTextViewModel {
    return ImageWithTextViewModelImpl()
}

/*
 * Copies a ConfirmationItem field by field into a ConfirmationItemUI, renaming iconId, titleId and
 * descriptionId to imageId, title and description; the three buttons pass through unchanged.
 */
package com.galrebex.payment.ui.confirmationview

internal class ConfirmationViewDataMapper2 {

    fun map(navigation: ConfirmationItem): ConfirmationItemUI = ConfirmationItemUI(
        imageId = navigation.iconId,
        title = navigation.titleId,
        description = navigation.descriptionId,
        firstButton = navigation.firstButton,
        secondButton = navigation.secondButton,
        closeButton = navigation.closeButton
    )
}

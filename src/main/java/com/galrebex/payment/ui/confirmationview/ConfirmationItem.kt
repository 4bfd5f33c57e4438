/*
 * Sealed parcelable base holding title, description and icon ids plus three buttons, of which only
 * secondButton may be null.
 */
package com.galrebex.payment.ui.confirmationview

import android.os.Parcelable

sealed class ConfirmationItem constructor(
    open val titleId: Int,
    open val descriptionId: Int,
    open val iconId: Int,
    open val firstButton: ConfirmationButton,
    open val secondButton: ConfirmationButton?,
    open val closeButton: ConfirmationButton,
) : Parcelable

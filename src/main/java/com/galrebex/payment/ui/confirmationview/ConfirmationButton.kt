/*
 * Sealed set of parcelable button descriptions, each with a text resource id, a test tag and an
 * optional destination string. Back never has a destination, and Close's text is fixed to
 * CommonStrings.empty_string. Done sets both text and destination, and both Close and Done carry
 * an isInclusive flag that defaults to false.
 */
package com.galrebex.payment.ui.confirmationview

import android.os.Parcelable
import androidx.annotation.StringRes
import resources.StringResources as CommonStrings
import kotlinx.parcelize.Parcelize
import app.resources2.StringResourceIds

sealed class ConfirmationButton constructor(
    open val textId: Int,
    open val testTag: String,
    open val destination: String?,
) : Parcelable {
    @Parcelize
    class Back(
        @StringRes override val textId: Int = StringResourceIds.fenriTix_back_btn,
        override val testTag: String = "back_btn",
    ) : ConfirmationButton(
        textId = textId,
        testTag = testTag,
        destination = null,
    )

    @Parcelize
    class Close(
        override val destination: String,
        override val testTag: String = "close_btn",
        val isInclusive: Boolean = false,
    ) : ConfirmationButton(
        destination = destination,
        testTag = testTag,
        textId = CommonStrings.empty_string,
    )

    @Parcelize
    class Done(
        @StringRes override val textId: Int = StringResourceIds.hmiCore_done,
        override val destination: String,
        override val testTag: String = "done_btn",
        val isInclusive: Boolean = false,
    ) : ConfirmationButton(
        textId = textId,
        testTag = testTag,
        destination = destination,
    )
}

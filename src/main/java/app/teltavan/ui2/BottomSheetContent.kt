/*
 * A closed set of bottom-sheet contents. Its one case carries the revoke-consent title and message
 * resources plus two buttons.
 */
package app.teltavan.ui2

import androidx.annotation.StringRes

sealed interface BottomSheetContent {
    data class RevokeConsent(
        @StringRes val titleId: Int,
        @StringRes val messageId: Int,
        val revokeButton: ButtonData,
        val cancelButton: ButtonData
    ) : BottomSheetContent
}

/*
 * Names the two button outcomes around revoking consent: confirm or cancel.
 */
package com.galrebex.teltavan.ui.safetycoachdescription.model

enum class ButtonAction {
    RevokeConsent,
    CancelRevokeConsent,
}

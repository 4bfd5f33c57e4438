package com.galrebex.car.garage.ui.invites.acceptinvite

import androidx.compose.runtime.Composable

/**
 * One shared object holding a lambda that draws AcceptInviteContent in its Default state.
 */
object ComposableSingletonsAcceptInviteComposeViewKt {
    // Content rendered with placeholder values and no-op callbacks
    val previewContent: @Composable () -> Unit = {
        AcceptInviteContent(AcceptInviteState.Default, "999999999", {}, {})
    }
}

package com.galrebex.car.garage.ui.managedrivers

import androidx.compose.runtime.Composable

/**
 * Renders the invite section header.
 *
 * @property onRemoveAllInvites Callback passed on to the header.
 */
internal class InviteSectionHeaderItem(
    private val onRemoveAllInvites: () -> Unit,
) {
    @Composable
    fun Content() {
        // The callback is forwarded unchanged, and this item adds no confirmation step of its own.
        showInviteSectionHeader(
            onRemoveAllInvites = onRemoveAllInvites,
        )
    }
}

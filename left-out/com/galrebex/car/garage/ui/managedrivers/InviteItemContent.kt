package com.galrebex.car.garage.ui.managedrivers

import androidx.compose.runtime.Composable

/**
 * Renders an invite item in the invites section of the manage drivers screen.
 *
 * @property inviteList The full invite list, used to detect the last item.
 * @see showInviteItem
 */
internal class InviteItemContent(
    private val items: List<Invite>,
    private val inviteList: List<Invite>,
) {
    @Composable
    fun Content(index: Int) {
        val invite = items[index]
        // isLastItem compares against inviteList, not items, so both lists must share indices for
        // the last row to be flagged.
        val isLastItem = index == inviteList.lastIndex
        showInviteItem(
            invite = invite,
            isLastItem = isLastItem,
        )
    }
}

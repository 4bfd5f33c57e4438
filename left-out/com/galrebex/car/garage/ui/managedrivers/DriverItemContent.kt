package com.galrebex.car.garage.ui.managedrivers

import androidx.compose.runtime.Composable
import ownership.LinkedAccount

/**
 * Renders a driver item in the "Drivers" section of the manage drivers screen.
 *
 * @property linkedAccountStateMap A map of linked account IDs to their "remove codriver" button enabled state.
 * @property onRemoveDriverClicked Callback invoked when the remove-driver button for an item is tapped.
 * @property isICupCar Whether the current car is an iCup car.
 * @see showDriverItem
 */
internal class DriverItemContent(
    private val items: List<LinkedAccount>,
    private val linkedAccountStateMap: Map<String, Boolean>,
    private val linkedAccountList: List<LinkedAccount>,
    private val onRemoveDriverClicked: (userId: String) -> Unit,
    private val isICupCar: Boolean,
) {
    @Composable
    fun Content(index: Int) {
        val item = items[index]
        val linkAccountState = linkedAccountStateMap[item.userId]
        // A userId missing from the state map gives a disabled remove button, not a crash.
        val isLinkedAccountEnabled = linkAccountState ?: false
        // The last-item check uses linkedAccountList, not items. If the two lists differ in
        // length, the flag follows linkedAccountList.
        val isLastItem = index == linkedAccountList.lastIndex
        showDriverItem(
            driver = item,
            onRemoveLinkedAccount = onRemoveDriverClicked,
            isICupCar = isICupCar,
            isEnabled = isLinkedAccountEnabled,
            isLastItem = isLastItem,
        )
    }
}

/*
 * Holds the settings view's read side; LanleRelSettings.LanleRelSettingsDataMapper joins it with
 * the orchestrator's input so one object serves both.
 */
package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import kotlinx.coroutines.flow.StateFlow

/**
 * What the minimum charge level settings view reads.
 */
interface AddressSelectionView {
    interface EditDranoVoViewData {
        val saveEnabled: StateFlow<Boolean>
        val infoBoxVisible: StateFlow<Boolean>
        val currentChargeLevel: StateFlow<Float>
        val minChargeLevel: StateFlow<Float>
        val maxChargeLevel: StateFlow<Float>
    }
}

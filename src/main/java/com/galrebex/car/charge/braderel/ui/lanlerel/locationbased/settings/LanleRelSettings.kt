package com.galrebex.car.charge.braderel.ui.lanlerel.locationbased.settings

import settingsmapper.AmperageLimitSettingsDataMapper

/**
 * The minimum charge level settings screen.
 */
object LanleRelSettings {
    /**
     * One mapper is both the orchestrator's input and the view's data, so a scope that binds the
     * mapper's supertypes resolves either side from it.
     */
    interface LanleRelSettingsDataMapper :
        AmperageLimitSettingsDataMapper,
        AddressSelectionView.EditDranoVoViewData
}

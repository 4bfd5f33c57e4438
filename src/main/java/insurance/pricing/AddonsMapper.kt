package insurance.pricing

import app.insurance.Addon
import insurance.ui.AddonsSectionUi

/**
 * Mapper layer
 *
 * Maps to Ui models from Domain responses needed to render
 */
interface AddonsMapper {

    /**
     * Maps a list Domain list of addon models to a list of UI models
     */
    fun toUiModel(
        addons: List<Addon>,
        selectedAddonsIds: Set<String>
    ): AddonsSectionUi

    /**
     * Empty companion so factories such as createAddonsMapper can be declared as extensions.
     */
    companion object
}

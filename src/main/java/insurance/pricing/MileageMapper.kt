package insurance.pricing

import app.insurance.Mileage
import insurance.ui.MileageSelectorUi
import insurance.ui.MileageState

/**
 * Mapper layer
 *
 * Maps to Ui models from Domain responses needed to render
 */
interface MileageMapper {

    /**
     * Maps a list Domain list of mileage models to a list of UI models
     */
    fun toUiModel(
        mileageList: List<Mileage>,
        selectedMileage: Mileage?,
        mileageState: MileageState
    ): MileageSelectorUi

    /**
     * Empty companion that lets createMileageMapper be declared as an extension on the interface.
     */
    companion object
}

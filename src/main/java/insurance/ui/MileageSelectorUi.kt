/*
 * Mileage options, the chosen option and their loading state, grouped for display.
 */
package insurance.ui

data class MileageSelectorUi(
    val mileageList: List<MileageUi>,
    val selectedMileageUi: MileageUi,
    val mileageState: MileageState
)

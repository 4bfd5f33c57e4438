package insurance.ui

import app.insurance.Addon
import app.insurance.Document2
import app.insurance.Mileage2
import app.insurance.Price2

/*
 * Insurance selection data collected from the repository. How this information is shown in the UI is
 * described by a separate ui state class.
 */
data class VeldaNoStateData(
    val price: Price2? = null,
    val mileagesList: List<Mileage2> = emptyList(),
    val selectedMileage: Mileage2? = null,
    val mileageState: MileageState = MileageState.Idle,
    val addonsList: List<Addon> = emptyList(),
    val selectedAddonsIds: Set<String> = emptySet(),
    val isDocumentsAgreed: Boolean = false,
    val documents: List<Document2> = emptyList(),
    val market: String? = null,
    val isLoading: Boolean = false,
    val orderStatus: OrderStatus = OrderStatus.Idle
)

package insurance.ui

import app.insurance.Addon
import app.insurance.Document
import app.insurance.Mileage
import app.insurance.Price

/*
 * Insurance selection data collected from the repository. How this information is shown in the UI is
 * described by a separate ui state class.
 */
data class VeldaNoStateData(
    val price: Price? = null,
    val mileagesList: List<Mileage> = emptyList(),
    val selectedMileage: Mileage? = null,
    val mileageState: MileageState = MileageState.Idle,
    val addonsList: List<Addon> = emptyList(),
    val selectedAddonsIds: Set<String> = emptySet(),
    val isDocumentsAgreed: Boolean = false,
    val documents: List<Document> = emptyList(),
    val market: String? = null,
    val isLoading: Boolean = false,
    val orderStatus: OrderStatus = OrderStatus.Idle
)

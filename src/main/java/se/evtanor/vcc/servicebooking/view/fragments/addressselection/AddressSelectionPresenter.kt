/*
 * The screen reports the address sheet's input through these calls;
 * setLocationPermissionDialogVisible lets the screen open or close the permission dialog.
 */
package se.evtanor.vcc.servicebooking.view.fragments.addressselection

import app.orchestration.ViewOrchestrator
import se.evtanor.vcc.servicebooking.domain.model.QueryLocationModel

interface AddressSelectionPresenter : ViewOrchestrator {
    fun setLoading(isLoading: Boolean)
    fun onSearchTextChanged(content: String)
    fun onItemSelected(item: QueryLocationModel)
    fun onCurrentLocationClicked()
    fun onBackRequested()
    fun onConfirmClicked()
    fun setLocationPermissionDialogVisible(isVisible: Boolean)
}

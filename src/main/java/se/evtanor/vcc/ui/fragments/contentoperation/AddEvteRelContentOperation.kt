/*
 * Builds a charging-location list screen that switches between a browsing mode and an edit mode
 * for multi-select deletion. populateViewModel assembles the title, menu, header, explanation and
 * location rows into a ViewModelBuilder. On its first call it also starts a fetch through the
 * session's vehicle, and on success asks the host to reload content, which runs populateViewModel
 * again with the fetched data. editMode, selectedLocations and locations are state shared by every
 * builder step; the menu, row-action and activity-result handlers change them and then send
 * invalidateMenu or reloadContent events so the view is rebuilt. Deletion goes through a
 * confirmation dialog whose result returns via onActivityResult before any delete request is sent.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import logging.Logger
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import logging.LogProvider
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import resources.StringResources as ResourceStrings
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.charging.ChargingLocation
import se.evtanor.vcc.common.model.charging.ChargingLocations
import se.evtanor.vcc.common.model.models.BatteryModel
import se.evtanor.vcc.managers.ChargingLocationStore
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import state.BooleanStateHolder
import viewdata.ComponentDataBuilder
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ActivityEventListener
import viewmodel.RecyclerViewItemActionListener
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

/**
 * Passing newChargingLocations does not skip the fetch: loaded starts false, so the first
 * populateViewModel still requests locations and replaces the seeded list when the response
 * arrives.
 */
class AddEvteRelContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val viewActions: ContentOperationHost<ContentEventSink>?,
    private val session: Session? = SessionImpl.getInstance(),
    private val batteryModel: BatteryModel? = BatteryModel(context),
    private var editMode: Boolean = false,
    private val broadcastEvents: BooleanStateHolder? = BooleanStateHolder(),
    newChargingLocations: ChargingLocations? = null,
    private val logger: Logger? = LogProvider.logger(),
    private val analytics: AddEvteRelAnalytics
) :
    ContentOperation, ActivityEventListener, RecyclerViewItemActionListener {
    /**
     * Holds the locations checked in edit mode. deselectLocation swaps in a new list, so other
     * code should not keep a reference to it.
     */
    private var selectedLocations: MutableList<ChargingLocation> = ArrayList()
    private val className: String = javaClass.name
    private val simpleClassName: String = javaClass.simpleName
    /**
     * loading stops a second request while one is pending, since each reload repopulates the view.
     * loaded is set only on success, so after an error the next populate tries again.
     */
    private var loading = false
    private var loaded = false
    /**
     * Null until seeded or fetched. A fetch replaces it wholesale, while deletions remove entries
     * from its list in place.
     */
    private var locations = newChargingLocations
    override fun populateViewModel(
        viewURI: String,
        viewModelBuilder: ViewModelBuilder,
        error: Error?
    ) {
        // A null holder or null list counts as zero, so with no locations no menu is added and the
        // edit and delete actions are unreachable.
        if ((locations?.chargingLocations?.size ?: 0) > 0) {
            addMenuItems(viewModelBuilder)
        }

        updateTitle(viewModelBuilder)
        loadBodyModelsWithBuilder(viewModelBuilder)
        // Reported as finished right away, before the fetch completes; fetched data arrives later
        // through the reloadContent event.
        delegate.contentOperationDidFinish(this)
        analytics.trackScreenView()
    }
    private fun updateTitle(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.setBackEnabled(true)
        if (editMode) {
            // The count comes from the current selection, so with three rows checked the formatted
            // title receives 3. toggleRow reloads after each change to keep this number current.
            viewModelBuilder.setTitle(String.format(ResourceStrings.getString(R.string.journal_numberOfItemsSelected), selectedLocations.size)).setVisible(true)

        } else {

            viewModelBuilder.setTitle(ResourceStrings.getString(R.string.range_addLocations)).setCloseable(true)

        }
    }


    private fun addMenuItems(viewModelBuilder: ViewModelBuilder) {
        if (editMode) {
            viewModelBuilder.addMenu(R.menu.fragment_add_charge_location_edit_menu)
        } else {
            viewModelBuilder.addMenu(R.menu.fragment_add_charge_location_menu)
        }
    }
    private fun loadBodyModelsWithBuilder(viewModelBuilder: ViewModelBuilder) {
        addHeaderRow(viewModelBuilder)
        addExplanationRow(viewModelBuilder)
        addChargingLocationRows(viewModelBuilder)
        // Runs once per successful load; later reloads see loaded as true and only rebuild rows
        // from the cached locations.
        if (!loaded && !loading) {
            loading = true
            loadChargingLocations(object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    loading = false
                    if (error == null) {
                        loaded = true
                        // The reload re-enters populateViewModel, but because loaded is now true
                        // it does not start another fetch, so no loop forms.
                        viewActions?.sendEvent { reloadContent() }
                    } else {
                        // loaded stays false here, so the next populate retries. The alert dialog
                        // has already been requested by loadChargingLocations.
                        logger?.error(simpleClassName, error.errorMessage)

                    }
                }
            })
        }
    }



    private fun addHeaderRow(viewModelBuilder: ViewModelBuilder) {
        val headerLabel = context.getString(
            R.string.range_sectionTitle_recent
        )
        // Row positions come from enum ordinals: header 0, explanation 1, location rows 2.
        val rowIdentifier = ModelRowIdentifier.CHARGING_LOCATION_HEADER
        viewModelBuilder.component(rowIdentifier.toString())
            .setType(ComponentIdentifier.DefaultHeaderV2)
            .setKey(className + "_" + rowIdentifier)
            .setPosition(rowIdentifier.ordinal)
            .setText(headerLabel)
            .setHeader(true)
    }
    private fun addExplanationRow(viewModelBuilder: ViewModelBuilder) {
        // In edit mode the explanation row is left out completely.
        if (editMode) {
            return
        }
        val rowIdentifier = ModelRowIdentifier.EXPLANATION_ROW
        val builder: ComponentDataBuilder = viewModelBuilder.component(rowIdentifier.toString())
        // The tip depends only on whether any locations exist, using the same null-as-zero count
        // as populateViewModel.
        if ((locations?.chargingLocations?.size ?: 0) > 0) {
            builder.setType(ComponentIdentifier.LabelRow)
                .setKey(className + "_" + rowIdentifier)
                .setPosition(rowIdentifier.ordinal)
                .setText(context.getString(R.string.charging_interactionTip))
        } else {
            builder.setType(ComponentIdentifier.LabelRow)
                .setKey(className + "_" + rowIdentifier)
                .setPosition(rowIdentifier.ordinal)
                .setText(context.getString(R.string.chargingDetails_tip_no_charging_locations))
        }
    }
    private fun addChargingLocationRows(viewModelBuilder: ViewModelBuilder) {
        val chargingLocations: List<ChargingLocation>? = locations?.chargingLocations
        if (chargingLocations.isNullOrEmpty()) {
            return
        }

        for (i in chargingLocations.indices) {
            val chargingLocation: ChargingLocation = chargingLocations[i]
            // TextUtils.isEmpty is true for null or zero length, so a location without a service
            // string gives a disabled row.
            val hasService: Boolean = !TextUtils.isEmpty(chargingLocation.service)
            val rowIdentifier = ModelRowIdentifier.CHARGING_LOCATION_ROW
            // The component id appends the index, for example CHARGING_LOCATION_ROW0 and
            // CHARGING_LOCATION_ROW1, so ids stay distinct. The key and position set below are the
            // same for every location row.
            val builder: ComponentDataBuilder = viewModelBuilder.component("" + rowIdentifier + i)
            builder.setKey(className + "_" + rowIdentifier)
                .setPosition(rowIdentifier.ordinal)
                .setText(batteryModel?.getEvteRelName(chargingLocation))
                .setText2(batteryModel?.getEvteRelAddress(chargingLocation))
                .putData(CustomDataKey.CHARGING_LOCATION.toString(), chargingLocation)
                .setEnabled(hasService)
            // Edit mode gives checkbox rows whose checked state comes from isLocationSelected.
            // Browsing mode gives plain rows that open details when tapped.
            if (editMode) {
                builder.setType(ComponentIdentifier.VerticalLabelPairCheckboxRow)
                    .setChecked(isLocationSelected(chargingLocation))
                    .setAction(ActionBuilder().addAction(ActionIdentifier.TOGGLE_CHARGING_LOCATION.name).build())
            } else {
                builder.setType(ComponentIdentifier.VerticalLabelPairRow)
                    .setAction(ActionBuilder().addAction(ActionIdentifier.CLICK_CHARGING_LOCATION.name).build())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
        // 2044: delete confirmation dialog, 2066: charging location details view
        return when (requestCode) {
            2044 -> {
                // Deletion runs only on RESULT_OK, yet every result for this request code is
                // reported as handled, including a cancel.
                if (resultCode == Activity.RESULT_OK) {
                    deleteSelectedItems()
                }
                true
            }
            2066 -> {
                // Only result code 105 is forwarded; other results for this request are still
                // consumed as handled.
                if (resultCode == 105) {
                    modifySelectedChargingLocation(resultCode)
                }
                true
            }
            else -> false
        }
    }

    /**
     * Makes the same menu choice as addMenuItems, so both menu paths agree on the current mode.
     */
    override fun onCreateOptionsMenu(menu: Menu?, menuInflater: MenuInflater?) {
        if (editMode) {
            menuInflater?.inflate(R.menu.fragment_add_charge_location_edit_menu, menu)
        } else {
            menuInflater?.inflate(R.menu.fragment_add_charge_location_menu, menu)
        }
    }
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.fragment_add_charge_location_edit_menu_delete -> {
                analytics.trackDelete()
                confirmDeleteSelectedItems()
                return true
            }
            R.id.fragment_add_charge_location_menu_edit -> {
                analytics.trackEdit()
                // invalidateMenu is sent before reloadContent so the menu and the rows both switch
                // to edit mode.
                editMode = true
                viewActions?.sendEvent { invalidateMenu() }
                viewActions?.sendEvent { reloadContent() }
                return true
            }
            android.R.id.home -> {
                // Leaving edit mode does not clear selectedLocations, so previously checked rows
                // show as checked again on the next edit.
                if (editMode) {
                    editMode = false
                    viewActions?.sendEvent { invalidateMenu() }
                    viewActions?.sendEvent { reloadContent() }
                } else {
                    viewActions?.sendEvent { dismiss() }
                }
                return true
            }
        }
        // Any other item id is left for the host to handle.
        return false
    }
    private fun loadChargingLocations(callback: SimpleResponse) {
        // The flag is true only while the request is outstanding; both outcomes reset it before
        // calling the callback.
        broadcastEvents?.setValue(true)

        session?.vehicle()?.fetchChargingLocations(object : Response<ChargingLocations>() {
            override fun onResponse(innerResponse: ChargingLocations) {
                // locations is replaced before the callback runs, so the reload it triggers builds
                // rows from the new data.
                locations = innerResponse
                broadcastEvents?.setValue(false)
                callback.onCompleted(null)
            }

            override fun onError(error: VOCError) {
                broadcastEvents?.setValue(false)
                callback.onCompleted(error)
                // The alert is requested after the callback, in addition to the logging done by
                // loadBodyModelsWithBuilder.
                showError(error.errorTitle, error.errorMessage)
            }
        })
    }
    /**
     * Stores the tapped charging location as the selected one and opens its details view.
     *
     * @param componentWrapper the item to open in a new fragment
     */
    private fun openChargingLocationFragment(componentWrapper: ComponentWrapper) {
        val attributes = componentWrapper.data().attributes()
        // When the row carries no location attribute, whatever the store already held stays
        // selected, and the details view still opens.
        if (attributes.containsKey(CustomDataKey.CHARGING_LOCATION.toString())) {
            session?.chargingLocationStore()
                ?.setSelectedLocation(componentWrapper.data().attributes().get(CustomDataKey.CHARGING_LOCATION.toString()) as ChargingLocation?)
        }
        val data = FragmentFactory.createFragment(ViewURI.CHARGING_LOCATION_DETAILS_VIEW)
        // Request code 2066 routes the details view's result back to onActivityResult.
        viewActions?.sendEvent { openFragmentForResult(data, 2066) }
    }
    /**
     * Deletes every selected Charging Location and removes it from the model, then reloads
     * the view as each deletion completes.
     */
    private fun deleteSelectedItems() {
        // Sends one delete request per selected location. Each completion removes its location
        // from the list only when the request succeeded (a failure is logged and shown), drops it
        // from the selection, leaves edit mode, and reloads the view, so the view reloads once per
        // location.
        for (chargingLocation in selectedLocations) {
            session?.vehicle()?.deleteChargingLocation(chargingLocation, object : SimpleResponse() {
                override fun onCompleted(error: VOCError?) {
                    if (error != null) {
                        logger?.error(simpleClassName, error.getErrorMessage())
                        showError(error.errorTitle, error.errorMessage)
                    } else {
                        // Removes the entry from the list inside locations in place, so the next
                        // rebuild omits it without refetching.
                        locations?.chargingLocations?.remove(chargingLocation)
                    }
                    deselectLocation(chargingLocation)
                    editMode = false
                    viewActions?.sendEvent { reloadContent() }
                }
            })
        }
    }
    private fun isLocationSelected(chargingLocation: ChargingLocation): Boolean {
        // Matches on evteRel rather than object identity, so a row rebuilt from a freshly
        // fetched instance still shows as checked.
        val chargingLocations = selectedLocations.filter { thisItem -> thisItem.evteRel.equals(chargingLocation.evteRel) }
        return chargingLocations.isNotEmpty()
    }
    private fun deselectLocation(chargingLocation: ChargingLocation) {
        val chargingLocations = selectedLocations.filter { thisItem -> thisItem.evteRel == chargingLocation.evteRel }
        // Drops every entry with the same evteRel, so a location added twice is fully
        // deselected. Builds a new list rather than mutating the old one.
        selectedLocations = selectedLocations.minus(chargingLocations).toMutableList()
    }
    /**
     * Acts only if the store still holds a selected location. The status is changed on that object
     * in place, and the result is then passed on before this screen is dismissed within the same
     * event.
     */
    private fun modifySelectedChargingLocation(resultCode: Int) {
        val chargingLocationStore: ChargingLocationStore? = session?.chargingLocationStore()
        val activeChargingLocation: ChargingLocation? = chargingLocationStore?.selectedLocation()
        if (activeChargingLocation != null) {
            if (105 == resultCode) {
                activeChargingLocation.setStatus(ChargingLocation.Status.Accepted.name)
                viewActions?.sendEvent {
                    deliverActivityResult(2066,
                        105,
                        null)
                    dismiss()
                }
            }
        }
    }
    private fun confirmDeleteSelectedItems() {
        val selectedItems = selectedLocations.size
        // With nothing selected no dialog appears. Exactly one selection picks the singular title;
        // any larger count picks the plural one.
        if (selectedItems != 0) {
            val confirmCancelIntentData = ConfirmCancelIntentData(ResourceStrings.getString(if(selectedItems == 1)
            R.string.battery_delete_item
            else R.string.battery_delete_these_items),
                ResourceStrings.getString(R.string.chargingDetails_deleteTip_visited),
                ResourceStrings.getString(R.string.chargingDetails_deleteLocation),
                ResourceStrings.getString(R.string.chargingDetails_cancel),
            )
            val data = ConfirmCancelDialogFragment.newInstance(confirmCancelIntentData)
            // Request code 2044 ties the dialog's answer back to the deletion branch in
            // onActivityResult.
            viewActions?.sendEvent { showDialogForResult(data,
                2044,
                "Delete charging locations") }
        }
    }
    /**
     * Every alert goes through the host's event sink; with no host, errors are only logged.
     */
    private fun showError(errorTitle: String, errorMessage: String) {
        viewActions?.sendEvent { showAlertDialog(errorTitle, errorMessage) }
    }
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        // A null wrapper or an empty action list returns false. Each action overwrites handled, so
        // the returned value reflects the last action examined.
        var handled = false
        componentWrapper?.actionData()?.actions?.forEach { action ->
            handled = if (ActionIdentifier.CLICK_CHARGING_LOCATION.name == action) {
                analytics.trackItemClick()
                openChargingLocationFragment(componentWrapper)
                true
            } else if (ActionIdentifier.TOGGLE_CHARGING_LOCATION.name == action) {
                toggleRow(componentWrapper)
                true
            } else {
                false
            }
        }
        return handled
    }
    /**
     * Adds or removes the charging location to add to/remove from the selected items to be
     * modified/deleted.
     * @param componentWrapper The wrapper containing the checkbox.
     */
    private fun toggleRow(componentWrapper: ComponentWrapper) {
        // A missing attribute or a value of another type does nothing and triggers no reload.
        val chargingLocation: Any? = componentWrapper.data().attributes()[CustomDataKey.CHARGING_LOCATION.toString()]
        if (chargingLocation is ChargingLocation) {
            // The row data's selected flag decides the direction of the toggle, not membership in
            // selectedLocations.
            if (componentWrapper.data().isSelected()) {
                deselectLocation(chargingLocation)
                componentWrapper.data().setSelected(false)
                componentWrapper.adapter().notifyItemChanged(componentWrapper.data())
            } else {
                // Adds without checking for duplicates; deselectLocation later removes every entry
                // with the same evteRel.
                selectedLocations.add(chargingLocation)
                componentWrapper.data().setSelected(true)
                componentWrapper.adapter().notifyItemChanged(componentWrapper.data())
            }

            // The full reload after the single-item refresh keeps the selected-count title in step
            // with the selection.
            viewActions?.sendEvent { reloadContent() }
        }
    }

    /**
     * The enum names serve as the action strings stored on rows and compared in
     * recyclerViewItemAction.
     */
    enum class ActionIdentifier {
        CLICK_CHARGING_LOCATION, TOGGLE_CHARGING_LOCATION
    }
    enum class CustomDataKey {
        CHARGING_LOCATION
    }
    /**
     * Ordinals are used as row positions, so reordering these constants changes the order in which
     * rows appear.
     */
    enum class ModelRowIdentifier {
        CHARGING_LOCATION_HEADER, EXPLANATION_ROW, CHARGING_LOCATION_ROW
    }
}

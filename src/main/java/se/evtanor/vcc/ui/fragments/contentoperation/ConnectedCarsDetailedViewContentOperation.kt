/*
 * Builds the detail screen for one connected vehicle and handles the actions on its rows:
 * disconnecting other accounts, disconnecting the car, ending ownership and selecting the car. The
 * init block picks the vehicle whose id matches the VehicleID custom data. It fills `relations`
 * with that vehicle's other relation ids and starts loadAccountRelations, which loads each
 * relation's details asynchronously. buildViewModel lays out rows from `selectedVehicle` and
 * `relations`. A row tap goes through recyclerViewItemAction to a confirm dialog. Its result
 * returns through onActivityResult under the same request code, which revokes access or registers
 * the end-account response. Those responses show errors, reload relations, sign out or navigate.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import tspaccount.TspAccountAdapter as AccountRepository
import vehicle.accounts.VehicleAccountStore as TspVehicleAccountRelationsRepository
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.MenuItem
import com.galrebex.auth.domain.usecase.SignOutType
import com.galrebex.auth.domain.usecase.SignOutUseCase
import se.evtanor.vcc.plugins.voccomponentframework.ContentEventSink
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import se.evtanor.vcc.ui.fragments.dialogs.ConfirmCancelDialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.VehicleAccountRelation
import se.evtanor.vcc.common.model.vehicle.VehicleInformation
import se.evtanor.vcc.domain.vehicle.GetTspVehiclesUseCase
import se.evtanor.vcc.domain.vehicle.SelectVehicleUseCase
import se.evtanor.vcc.managers.GetSelectedTspVehicleUseCase
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voctheme.ColorStateListType
import se.evtanor.vcc.ui.activities.navigation.tabsnavigation.BottomTabsActivity
import se.evtanor.vcc.ui.activities.standalone.StandAloneActivity
import se.evtanor.vcc.ui.fragments.dialogs.intentData.ConfirmCancelIntentData
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import resources.StringResources as StringResolver
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationHost
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder

/**
 * componentCustomDataHolder and getTspVehiclesUseCase are plain constructor parameters rather than
 * properties because only the init block reads them.
 */
class ConnectedCarsDetailedViewContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val viewActions: ContentOperationHost<ContentEventSink>?,
    componentCustomDataHolder: ComponentCustomDataHolder?,
    private val getSelectedTspVehicleUseCase: GetSelectedTspVehicleUseCase,
    private val vehicleRepository: VehicleRepository,
    private val signOutUseCase: SignOutUseCase,
    private val tspVehicleAccountRelationsRepository: TspVehicleAccountRelationsRepository,
    private val tspAccountAdapter: AccountRepository,
    getTspVehiclesUseCase: GetTspVehiclesUseCase,
    private val selectVehicleUseCase: SelectVehicleUseCase,
) : ContentOperation,
    CoroutineScope {
    /**
     * The getter builds a new SupervisorJob on every access, so each launch on this scope gets its
     * own parent job running on the main dispatcher. Nothing here cancels these jobs together, and
     * one failing does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()
    /**
     * The fully qualified name is used as the prefix of every row's model identifier, while TAG
     * below uses the simple name for logging.
     */
    private val tag: String = ConnectedCarsDetailedViewContentOperation::class.java.name
    private val TAG = ConnectedCarsDetailedViewContentOperation::class.java.simpleName
    /**
     * Holds one entry per relation of other accounts on this vehicle, never the user's own. It is
     * seeded with bare ids in init, filled with details by loadAccountRelations and shrunk by
     * removeRelation. The list order sets the row keys and priorities in addOtherRelationRows.
     */
    private val relations: ArrayList<AccountRelationEntry> = ArrayList()
    /**
     * Set only in init. It stays null when zero or several vehicles match the id; most branches
     * below then do nothing or fall back to default strings.
     */
    private var selectedVehicle: TspVehicle? = null

    /**
     * Formatting with "%s" returns the vehicle name unchanged; the default car title is used when
     * there is no vehicle or the name is null.
     */
    private fun addTitle(viewModel: ViewModelBuilder) {
        // The host toolbar shows its navigation icon whenever the toolbar is visible.
        viewModel
            .setToolbarVisible(true)
            .setTitle("%s".format(selectedVehicle?.vehicleName ?: StringResolver.getString(R.string.account_car_default_title)))
    }

    private fun openStandAloneActivity() {
        // The car is gone from this account, so the stand-alone screen opens on vehicle selection.
        val startIntent: Intent =
            StandAloneActivity.createIntent(context, StandAloneActivity.Companion.Fragments.SELECT_VEHICLE)
        // Opens the stand-alone activity through the host sink with a fade-in and fade-out
        // transition.
        viewActions?.sendEvent { startActivityWithAnimation(startIntent, android.R.anim.fade_in, android.R.anim.fade_out, null) }
    }

    /**
     * Removes every entry whose id equals the given one exactly, case included. A null id leaves
     * the list untouched.
     */
    private fun removeRelation(relationId: String?) {
        relationId?.let { id -> relations.removeAll { id == it.relationId } }
    }

    /**
     * isVehicleSelected picks what happens on success: true for the user's own relation
     * (disconnect car), false for another account's relation.
     */
    private fun revokeAccess(relation: String?, isVehicleSelected: Boolean) {
        tspAccountAdapter.revoke(relation, createRevokeAccessResponse(isVehicleSelected))
    }

    /**
     * Shows nothing when the vehicle has no own relation. The relation is attached as custom data,
     * but the 3007 branch of onActivityResult reads the relation from selectedVehicle again
     * instead.
     */
    private fun confirmDisconnectCar(vehicleRelation: VehicleAccountRelation?) {
        vehicleRelation?.let { relation ->
            val intentData =
                ConfirmCancelIntentData(
                    StringResolver.getString(R.string.disconnect_car_dialog_title),
                    StringResolver.getFormattedString(
                        R.string.disconnect_car_description,
                        relation.nickName,
                    ),
                    StringResolver.getString(R.string.disconnect_car_disconnect_button),
                    StringResolver.getString(android.R.string.cancel),
                )
            val disconnectCarEvent: ConfirmCancelDialogFragment =
                ConfirmCancelDialogFragment.newInstance(intentData.copy(customDataString = relation.relation))
            viewActions?.sendEvent { showDialogFragment(disconnectCarEvent, 3007, "Disconnect car") }
        }
    }

    /**
     * This dialog is shown even when vehicleRelation is null; the default title then stands in for
     * the account name, and relationId is passed on as the relation id.
     */
    private fun confirmDisconnectAccount(vehicleRelation: VehicleAccountRelation?, relationId: String?) {
        // Always non-null here because of the fallback, although it is typed as nullable.
        val accountName: String? =
            vehicleRelation?.username ?: StringResolver.getString(R.string.account_car_default_title)
        val name =
            selectedVehicle?.vehicleName ?: StringResolver.getString(R.string.account_car_default_title)
        val intentData =
            ConfirmCancelIntentData(
                StringResolver.getFormattedString(R.string.voc_relation_dialog_title, accountName),
                StringResolver.getFormattedString(R.string.voc_relation_dialog_description, accountName, name),
                StringResolver.getString(R.string.voc_relation_dialog_disconnect_button),
                StringResolver.getString(R.string.voc_relation_dialog_cancel_button),
            )
        // The 2042 branch of onActivityResult reads this id back from the RESULT_CUSTOM_STRING
        // extra, so this value is the one that gets removed and revoked.
        val disconnectAccountEvent: ConfirmCancelDialogFragment =
            ConfirmCancelDialogFragment.newInstance(intentData.copy(customDataString = relationId))
        viewActions?.sendEvent { showDialogFragment(disconnectAccountEvent, 2042, "Disconnect account") }
    }

    /**
     * Shows nothing when the vehicle has no own relation. It carries no custom data because the
     * 2029 branch needs none; if selectedVehicle is null, the title is formatted with a null name.
     */
    private fun confirmEndOwnership(vehicleRelation: VehicleAccountRelation?) {
        vehicleRelation?.let {
            val intentData =
                ConfirmCancelIntentData(
                    StringResolver.getFormattedString(
                        R.string.end_ownership_dialog_title, selectedVehicle?.vehicleName,
                    ),
                    StringResolver.getString(R.string.end_ownership_dialog_description),
                    StringResolver.getString(R.string.end_ownership_dialog_yes_btn_text),
                    StringResolver.getString(R.string.end_ownership_dialog_no_btn_text),
                )
            val endOwnershipEvent: ConfirmCancelDialogFragment = ConfirmCancelDialogFragment.newInstance(intentData)
            viewActions?.sendEvent { showDialogFragment(endOwnershipEvent, 2029, "End ownership") }
        }
    }

    /**
     * On error, it logs the message and rewrites InvalidCredentials to InvalidPin on the same
     * error object before the alert reads its title and message. On success, it launches a normal
     * sign-out on this class's main-thread scope.
     */
    private fun createEndAccountResponse(): SimpleResponse =
        object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                if (error != null) {
                    Logger2.d(TAG, error.errorMessage)
                    if (error.errorType == VOCErrorType.InvalidCredentials) {
                        error.errorType = VOCErrorType.InvalidPin
                    }
                    viewActions?.sendEvent {
                        showAlertDialog(
                            error.errorTitle,
                            error.errorMessage,
                        )
                    }
                } else {
                    launch { signOutUseCase.signOut(SignOutType.NORMAL) }
                }
            }
        }

    /**
     * This only hands the response to the vehicle; onCompleted runs only if the vehicle calls it.
     * With no selected vehicle, confirming end ownership has no effect.
     */
    private fun registerEndAccountResponse() {
        val response: SimpleResponse = createEndAccountResponse()
        selectedVehicle?.setResponse(response)
    }

    /**
     * On error, InvalidCredentials is replaced by a new InvalidPin error for the alert, and any
     * other error is shown as is. Relations are then reloaded, so an entry that the 2042 branch
     * removed before revoking is added again by loadAccountRelations when the relation still
     * exists.
     */
    private fun createRevokeAccessResponse(isVehicleSelected: Boolean): SimpleResponse =
        object : SimpleResponse() {
            override fun onCompleted(error: VOCError?) {
                error?.let { cError ->
                    when (cError.errorType) {
                        VOCErrorType.InvalidCredentials ->
                            VOCError(VOCErrorType.InvalidPin).let { voc ->
                                viewActions?.sendEvent {
                                    showAlertDialog(voc.errorTitle, voc.errorMessage)
                                }
                            }

                        else -> viewActions?.sendEvent {
                            showAlertDialog(cError.errorTitle, cError.errorMessage)
                        }
                    }
                    loadAccountRelations()
                } ?: run {
                    // Own relation revoked: the vehicle removal runs in GlobalScope on the default
                    // dispatcher, so it outlives this operation. Clearing relations and opening
                    // the selection screen do not wait for it to finish.
                    if (isVehicleSelected) {
                        GlobalScope.launch { selectedVehicle?.vin?.let { vehicleRepository.removeVehicle(it) } }
                        tspVehicleAccountRelationsRepository.clearRelations()
                        openStandAloneActivity()
                    } else {
                        viewActions?.sendEvent { dismiss() }
                    }
                }
            }
        }

    /**
     * Loading happens in two asynchronous steps: first the vehicle information, then each relation
     * id through tspAccountAdapter. A null vehicle or relation list, or a null error, produces no
     * event at all. An empty list sends one dismiss. With N ids, up to N further dismiss events
     * follow, one for each loaded or failed relation.
     */
    private fun loadAccountRelations() {
        selectedVehicle?.onVehicleInformation(
            object : Response<VehicleInformation>() {
                override fun onResponse(vehicle: VehicleInformation?) {
                    vehicle?.vehicleAccountRelations?.let { relationIds ->
                        if (relationIds.size == 0) {
                            viewActions?.sendEvent { dismiss() }
                        }
                        relationIds.forEach { id ->
                            tspAccountAdapter.loadRelation(
                                id,
                                object : Response<VehicleAccountRelation>() {
                                    override fun onResponse(relation: VehicleAccountRelation?) {
                                        // A relation that matches the user's own one (ignoring
                                        // case) replaces the vehicle's own relation; any other
                                        // relation updates or adds an entry in `relations`.
                                        relation?.let<VehicleAccountRelation, Unit> { accountRelation ->
                                            if (!accountRelation.relation.equals(
                                                    selectedVehicle?.accountRelation?.relation,
                                                    true,
                                                )
                                            ) {
                                                // Relations of other accounts: update the listed entry or add a new one
                                                val hasConnectedVfm =
                                                    relations.isNotEmpty() &&
                                                        relations.any {
                                                                accountRelation.relation.equals(
                                                                    it.relationId,
                                                                    true,
                                                                )
                                                        }
                                                if (hasConnectedVfm) {
                                                    // This lookup compares case-sensitively and updates
                                                    // only when exactly one entry matches.
                                                    relations
                                                        .singleOrNull { it.relationId?.equals(accountRelation.relation) == true }
                                                        ?.vehicleRelation = accountRelation
                                                } else {
                                                    relations.add(AccountRelationEntry(accountRelation.relation, accountRelation))
                                                }
                                                // sortBy keeps equal keys in order and puts null
                                                // usernames first. For example, usernames "b", null,
                                                // "a" become null, "a", "b". This reorders the row
                                                // indices used by addOtherRelationRows.
                                                if (relations.size > 1) {
                                                    relations.sortBy { it.vehicleRelation?.username }
                                                }
                                            } else {
                                                // The stored own relation drives
                                                // isAppUserAlsoSubscriber and the relation used by
                                                // the disconnect-car and end-ownership flows.
                                                selectedVehicle?.setAccountRelation(
                                                    accountRelation,
                                                )
                                            }
                                            viewActions?.sendEvent { dismiss() }
                                        }
                                    }

                                    override fun onError(error: VOCError) {
                                        viewActions?.sendEvent { dismiss() }
                                    }
                                },
                            )
                        }
                    }
                }

                override fun onError(error: VOCError?) {
                    error?.let {
                        viewActions?.sendEvent {
                            showAlertDialog(it.errorTitle, it.errorMessage)
                        }
                    }
                }
            },
        )
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ): Boolean {
        // These request codes must match the ones passed to showDialogFragment in the confirm methods.
        when (requestCode) {
            // Disconnect account dialog
            2042 ->
                if (resultCode == Activity.RESULT_OK) {
                    // A missing extra gives null: removeRelation then does nothing, but
                    // revokeAccess is still called with null.
                    val relation: String? = data?.getStringExtra("se.evtanor.vcc.RESULT_CUSTOM_STRING")
                    // The entry is removed and the sheet dismissed before the revoke request is
                    // made. If the revoke fails, its response reloads the relations.
                    removeRelation(relation)
                    viewActions?.sendEvent { dismiss() }
                    revokeAccess(relation, false)
                }

            // Disconnect car dialog
            3007 ->
                if (resultCode == Activity.RESULT_OK) {
                    // The user's own relation is taken from selectedVehicle, not from the dialog's
                    // custom string.
                    val vehicleAccountRelation = selectedVehicle?.accountRelation
                    val relation: String? = vehicleAccountRelation?.relation
                    revokeAccess(relation, true)
                }

            // End ownership dialog
            2029 ->
                if (resultCode == Activity.RESULT_OK) {
                    registerEndAccountResponse()
                }
        }
        // Returns false for every request code, whether or not a branch handled it.
        return false
    }

    /**
     * This screen handles no menu items.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean = false

    /**
     * Each action string on the tapped component is checked in turn. The result is true when at
     * least one known action was handled; a null wrapper or only unknown actions give false.
     */
    override fun recyclerViewItemAction(componentWrapper: ComponentWrapper?): Boolean {
        var result = false
        val actions: List<String> = componentWrapper?.action?.actions ?: listOf()
        for (action in actions) {
            when (action) {
                ActionIdentifier.DISCONNECT_ACCOUNTS.name -> {
                    // Precondition: the tap target carries a String under STRING_KEY, as
                    // addOtherRelationRows sets it. The cast throws otherwise.
                    val key: String =
                        componentWrapper?.action
                            ?.customData?.get(CustomDataKey.STRING_KEY.name) as String
                    // The match is null-safe and case-sensitive. When no entry matches, the dialog
                    // is still shown, with a null relation and the key as the id.
                    val accountRelation =
                        relations.filter { it.relationId.equals(key) }
                            .firstOrNull()
                    val vehicleAccountRelation = accountRelation?.vehicleRelation
                    confirmDisconnectAccount(vehicleAccountRelation, key)
                    result = true
                }
                ActionIdentifier.DISCONNECT_CAR.name -> {
                    val vehicleAccountRelation = selectedVehicle?.accountRelation
                    confirmDisconnectCar(vehicleAccountRelation)
                    result = true
                }

                ActionIdentifier.END_OWNERSHIP.name -> {
                    val vehicleAccountRelation = selectedVehicle?.accountRelation
                    confirmEndOwnership(vehicleAccountRelation)
                    result = true
                }
                ActionIdentifier.VEHICLE_SELECTED.name -> {
                    // Runs in GlobalScope on the main thread, so it is not tied to this operation.
                    // A null vehicle id does nothing, yet the tap still counts as handled.
                    GlobalScope.launch(Dispatchers.Main) {
                        selectedVehicle?.accountRelation?.vehicle?.vehicleId?.let {
                            val tspVehicle = selectVehicleUseCase(it)
                            if (tspVehicle.isSuccess) {
                                val intent: Intent = Intent(context, BottomTabsActivity::class.java)
                                // Together, CLEAR_TASK and NEW_TASK replace the whole task, so the
                                // tabs activity becomes its only activity.
                                intent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

                                viewActions?.sendEvent {
                                    startActivityWithAnimation(
                                        intent,
                                        android.R.anim.fade_in,
                                        android.R.anim.fade_out,
                                        null,
                                    )
                                }
                            }
                            // Runs only for a failed Result; the failure's throwable is wrapped in
                            // a VOCError for the alert.
                            tspVehicle.onFailure { error ->
                                viewActions?.sendEvent {
                                    val voccError = VOCError(error)
                                    showAlertDialog(
                                        voccError.errorTitle,
                                        voccError.errorMessage,
                                    )
                                }
                            }
                        }
                    }
                    result = true
                }
            }
        }
        return result
    }

    /**
     * The screen is built from the current state of `relations` and `selectedVehicle`, then the
     * delegate is told it is finished in the same call. previousError and viewURI are not read.
     */
    override fun buildViewModel(
        viewURI: String,
        viewModelBuilder: ViewModelBuilder,
        previousError: Error?,
    ) {
        buildRows(viewModelBuilder)
        addTitle(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
    }

    /**
     * Null when there is no vehicle or no own relation, and buildRows then adds only the
     * select-car footer.
     */
    private fun isAppUserAlsoSubscriber(): Boolean? = selectedVehicle?.accountRelation?.isAppUserAlsoSubscriber

    /**
     * Comparing with true and false keeps the null case separate. A subscriber gets the
     * other-accounts list and end-ownership section, a non-subscriber gets the disconnect-car
     * section, and null gets neither.
     */
    private fun buildRows(viewModelBuilder: ViewModelBuilder) {
        when {
            isAppUserAlsoSubscriber() == true -> {
                addOtherVolvoIdHeader(viewModelBuilder)
                addOtherVolvoIdTextRow(viewModelBuilder)
                addOtherRelationRows(viewModelBuilder)
                addEndOwnershipHeader(viewModelBuilder)
                addEndOwnershipText(viewModelBuilder)
                addEndOwnershipButton(viewModelBuilder)
            }
            isAppUserAlsoSubscriber() == false -> {
                addDisconnectYourVolvoHeader(viewModelBuilder)
                addDisconnectCarButton(viewModelBuilder)
                addDisconnectText(viewModelBuilder)
            }
        }
        addSelectCarButton(viewModelBuilder)
    }

    private fun addSelectCarButton(viewModelBuilder: ViewModelBuilder) {
        // The footer is shown only when this vehicle's id differs from the currently selected
        // vehicle's id. Two null ids count as equal and hide it.
        if (selectedVehicle?.accountRelation?.vehicle?.vehicleId != getSelectedTspVehicleUseCase()?.accountRelation?.vehicle?.vehicleId) {
            viewModelBuilder
                .footer()
                .withIdentifier(ComponentIdentifier.TextButtonFooter)
                .withEnabled(true)
                .withTitle(StringResolver.getString(R.string.select_car_footer_text))
                .withModelIdentifier("select_car_btn")
                .withTapTarget(ActionBuilder().addAction(ActionIdentifier.VEHICLE_SELECTED).build())
        }
    }

    /**
     * Visible only once at least one entry has its details loaded.
     */
    private fun addOtherVolvoIdHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_HEADER.name)
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_HEADER)
            .withPriority(ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_HEADER.ordinal)
            .withTitle(StringResolver.getString(R.string.other_connected_volvo_id_header))
            .withShowDivider(true)
            .withVisible(relations.any { it.vehicleRelation != null })
    }

    private fun addOtherVolvoIdTextRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_TEXT.name)
            .withIdentifier(ComponentIdentifier.LabelRow)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_TEXT)
            .withPriority(ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_TEXT.ordinal)
            .withParam(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.text_size_small)
            .withTitle(
                if (selectedVehicle?.tspVehicleData?.vehicleInformation?.vehicleAccountRelations?.size == 1) {
                    StringResolver.getString(R.string.other_connected_volvo_id_empty_text)
                } else {
                    StringResolver.getFormattedString(
                        R.string.other_connected_volvo_id_text,
                        selectedVehicle?.vehicleName,
                    )
                },
            )
    }

    private fun addOtherRelationRows(viewModelBuilder: ViewModelBuilder) {
        // Each entry's row key and priority come from its list index. For example, three entries
        // give keys OTHER_CONNECTED_VOLVO_ID_CAR_ROW0 to 2 with priorities 2, 3 and 4, while all
        // of them share one model identifier. indexOf compares by identity because the entry is
        // not a data class.
        relations.forEach { rel ->
            viewModelBuilder
                .addRow(ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_CAR_ROW.name + relations.indexOf(rel))
                .withIdentifier(ComponentIdentifier.VerticalLabelPairRow)
                .withEnabled(true)
                .withModelIdentifier(tag + "_" + ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_CAR_ROW)
                .withPriority(relations.indexOf(rel) + ModelRowIdentifier.OTHER_CONNECTED_VOLVO_ID_CAR_ROW.ordinal)
                .withTitle(rel.vehicleRelation?.username ?: StringResolver.getString(R.string.account_car_default_title))
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.vccAppTextColorPrimary)
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT_COLOR_ATTR.toString(), R.attr.vccNegativeClickableTextColor)
                .withParam(
                    VerticalLabelPairRowComponent.CustomDataKey.RIGHT_TEXT.toString(),
                    StringResolver.getString(R.string.otherConnectedVolvoIdSheetDisconnectButton),
                )
                .withParam(VerticalLabelPairRowComponent.CustomDataKey.ONLY_RIGHT_TEXT_CLICKABLE.toString(), true)
                .apply {
                    // Entries without an id get no tap target. The id is stored under STRING_KEY
                    // for recyclerViewItemAction to read.
                    rel.relationId?.let {
                        withTapTarget(
                            ActionBuilder()
                                .addAction(ActionIdentifier.DISCONNECT_ACCOUNTS)
                                .build()
                                .apply { customData[CustomDataKey.STRING_KEY.name] = it },
                        )
                    }
                }
        }
    }

    /**
     * This section and the end-ownership section add relations.size to their ordinal so they stay
     * above the car rows. With 3 entries the car rows reach priority 4, and this header gets 3 + 3
     * = 6.
     */
    private fun addDisconnectYourVolvoHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_HEADER.name)
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_HEADER)
            .withPriority(ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_HEADER.ordinal + relations.size)
            .withTitle(StringResolver.getString(R.string.disconnect_car_dialog_title))
            .withShowDivider(true)
    }

    private fun addDisconnectCarButton(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_BUTTON.name)
            .withIdentifier(ComponentIdentifier.LabelRow)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_BUTTON)
            .withPriority(ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_BUTTON.ordinal + relations.size)
            .withTitle(StringResolver.getString(R.string.disconnect_car_button))
            .withParam(LabelRowComponent.CustomDataKey.TITLE_COLOR_STATE_TYPE.toString(), ColorStateListType.Negative_clickable)
            .withParam(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
            .withTapTarget(ActionBuilder().addAction(ActionIdentifier.DISCONNECT_CAR).build())
    }

    /**
     * Added after the button, but its priority is 4 + size against the button's 5 + size.
     */
    private fun addDisconnectText(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_TEXT.name)
            .withIdentifier(ComponentIdentifier.LabelRow)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_TEXT)
            .withPriority(ModelRowIdentifier.DISCONNECT_YOUR_VOLVO_TEXT.ordinal + relations.size)
            .withParam(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.text_size_small)
            .withTitle(
                StringResolver.getFormattedString(
                    R.string.disconnect_your_volvo_id_text,
                    selectedVehicle?.vehicleName,
                    selectedVehicle?.vehicleName,
                ),
            )
    }

    private fun addEndOwnershipHeader(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.END_OWNERSHIP_HEADER.name)
            .withIdentifier(ComponentIdentifier.DefaultHeaderV2)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.END_OWNERSHIP_HEADER)
            .withPriority(ModelRowIdentifier.END_OWNERSHIP_HEADER.ordinal + relations.size)
            .withTitle(StringResolver.getString(R.string.end_ownership_header))
            .withShowDivider(true)
    }

    private fun addEndOwnershipText(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.END_OWNERSHIP_TEXT.name)
            .withIdentifier(ComponentIdentifier.LabelRow)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.END_OWNERSHIP_TEXT)
            .withPriority(ModelRowIdentifier.END_OWNERSHIP_TEXT.ordinal + relations.size)
            .withParam(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.text_size_small)
            .withTitle(StringResolver.getFormattedString(R.string.end_ownership_text, selectedVehicle?.vehicleName))
    }

    private fun addEndOwnershipButton(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder
            .addRow(ModelRowIdentifier.END_OWNERSHIP_BUTTON.name)
            .withIdentifier(ComponentIdentifier.LabelRow)
            .withEnabled(true)
            .withModelIdentifier(tag + "_" + ModelRowIdentifier.END_OWNERSHIP_BUTTON)
            .withPriority(ModelRowIdentifier.END_OWNERSHIP_BUTTON.ordinal + relations.size)
            .withTitle(StringResolver.getString(R.string.end_ownership_btn_text))
            .withParam(LabelRowComponent.CustomDataKey.TITLE_COLOR_STATE_TYPE.toString(), ColorStateListType.Negative_clickable)
            .withParam(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
            .withTapTarget(ActionBuilder().addAction(ActionIdentifier.END_OWNERSHIP).build())
    }

    /**
     * Holds a reference to the outer instance because it is an inner class. The id is fixed when
     * the entry is created, and the relation stays null until loadAccountRelations fills it in.
     */
    inner class AccountRelationEntry(
        val relationId: String? = null,
        var vehicleRelation: VehicleAccountRelation? = null,
    )

    /**
     * The ordinals serve as base row priorities, so reordering these constants changes where rows
     * are placed.
     */
    enum class ModelRowIdentifier {
        OTHER_CONNECTED_VOLVO_ID_HEADER,
        OTHER_CONNECTED_VOLVO_ID_TEXT,
        OTHER_CONNECTED_VOLVO_ID_CAR_ROW,
        DISCONNECT_YOUR_VOLVO_HEADER,
        DISCONNECT_YOUR_VOLVO_TEXT,
        DISCONNECT_YOUR_VOLVO_BUTTON,
        END_OWNERSHIP_HEADER,
        END_OWNERSHIP_TEXT,
        END_OWNERSHIP_BUTTON,
    }

    /**
     * recyclerViewItemAction matches incoming action strings against these constants' names.
     */
    enum class ActionIdentifier {
        DISCONNECT_ACCOUNTS,
        DISCONNECT_CAR,
        END_OWNERSHIP,
        VEHICLE_SELECTED,
    }

    /**
     * Its name is the custom-data key for a relation id, written in addOtherRelationRows and read
     * in recyclerViewItemAction.
     */
    enum class CustomDataKey {
        STRING_KEY,
    }

    /**
     * The init block is declared last, so every property above is already initialized when it
     * runs.
     */
    init {
        // Precondition: the custom data holds the vehicle id as a String; the cast throws if it is
        // missing.
        val selectedVehicleId: String =
            componentCustomDataHolder?.getCustomData(ComponentCustomDataKey.VehicleID) as String
        val vehicleAccountsUseCase: List<TspVehicle> = getTspVehiclesUseCase()
        // singleOrNull leaves selectedVehicle null when no vehicle matches or when the id matches
        // more than one.
        selectedVehicle =
            vehicleAccountsUseCase.singleOrNull { v ->
                selectedVehicleId ==
                    v.accountRelation?.vehicle?.vehicleId
            }
        // Every relation of the vehicle except the user's own starts as an entry without loaded details
        selectedVehicle?.tspVehicleData?.vehicleInformation?.vehicleAccountRelations?.run {
            // If the user's own relation is null, only null ids would be dropped. This comparison
            // is case-sensitive, unlike the matching in loadAccountRelations.
            val connecteId = selectedVehicle?.accountRelation?.relation
            filterNot { connecteId == it }.forEach { relations.add(AccountRelationEntry(it)) }
        }
        // Loading starts from the constructor, so its callbacks may arrive before or after
        // buildViewModel runs.
        loadAccountRelations()
    }
}

/*
 * Runs the digital key management screen. On start it logs a page visit and loads the key list,
 * which updates the loading flag, the list and wallet availability. Clicking a key shows a removal
 * sheet. That sheet's remove callback runs termination and its dismiss callback clears the sheet.
 * Termination either sends a success event or clears that key's loading flag and sends a failure
 * event.
 */
package com.galrebex.digitalkey.ui.management

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.digitalkey.domain.model.KeyType
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import model.DigitalKey
import usecase.CanOpenWalletForDeviceOemUseCase
import usecase.GetDigitalKeyListUseCase
import usecase.TerminateDigitalKeyUseCase

/**
 * The implementation of [DigitalKeyManagementOrchestrator]
 *
 */
class DigitalKeyManagementViewOrchestratorImpl(
    private val presentable: DigitalKeyManagementContract.DigitalKeyManagementPresentable,
    private val navigation: DigitalKeyManagementNavigation,
    private val analytics: DigitalKeyManagementAnalytics,
    private val vin: Vin,
    private val getDigitalKeyListUseCase: GetDigitalKeyListUseCase,
    private val terminateDigitalKeyUseCase: TerminateDigitalKeyUseCase,
    private val canOpenWalletForDeviceOEMUseCase: CanOpenWalletForDeviceOemUseCase,
    viewCoroutineScope: CoroutineScope
) : BaseViewOrchestrator<DigitalKeyManagementNavigation>(
    navigation = navigation, viewCoroutineScope = viewCoroutineScope
), DigitalKeyManagementOrchestrator {

    /**
     * @see DigitalKeyManagementOrchestrator.onKeyItemClicked
     */
    override fun onKeyItemClicked(key: DigitalKey) {
        // The click is logged with the key type before the sheet type is chosen.
        analytics.clickOnDigitalKey(key.type)
        when (key.type) {
            //show remove key sheet for selected key
            KeyType.OWNER -> presentable.setDigitalKeyManagementSheetType(
                DigitalKeyManagementSheet.RemoveOwnerKey(key = key,
                    onRemove = { onRemoveKeySheetConfirm(it) },
                    onDismiss = { showRemoveKeySheet(it) })
            )

            // Keys of unknown type get the same removal sheet as shared keys. Only OWNER keys get
            // the owner sheet.
            KeyType.SHARED, KeyType.UNKNOWN -> presentable.setDigitalKeyManagementSheetType(
                DigitalKeyManagementSheet.RemoveSharedKey(key = key,
                    onRemove = { onRemoveKeySheetConfirm(it) },
                    onDismiss = { showRemoveKeySheet(it) })
            )
        }
    }

    /**
     * @see DigitalKeyManagementOrchestrator.onAddKeyClicked
     */
    override fun onAddKeyClicked() {
        analytics.clickOnAddDigitalKey()
        // The share-key creation flow opens for the same vin that this screen manages.
        navigation.navigateToCreateDigitalShareKey(vin)
    }

    /**
     * @see DigitalKeyManagementOrchestrator.onHelpClicked
     */
    override fun onHelpClicked() {
        analytics.clickOnManageMyDigitalKeyHowTo()
        navigation.showHelpPresentable()
    }

    override fun onBackPressed() {
        presentable.sendEvent(DigitalKeyManagementEvent.Back)
    }

    override fun onStart() {
        super.onStart()
        analytics.visitPage()
        setupDigitalKeyList()
    }

    /**
     * Loads the list of digital keys and updates the wallet availability for it
     */
    private fun setupDigitalKeyList() {
        launchInCoroutineScope {
            // The loading flag is switched on before the use case is awaited and is only switched
            // off inside the observeState callback, so it stays on until the first list arrives.
            presentable.setLoadingState(true)

            val keyListUseCaseResult = getDigitalKeyListUseCase(vin)

            // Each list this callback receives ends loading, replaces the shown list and
            // recomputes wallet availability from that list.
            keyListUseCaseResult.observeState { keyList ->

                presentable.setLoadingState(false)
                presentable.setKeyList(keyList)

                updateWalletAvailability(keyList)
            }
        }
    }

    /**
     * Update wallet availability state from the device OEM of the owner key
     * @param keyList the list of digital keys
     */
    private fun updateWalletAvailability(keyList: List<DigitalKey>) {

        // Only the first OWNER key counts. For example, with keys [SHARED, OWNER with OEM X, OWNER
        // with OEM Y], only X is checked. With no owner key, ownerOem is null.
        val ownerKey = keyList.firstOrNull { it.type == KeyType.OWNER }
        val ownerOem = ownerKey?.deviceOEM

        // A null OEM gives false without calling the use case, so lists without an owner key
        // always hide the wallet button.
        val showButton = ownerOem?.let(canOpenWalletForDeviceOEMUseCase::invoke) ?: false
        if (showButton) {
            presentable.setWalletAvailability(true)
        } else {
            // The keyStoredToWalletAvailable event is logged only in the branch where wallet
            // availability is set to false.
            analytics.keyStoredToWalletAvailable()
            presentable.setWalletAvailability(false)
        }
    }

    /**
     * This is the sheets' onDismiss callback. It logs a cancel for the key type and hides
     * whichever sheet is showing by setting None.
     */
    override fun showRemoveKeySheet(key: DigitalKey) {
        analytics.cancelRemoveDigitalKey(key.type)
        presentable.setDigitalKeyManagementSheetType(DigitalKeyManagementSheet.None)
    }

    override fun onRemoveKeySheetConfirm(key: DigitalKey) {

        // The sheet is hidden and the key's own loading flag is set before the suspending
        // termination call, so the row shows progress while it runs.
        launchInCoroutineScope {

            analytics.confirmRemoveDigitalKey(key.type)

            //hide the remove key sheet
            presentable.setDigitalKeyManagementSheetType(DigitalKeyManagementSheet.None)
            //display loading state on ongoing key
            presentable.setDigitalKeyLoadingState(deviceId = key.deviceID, loading = true)

            // On success only the success event is sent. The per-key loading flag set above is
            // switched off only on the failure path.
            terminateDigitalKeyUseCase(keyDeviceId = key.deviceID, vin).run {
                getOrNull()?.also {
                    //notify that the digital key was removed
                    presentable.sendEvent(DigitalKeyManagementEvent.RemoveKeySuccess(key))
                }
                //stop loading and notify that removing the digital key failed
                exceptionOrNull()?.let {
                    // The loading flag is cleared with the same deviceID used to set it, before
                    // the failure event is sent.
                    presentable.setDigitalKeyLoadingState(deviceId = key.deviceID, loading = false)
                    presentable.sendEvent(DigitalKeyManagementEvent.RemoveKeyFailure(key))
                }
            }
        }
    }

}

/*
 * Companion factory that returns the implementation typed only as the contract interface.
 */
package com.galrebex.car.software.ui.ota.inbox.updateavailable

internal fun UpdateAvailableContract.Companion.createUpdateAvailableViewModel():
UpdateAvailableContract.UpdateAvailableViewModel = UpdateAvailableViewModelImpl()

/*
 * Defines the operations the settings screen calls on its presenter: loading, saving, a delete
 * flow with a dialog, and edits to individual fields. It also declares four lifecycle callbacks,
 * each annotated so that a lifecycle observer routes pause, resume, start and stop to it.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikSettingsPresenter: LifecycleScreen {
    companion object;

    fun loadSettings()

    fun navigateBack()

    fun showDeleteDialog()

    fun hideDeleteDialog()

    fun showConfirmDelete()

    fun onDeleteConfirmed()

    fun onSaveClicked()

    /**
     * Takes a Float here, while SettingsActions.setMinimumCharge takes an Int, so the
     * implementation converts between them.
     */
    fun setMinimumCharge(value: Float)

    fun setSaveEnabled(value: Boolean)

    fun clearErrors()

    fun onDepartureTimeClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}

/*
 * Declares the manage ownership screen contract: commands for settings, loading and progress,
 * unpair confirmation, and access tags with their empty, add and remove-error states, plus
 * lifecycle callbacks.
 */
package com.galrebex.privorio.ui.settings.ownership

import app.privorio.AccessTag
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ManageOwnershipView : LifecycleScreen {

    /**
     * This empty companion exists so createManageOwnershipView can be declared as an extension on
     * it.
     */
    companion object

    fun showOwnershipSettings()

    fun navigateBack()

    fun showUnpairConfirmation()

    fun showProgress()

    fun hideLoading()

    fun showLoading()

    fun showAccessTags()

    fun hideAccessTags()

    fun showAddAccessTag()

    fun removeAccessTag(tag: AccessTag)

    fun showAccessTagsEmpty()

    fun showRemoveTagError()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}

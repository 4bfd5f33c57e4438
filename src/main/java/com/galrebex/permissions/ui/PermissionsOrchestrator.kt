/*
 * Lifecycle-aware controller contract for the permission screen. The @OnLifecycleEvent annotations
 * let an observed lifecycle call the start, resume, pause and stop hooks, and the companion
 * anchors the create factory.
 */
package com.galrebex.permissions.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.permissions.domain.entity.PermissionType
import com.galrebex.presentation.volvo.LifecycleScreen

interface PermissionsOrchestrator : LifecycleScreen {

    companion object

    fun saveShownPermission(permissionType: PermissionType)
    fun onContinue()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onClose()
}

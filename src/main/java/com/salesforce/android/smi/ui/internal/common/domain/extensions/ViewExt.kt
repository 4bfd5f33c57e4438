/*
 * Shows or hides the status and navigation bars of the dialog window that hosts a View, and sets
 * that window's background dim. Both public helpers go through one private toggle. It reaches the
 * window only when the View's direct parent is a DialogWindowProvider. Otherwise nothing changes
 * and null is returned.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import android.view.View
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * This is null whenever the direct parent is not a DialogWindowProvider, so every call below
 * becomes a no-op.
 */
internal val View.dialogWindowProvider: DialogWindowProvider?
    get() = parent as? DialogWindowProvider

internal fun View.hideSystemUI(dimAmount: Float = 1f): WindowInsetsControllerCompat? = toggleSystemUI(isVisible = false, dimAmount)

internal fun View.showSystemUI(): WindowInsetsControllerCompat? = toggleSystemUI(isVisible = true)

@Suppress("MagicNumber")
private fun View.toggleSystemUI(isVisible: Boolean, dimAmount: Float = 1f): WindowInsetsControllerCompat? {
    return dialogWindowProvider?.window?.run {
        // The dim is set before the bars are toggled. showSystemUI passes no dimAmount, so it
        // resets the dim to the default 1f.
        setDimAmount(dimAmount)

        WindowCompat.getInsetsController(this, decorView).apply {
            when (isVisible) {
                true -> {
                    show(WindowInsetsCompat.Type.statusBars())
                    show(WindowInsetsCompat.Type.navigationBars())
                }
                else -> {
                    hide(WindowInsetsCompat.Type.statusBars())
                    hide(WindowInsetsCompat.Type.navigationBars())
                }
            }
            // 1: bars shown by swipe, 2: transient bars shown by swipe
            systemBarsBehavior = if (isVisible) 1 else 2
        }
    }
}

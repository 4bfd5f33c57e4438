/*
 * Removes a global layout listener from a view's tree observer when a Compose disposable effect is
 * disposed, undoing its registration.
 */
package se.evtanor.vcc.servicebooking.view.compose

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

internal class GlobalLayoutDisposable(
    private val view: View,
    private val listener: ViewTreeObserver.OnGlobalLayoutListener
) : DisposableEffectResult {
    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

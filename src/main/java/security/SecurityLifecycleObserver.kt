package security

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.android.extensions.setScreenCaptureAllowed
import app.buildinfo.BuildType

/**
 * [DefaultLifecycleObserver] that disallows screen capture for the owner's window while it is resumed
 * and allows it again on destroy, only for release builds.
 */
class SecurityLifecycleObserver(
    private val getBuildTypeUseCase: () -> BuildType
) : DefaultLifecycleObserver {

    fun applySecureFlag(owner: LifecycleOwner, isAllowed: Boolean) {
        // Non-release builds leave screen capture untouched, so screenshots keep working there.
        if (getBuildTypeUseCase().isRelease.not()) return
        // A fragment acts on its host activity's window; a null activity is skipped, and other
        // owners are ignored.
        when (owner) {
            is Activity -> owner.setScreenCaptureAllowed(isAllowed)
            is Fragment -> owner.activity?.setScreenCaptureAllowed(isAllowed)
        }
    }

    /**
     * Capture is allowed again on destroy so the window is not left blocked.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        applySecureFlag(owner, isAllowed = true)
    }

    /**
     * Capture is blocked on every resume, not just once at creation.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        applySecureFlag(owner, isAllowed = false)
    }
}

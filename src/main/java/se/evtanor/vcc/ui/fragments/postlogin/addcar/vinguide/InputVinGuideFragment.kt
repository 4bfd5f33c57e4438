/*
 * Fragment hosting the VIN guide screen. It inflates the VinGuideBinding layout and forwards its
 * pause and resume to the navigator as hidden and shown.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.presentation.volvo.BaseFragment
import app.binding.VinGuideBinding

class InputVinGuideFragment : BaseFragment<InputVinGuideOrchestrator, InputVinGuideViewState>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return VinGuideBinding.inflate(layoutInflater, container, false)
    }

    override fun onPause() {
        super.onPause()
        // Called after super.onPause, so the base class has already paused; a null navigator skips
        // the call.
        getNavigator()?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        getNavigator()?.onShown()
    }
}

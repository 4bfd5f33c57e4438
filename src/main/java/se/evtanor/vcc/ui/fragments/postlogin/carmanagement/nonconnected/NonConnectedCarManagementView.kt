/*
 * Fragment that shows management for one non-connected vehicle and mirrors the state's title into
 * the host activity's action bar. The companion stores the vehicle id and verified flag in the
 * fragment arguments and reads them back. The title observer is bound to the view lifecycle, and
 * the title is cleared again when the view is destroyed.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.nonconnected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

import com.galrebex.presentation.mvpvm.VocMvpFragment

import databinding.NonConnectedCarManagementBinding

class NonConnectedCarManagementView :
    VocMvpFragment<NonConnectedCarManagementPresenter, NonConnectedCarManagementState>(
    NonConnectedCarManagementState::class
) {
    companion object {

        fun newInstance(vehicleId: String, isVerified: Boolean): NonConnectedCarManagementView {
            return NonConnectedCarManagementView().apply {
                arguments = Bundle().apply {
                    putString("NON_CONNECTED_CAR_KEY", vehicleId)
                    putBoolean("NON_CONNECTED_CAR_VERIFIED_KEY", isVerified)
                }
            }
        }

        fun getVehicleId(arguments: Bundle): String {
            // If the key is missing, getString returns null and toString turns it into the text
            // "null" instead of failing.
            return arguments.getString("NON_CONNECTED_CAR_KEY").toString()
        }

        fun isVerified(arguments: Bundle): Boolean {
            // Returns false when the flag was never stored.
            return arguments.getBoolean("NON_CONNECTED_CAR_VERIFIED_KEY")
        }
    }

    private fun setActionBarTitle(title: String?) {
        (activity as? AppCompatActivity)?.supportActionBar?.title = title
    }

    private fun setupObservables() {
        // The !! throws if the title LiveData ever emits null.
        viewData.title.observe(viewLifecycleOwner) { setActionBarTitle(it!!) }
    }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return NonConnectedCarManagementBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservables()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the title after the view is gone, so the next screen does not keep this vehicle's
        // title.
        setActionBarTitle("")
    }
}

/*
 * Shows the success message after a non-connected car is removed and sends back presses to the
 * presenter. newInstance puts the car data into the fragment arguments, and getNonConnectedCarData
 * reads it back with the same key. In onViewCreated the presenter fills viewData.carName, an
 * observer turns that name into the localized message, and a back-press callback calls
 * presenter.navigateBack. The binding from createBinding must exist before the observer runs,
 * because the observer writes into it.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement.removenonconnectedcarsuccess

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.galrebex.mvpvm.MvpvmFragment

import databinding.FragmentRemoveNonConnectedCarSuccessBinding

import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.carmanagement.NonConnectedCarData

import resources.StringResources as StringResolver

class RemoveNonConnectedCarSuccessView :
    MvpvmFragment<RemoveNonConnectedCarSuccessPresenter, RemoveNonConnectedCarSuccessViewData>(
        RemoveNonConnectedCarSuccessViewData::class
    ) {
    private lateinit var binding: FragmentRemoveNonConnectedCarSuccessBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The binding is not attached to the container here, and it is stored so the carName
        // observer can reach successMessage.
        binding = FragmentRemoveNonConnectedCarSuccessBinding.inflate(inflater, container, false)
        return binding
    }

    private fun setupObservables() {
        // Each carName value is put into the formatted success string, and the view lifecycle
        // owner stops updates once the view is destroyed.
        viewData.carName.observe(getViewLifecycleOwner(), Observer { success -> binding.successMessage.setText(StringResolver.getFormattedString(R.string.otherAccounts_remove_nonconnected_car_success, success)) })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The value is set before the observer exists, but the observer still gets the latest
        // value once it becomes active.
        presenter.showSuccessMessage()
        setupObservables()
        // Registered with the view's lifecycle owner, so the callback is removed when the view
        // is destroyed and takes over back presses while the view is started and enabled.
        requireActivity().onBackPressedDispatcher.addCallback(getViewLifecycleOwner(), object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isEnabled) {
                    presenter.navigateBack()
                }
            }
        })
    }

    companion object {
        fun newInstance(nonConnectedCarData: NonConnectedCarData): RemoveNonConnectedCarSuccessView {
            val fragment: RemoveNonConnectedCarSuccessView = RemoveNonConnectedCarSuccessView()

            val args: Bundle = Bundle()
            // This key must match the one read in getNonConnectedCarData.
            args.putParcelable(
                "NON_CONNECTED_CAR_DATA",
                nonConnectedCarData
            )
            fragment.setArguments(args)
            return fragment
        }

        fun getNonConnectedCarData(arguments: Bundle): NonConnectedCarData {
            val parcelable = arguments.getParcelable<Parcelable>("NON_CONNECTED_CAR_DATA")
            // The cast throws if the key is missing or holds another Parcelable type.
            return parcelable as NonConnectedCarData
        }
    }
}

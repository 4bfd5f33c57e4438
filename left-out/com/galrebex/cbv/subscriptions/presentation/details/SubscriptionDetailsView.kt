/*
 * Fragment that shows a car's subscription details. newInstance stores the car under the "car"
 * argument key, and getCarFromArguments reads it back under the same key. The companion also
 * exposes the fragment's phone-number callback, which ignores the tapped number and calls the
 * presenter's onHelpClicked.
 */
package com.galrebex.cbv.subscriptions.presentation.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galrebex.cbv.CbvCar
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.SubscriptionDetailsBinding

class SubscriptionDetailsView : VocMvpFragment<SubscriptionDetailsPresenter, SubscriptionDetailsViewData>() {
    // Handed out through the companion so a tapped phone number reaches the presenter
    private val onPhoneNumberClick: (String) -> Unit = { _: String -> presenter.onHelpClicked() }

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return SubscriptionDetailsBinding.inflate(layoutInflater, container, false)
            .apply {
                // LinkMovementMethod lets links inside the phone number text respond to taps
                // instead of rendering as plain text.
                phoneNumber.movementMethod = LinkMovementMethod.getInstance()
            }
    }

    companion object {

        fun newInstance(car: CbvCar) = SubscriptionDetailsView().apply {
            arguments = Bundle().apply {
                putParcelable("car", car)
            }
        }

        /**
         * Throws IllegalArgumentException with this message when the bundle holds no car under
         * "car", for example when the fragment was not built by newInstance.
         */
        fun getCarFromArguments(arguments: Bundle): CbvCar = requireNotNull(arguments.getParcelable<CbvCar>("car")) {
            "a SubscriptionDetailsView should have a cbvCar"
        }

        fun getPhoneNumberListener(fragment: SubscriptionDetailsView): (String) -> Unit = fragment.onPhoneNumberClick
    }
}

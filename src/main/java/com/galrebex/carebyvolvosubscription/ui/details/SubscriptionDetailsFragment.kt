/*
 * Builds the subscription details screen for one CbvCar. newInstance packs the car into the
 * fragment arguments, getCbvCar reads it back, and createView inflates the layout with a
 * description text whose links respond to taps. Each link tap goes through linkClickListener to
 * orchestrator.openInsuranceLink.
 */
package com.galrebex.carebyvolvosubscription.ui.details

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.subscription.databinding.SubscriptionDetailsLayoutBindingBase
import com.galrebex.carebyvolvosubscription.ui.CbvCar
import com.galrebex.presentation.mvpvm.VocLoadingFragment

class SubscriptionDetailsFragment : VocLoadingFragment<SubscriptionDetailsPresenter, SubscriptionDetailsViewModel>() {

  companion object {

    /**
     * Stores the car as a Parcelable under the key "car", the same key getCbvCar reads, so the two
     * must change together.
     */
    fun newInstance(cbvCar: CbvCar): SubscriptionDetailsFragment {
      val fragment = SubscriptionDetailsFragment()
      fragment.arguments = Bundle().apply {
        putParcelable("car", cbvCar)
      }
      return fragment
    }

    /**
     * Throws IllegalArgumentException when the bundle has no "car" entry, which happens for a
     * fragment not built through newInstance.
     */
    fun getCbvCar(arguments: Bundle): CbvCar {
      return arguments.getParcelable("car") ?: throw IllegalArgumentException(
        "a SubscriptionDetailsView should have a cbvCar"
      )
    }

    /**
     * Gives code outside the instance the private listener; each call returns the same lambda for
     * a given fragment.
     */
    fun linkClickListenerOf(fragment : SubscriptionDetailsFragment) : (String) -> Unit{
      return fragment.linkClickListener
    }
  }

  /**
   * Every click leads to the same openInsuranceLink call, whatever the link string is.
   */
  private fun handleLinkClick(link : String) {
      orchestrator.openInsuranceLink()
    }

  private val linkClickListener = { link : String ->
    handleLinkClick(link)
  }

  public override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
    val binding = SubscriptionDetailsLayoutBindingBase.inflate(layoutInflater, container, false)
    binding.descriptionText.apply {
      // LinkMovementMethod makes taps on link spans in the description text reach those spans.
      movementMethod = LinkMovementMethod.getInstance()
    }
    return binding
  }
}

/*
 * A fragment screen that inflates its layout with data binding and loads the view data's image URL
 * into the layout's image view with a cross-fade.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverylocation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galrebex.presentation.volvo.BaseDatabindingViewFragment
import databinding.FragmentDeliveryLocationBinding
import se.evtanor.vcc.servicebooking.view.observeUrl

class DeliveryLocationView : BaseDatabindingViewFragment<DeliveryLocationOrchestrator, FeedbackAnalytics.ViewData>() {

    override fun setupScreen() {
        super.setupScreen()
        screenHelper().configure(false)
    }

    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: DeliveryLocationOrchestrator,
        viewData: FeedbackAnalytics.ViewData
    ): ViewDataBinding {
        // The root is not attached here (false), because the returned binding's view is handed
        // back to the caller.
        val binding = FragmentDeliveryLocationBinding.inflate(layoutInflater, container, false)
        // This fragment is passed as the owner of the observation, and each URL it delivers starts
        // a new load.
        viewData.imageUrl.observeUrl(this) {
            // requireContext throws if the fragment is detached when a URL arrives.
            Glide.with(requireContext()).load(it).transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.deliveryLocationImage)
        }

        return binding
    }
}

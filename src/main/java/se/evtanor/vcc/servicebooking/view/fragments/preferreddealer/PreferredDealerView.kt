/*
 * Screen that shows a preferred dealer's image and lists of services, and hands user actions to
 * the presenter. Screen chrome is set from the view model's loading flag. Binding inflation also
 * subscribes to the image URL and attaches the header and services adapters. Dialog, back and
 * service-selection callbacks each go straight to a presenter method.
 */
package se.evtanor.vcc.servicebooking.view.fragments.preferreddealer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galrebex.presentation.volvo.BaseDatabindingViewFragment
import databinding.FragmentPreferredDealerBinding
import decoration.SpacingItemDecoration
import org.koin.core.component.get
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.utils.DateFormatter
import se.evtanor.vcc.servicebooking.view.observeUrl
import se.evtanor.vcc.servicebooking.view.adapters.PreferredDealerAdapter
import se.evtanor.vcc.servicebooking.view.adapters.ServiceHeaderAdapter

class PreferredDealerView :
    BaseDatabindingViewFragment<EventFactory, PreferredDealerContract.ViewData>(),
    PreferredDealerAdapter.Listener {

    /**
     * Uses the loading flag as it is when this runs. While loading, full-screen is turned off and
     * the menu is always shown. After loading, the screen goes full-screen and the menu shows only
     * if the Koin-resolved DateFormatter's shouldShow returns true. For example, loading=true
     * gives setFullScreen(false) and a visible menu.
     */
    override fun configureScreen() {
        super.configureScreen()
        val loading = viewModel.isLoading.value
        screenHelper.setFullScreen(!loading)
        screenHelper.setMenuVisible(get<DateFormatter>().shouldShow() || loading)
    }

    /**
     * The image subscription is tied to this fragment. Each URL it emits is loaded by Glide into
     * dealerImage with a cross-fade, so a later URL replaces the earlier image.
     */
    override fun inflateDataBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        orchestrator: EventFactory,
        viewData: PreferredDealerContract.ViewData,
    ): ViewDataBinding = FragmentPreferredDealerBinding.inflate(layoutInflater, container, false)
        .also { binding ->
            viewData.imageUrl.observeUrl(this) { url ->
                Glide.with(requireContext())
                    .load(url)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.dealerImage)
            }

            binding.headerRecyclerView.adapter = ServiceHeaderAdapter()
            // Adds spacing of the widget_margin dimension between service items.
            binding.servicesRecyclerView.addItemDecoration(SpacingItemDecoration(R.dimen.widget_margin))
            // The services adapter is resolved from the Koin view scope, where
            // preferredDealerViewModule declares it.
            binding.servicesRecyclerView.adapter = get<PreferredDealerAdapter>()
        }

    /**
     * Every dialog button leads to the same presenter call, whatever its tag or index.
     */
    override fun onDialogButtonClicked(tag: String?, buttonIndex: Int) {
        presenter.onDialogResult()
    }

    override fun onBackPressed() {
        presenter.onBackClicked()
    }

    /**
     * Only the selected services reach the presenter; dealerId is not passed on.
     */
    override fun onServicesSelected(dealerId: Int, selectedServices: List<ServiceModel>) {
        presenter.onServicesSelected(selectedServices)
    }
}

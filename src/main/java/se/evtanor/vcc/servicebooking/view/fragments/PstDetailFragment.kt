/*
 * Shows a bottom-sheet dialog with details for one technician and dealer, where the user can open
 * the dealer's website, dial its phone or close the sheet with a footer button. Koin resolves the
 * view model with the constructor's technician name and dealer as parameters. The fragment and the
 * view model are both passed to the data-binding layout, so bound views can call openWebsite and
 * dialPhone. onCreateView has to run before onActivityCreated, because the footer lookup uses
 * requireView. onStart then forces the sheet open and sizes it from the window.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrebex.uiviews.VOCButton

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import se.evtanor.vcc.servicebooking.IdRes
import se.evtanor.vcc.servicebooking.LayoutRes
import se.evtanor.vcc.servicebooking.PstDetailBinding
import se.evtanor.vcc.servicebooking.StyleIds
import se.evtanor.vcc.servicebooking.domain.model.DealerModel
import se.evtanor.vcc.servicebooking.viewmodel.DealerSelectionViewModel

class PstDetailFragment(
    technicianName: String,
    dealer: DealerModel,
) : BottomSheetDialogFragment() {
    /**
     * Created lazily on first access, which here is in onCreateView; the Koin parameters are the
     * values captured from the constructor.
     */
    private val viewModel: DealerSelectionViewModel by viewModel { parametersOf(technicianName, dealer) }
    private lateinit var binding: PstDetailBinding

    fun openWebsite() {
        // A null address does nothing, and the context check keeps startActivity from running once
        // the fragment is detached.
        viewModel.getWebsiteAddress()?.let { url ->
            context?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
        }
    }

    fun dialPhone() {
        // With no number nothing happens; ACTION_DIAL with a tel: URI opens the dialer with the
        // number filled in but does not place the call.
        viewModel.getPhoneNumber()?.let { phoneNumber ->
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        }
    }

    override fun getTheme() = StyleIds.BottomSheetDialogTheme

    companion object {

        fun create(technicianName: String, dealer: DealerModel) = PstDetailFragment(
            technicianName = technicianName,
            dealer = dealer
        )

        /**
         * The clicked view is not used; any footer click just dismisses the sheet.
         */
        private fun onFooterButtonClick(fragment: PstDetailFragment, button: View) = button.run {
            fragment.dismiss()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val footerButtonId = IdRes.service_booking_widget_footer_button
        // requireView succeeds here because onCreateView always returns binding.root.
        requireView().findViewById<VOCButton>(footerButtonId).setOnClickListener { onFooterButtonClick(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding =
            DataBindingUtil.inflate(inflater, LayoutRes.service_booking_fragment_pst_detail, container, false)
        binding.setFragment(this)
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val idResourceDesignBottomSheet = IdRes.design_bottom_sheet
        dialog?.findViewById<View>(idResourceDesignBottomSheet)?.let { view ->
            val behavior = BottomSheetBehavior.from(view)
            // Expanding and setting skipCollapsed means a swipe down hides the sheet directly
            // instead of stopping at a collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true


            // set the height of the bottom sheet to 80% of the window height
            requireActivity().window.decorView.measuredHeight.let {
                val layoutParams = view.layoutParams
                // For example, a decor view measured at 2000 px gives 2000 × 0.8 = 1600 px,
                // truncated by toInt.
                layoutParams.height = (it.toDouble() * 0.80f).toInt()
            }
        }
    }
}

/*
 * Shows one of four disclaimer texts in a bottom sheet that opens fully expanded at 70% of the
 * window height, with a close icon and a footer button that both dismiss it. A factory stores an
 * OPTION number in the arguments. onActivityCreated sizes the sheet, reads that number, gets the
 * matching text from the injected TextResourcesPresenter, and shows it as plain text or as HTML
 * with clickable links. Views are reached through findCachedView, so onCreateView must have
 * inflated the layout first.
 */
package se.evtanor.vcc.servicebooking.view.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrebex.uiviews.VOCButton
import com.galrebex.uiviews.VOCTextView
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import se.evtanor.vcc.servicebooking.BottomSheetDisclaimerBinding
import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

class BottomSheetDisclaimerFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * The factories differ only in the OPTION value they store: 1 and 2 for the two price
         * texts, 3 for the user information text shown as HTML, and 0 for the complete price text.
         */
        fun newPriceOneDisclaimer(): BottomSheetDisclaimerFragment = BottomSheetDisclaimerFragment().apply {
            arguments = Bundle().apply {
                putInt("OPTION", 1)
            }
        }
        fun newPriceTwoDisclaimer(): BottomSheetDisclaimerFragment = BottomSheetDisclaimerFragment().apply {
            arguments = Bundle().apply {
                putInt("OPTION", 2)
            }
        }
        fun newUserInformationDisclaimer(): BottomSheetDisclaimerFragment =
            BottomSheetDisclaimerFragment().apply {
                arguments = Bundle().apply {
                    putInt("OPTION", 3)
                }
            }
        fun newCompleteDisclaimer(): BottomSheetDisclaimerFragment = BottomSheetDisclaimerFragment().apply {
            arguments = Bundle().apply {
                putInt("OPTION", 0)
            }
        }
            /**
             * onActivityCreated wires the close icon and the footer button to these two handlers,
             * and both simply dismiss the sheet.
             */
            @JvmStatic
        fun onCloseButtonClick(fragment: BottomSheetDisclaimerFragment, view: View) {
            fragment.dismiss()
        }

            @JvmStatic
        fun onFooterButtonClick(fragment: BottomSheetDisclaimerFragment, view: View) {
            fragment.dismiss()
        }
    }

    val textResourcesPresenter: TextResourcesPresenter by inject()
    private val viewCache = mutableMapOf<Int, View?>()


    fun showPlainContent(content: String) {
        (findCachedView(R.id.service_booking_price_disclaimer_txt_content) as VOCTextView).text=content
    }

    fun showHtmlContent(content: String) {
        (findCachedView(R.id.service_booking_price_disclaimer_txt_content) as VOCTextView).text= if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
        }
        else {
            Html.fromHtml(content)
        }
        (findCachedView(R.id.service_booking_price_disclaimer_txt_content) as VOCTextView).movementMethod = LinkMovementMethod.getInstance()
        (findCachedView(R.id.service_booking_price_disclaimer_txt_content) as VOCTextView).setLinkTextColor(Color.BLUE)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val dialog = this.dialog
        if (dialog != null) {
            // design_bottom_sheet is the container that the Material bottom sheet dialog puts the
            // content in. If it is not found, no state, height or background is applied.
            val bottomSheet: View? = dialog.findViewById(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                // Opening expanded and skipping the collapsed state means a downward swipe hides
                // the sheet instead of leaving it half shown.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                bottomSheetBehavior.skipCollapsed = true
                val layoutParams = bottomSheet.layoutParams
                // The height is 70% of the activity's decor view, rounded; for example, a decor
                // view measured at 2000 px gives 1400 px.
                layoutParams.height = (requireActivity().window.decorView.measuredHeight * 0.7).roundToInt()
                bottomSheet.setBackgroundResource(R.drawable.rounded_top_squares_rectangular_shape_background)
            }
        }

        this.arguments?.let {

            // Bundle.getInt returns 0 when OPTION is absent, which selects the complete
            // disclaimer. Any value outside 0 to 3 dismisses the sheet.
            val option=it.getInt("OPTION")
            when(option){
                1-> showPlainContent(textResourcesPresenter.getPriceDisclaimerOneContent())
                2-> showPlainContent(textResourcesPresenter.getPriceDisclaimerTwoContent())
                0->showPlainContent(textResourcesPresenter.getPriceDisclaimerContentComplete())
                3->showHtmlContent(textResourcesPresenter.userInformationDisclaimerContent)
                else->
                    dismiss()
            }

        }

        (findCachedView(R.id.service_booking_price_disclaimer_btn_close) as ImageView).setOnClickListener { view: View ->
            onCloseButtonClick(
                    this,
                    view
            )
        }

        (findCachedView(R.id.service_booking_widget_footer_button) as VOCButton).setOnClickListener { view: View ->
            onFooterButtonClick(
                    this,
                    view
            )
        }

    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned root itself. The
        // lifecycle owner lets observable data bound in the layout refresh.
        val binding: BottomSheetDisclaimerBinding = DataBindingUtil.inflate(inflater, R.layout.service_booking_bottom_sheet_disclaimer, container,false)
        binding.lifecycleOwner = this
        return binding.root
    }

    // Looks up a view of the fragment's layout by id, remembering views already found
    fun findCachedView(id: Int): View? {
        // getOrPut runs the lookup only on the first request for an id and keeps whatever it
        // returns, null included, for later calls.
        return this.viewCache.getOrPut(id) {
            this.view?.findViewById(id)
        }
    }

}

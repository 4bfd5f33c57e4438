/*
 * Shows an in-app message as a swipeable carousel and reports its display and dismissal to a
 * tracker. newInstance puts the serialized arguments in the fragment's bundle, and onCreateView
 * reads them back and builds one pager page per carousel content item. An injected decorator gets
 * the arguments and this fragment, and is initialised with the pager. Through this fragment's
 * button properties and its page-navigation and hide methods, it can then act on the screen. The
 * circle indicator is shown only when there are at least two pages.
 */
package se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.galrebex.uiviews.VOCButton
import common.BaseFragment
import common.CarouselAdapter
import databinding.FragmentInAppMessageDetailsBinding
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import se.evtanor.vcc.plugins.inappengagement.R
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.model.InAppMessageDetailsArguments
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view.decorator.AppointmentSummaryValetContract
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view.decorator.CarouselDecorator
import se.evtanor.vcc.plugins.inappengagement.presentation.inappmessagedetails.view.decorator.ComponentBinder
import com.galrebex.analytics.domain.EventTracker
import se.evtanor.vcc.plugins.vocwidgets.VOCViewPagerCircleIndicator
import tracking.InAppMessageTracker

class InAppMessageDetailsFragment : BaseFragment(), ComponentBinder, EventTracker, AppointmentSummaryValetContract {

    private lateinit var viewBinding: FragmentInAppMessageDetailsBinding
    private var detailsArguments: InAppMessageDetailsArguments? = null

    override val acceptButton: VOCButton get() = viewBinding.acceptButton
    override val positiveFeedbackButton: VOCButton get() = viewBinding.positiveFeedbackButton
    override val negativeFeedbackButton: VOCButton get() = viewBinding.negativeFeedbackButton
    override val requestFeedbackText: View get() = viewBinding.requestFeedbackText
    override val feedbackDescriptionTextView: TextView get() = viewBinding.feedbackDescriptionTextView
    override val feedbackConfirmation: View get() = viewBinding.feedbackConfirmation
    override val nextButton: VOCButton get() = viewBinding.nextButton
    override val doneButton: View get() = viewBinding.doneButton
    /**
     * Koin resolves this lazily on first access, and the parameter lambda runs then. That first
     * access is in setupCarousel, after detailsArguments is assigned, so the decorator gets the
     * loaded arguments and not null.
     */
    private val decorator : CarouselDecorator by inject { parametersOf(detailsArguments, this, this) }
    private val tracker: InAppMessageTracker by inject()

    companion object {
        // Returns null when the bundle is null, the key is absent, or the stored value is not an
        // InAppMessageDetailsArguments, so callers never see a cast failure.
        fun extractArguments(bundle: Bundle?): InAppMessageDetailsArguments? {
            val messageArguments = bundle?.getSerializable(CAROUSEL_ARGUMENTS)
            return if (messageArguments is InAppMessageDetailsArguments) messageArguments else null
        }

        private const val CAROUSEL_ARGUMENTS = "carousel_args"

        fun newInstance(withArgs: InAppMessageDetailsArguments): InAppMessageDetailsFragment {
            return InAppMessageDetailsFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CAROUSEL_ARGUMENTS, withArgs)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_in_app_message_details, container, false)

        viewBinding.closeButton.setOnClickListener {onCloseClicked()}

        // savedInstanceState is only a fallback and is read only when the fragment has no
        // arguments bundle at all.
        loadArguments(savedInstanceState)

        return viewBinding.root
    }

    /**
     * Dismissal is reported only when arguments were loaded, using the same message id that
     * setupCarousel reported as displayed.
     */
    override fun onDetach() {
        detailsArguments?.let {
            tracker.onMessageDismissed(it.messageParams.id)
        }
        super.onDetach()
    }

    private fun loadArguments(bundle: Bundle?) {
        // The arguments bundle wins whenever it exists. If it exists but lacks the key, the result
        // is null and the saved state is not consulted.
        detailsArguments = arguments.let { extractArguments(it ?: bundle) }
        setupCarousel()
    }

    private fun setupCarousel() {
        val viewPager = viewBinding.carouselViewPager
        val adapter = CarouselAdapter(childFragmentManager)
        // With no arguments the adapter stays empty, nothing is tracked as displayed, and the
        // decorator is still initialised with the empty pager.
        detailsArguments?.let {args ->
            tracker.onMessageDisplayed(args.messageParams.id)

            args.carouselContent.forEachIndexed { index, content ->
                val page = CarouselPageFactory.create(content, index + 1, args.messageParams.id)
                adapter.addPage(page.second, page.first)
            }
        }
        viewPager.adapter = adapter
        // The adapter is attached before init, so the decorator sees the pager with all its pages.
        decorator.init(viewPager)

        // With zero or one page the indicator keeps whatever visibility the layout gives it.
        if (adapter.count > 1) {
            (viewBinding.carouselIndicator as VOCViewPagerCircleIndicator).apply {
                setViewPager(viewPager)
                visibility = View.VISIBLE
            }
        }
    }

    private fun hideViews(vararg views: View) {
        for (view in views) {
            view.visibility = View.GONE
        }
    }

    /**
     * Example with 3 pages: from index 2 the next index is (2 + 1) % 3 = 0, the first page.
     */
    override fun showNextPage() {
        val viewPager = viewBinding.carouselViewPager
        val adapter: PagerAdapter? = viewPager.adapter
        if (adapter != null) {
            // Wraps around to the first page after the last one
            viewPager.currentItem = (viewPager.currentItem + 1) % adapter.count
        }
    }

    override fun currentPageIndex(): Int {
        return viewBinding.carouselViewPager.currentItem
    }

    /**
     * GONE rather than INVISIBLE, so the hidden buttons also stop taking layout space.
     */
    override fun hideAllButtons() {
        hideViews(acceptButton, nextButton, positiveFeedbackButton, negativeFeedbackButton, doneButton)
    }

    override fun onCloseClicked() {
        closeFragment()
    }
}

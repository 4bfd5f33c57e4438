/*
 * Shows a feedback banner driven by feedbackState from a view model held in the activity's view
 * model store. A null state hides the banner with an animation, a visible state shows it and
 * updates its text, icon, background, colour and progress indicator, and a non-null state with
 * isVisible false leaves the view unchanged. Clicking the dismiss button tells the view model and
 * hides the banner at once.
 */
package se.evtanor.vcc.ui.fragments.hometab.feedback

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import animation.AnimationHelper
import databinding.FeedbackNotificationBinding
import events.BroadcastEvents
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.getViewModel
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import se.evtanor.vcc.ui.fragments.hometab.koin.getScopeQualifier

class FeedbackNotificationFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: FeedbackNotificationBinding

    override val trackingName: String? = null

    // The view model is shared through the activity's view model store
    private val viewmodel: FeedbackNotificationViewModel by lazy {
        // Lazy, so the activity scope is first read in onViewCreated; reading it before the
        // fragment is attached would throw from requireActivity.
        val scope = requireActivity().getKoinScope()
        scope.getViewModel<FeedbackNotificationViewModel>(owner = {
            ViewModelOwner(
                scope.get<AppCompatActivity>().viewModelStore,
                scope.get<AppCompatActivity>()
            )
        })
    }

    private val animationHelper: AnimationHelper by lazy {
        requireActivity().get<AnimationHelper>()
    }

    private val notificationDataSource: NotificationDataSource by lazy {
        requireActivity().getKoinScope().get<NotificationDataSource>(getScopeQualifier())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is lateinit and only valid from here on; style and click code assume
        // onCreateView has already run.
        binding = FeedbackNotificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The data source follows the fragment's lifecycle, not the view lifecycle used for the
        // observer below.
        notificationDataSource.observeLifecycle(lifecycle)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and resume on a
        // new view.
        viewmodel.feedbackState.observe(viewLifecycleOwner) { state -> renderState(state) }
        binding.dismissButton.setOnClickListener(this)
    }

    private fun renderState(state: FeedbackNotificationState?) {
        if (state != null) {
            if (state.isVisible) {
                showFeedbackView()
                animateFeedbackText(state.text)
                applyFeedbackStyle(
                    state.iconDrawable,
                    state.backgroundDrawable,
                    state.textColour,
                    state.showProgress
                )
            }
        } else {
            hideFeedbackView()
        }
    }

    private fun showFeedbackView() {
        // The show animation starts only when the view is not already visible and not
        // mid-animation, so repeated visible states do not restart it; the shown event is tracked
        // only then.
        if (view?.visibility != View.VISIBLE && !animationHelper.isAnimating(view)) {
            BroadcastEvents().trackFeedbackShown()
            animationHelper.animateShow(view, context)
        }
    }

    private fun hideFeedbackView() {
        // The hidden event is tracked on every call, including when the view is already gone or
        // still animating.
        BroadcastEvents().trackFeedbackHidden()
        if (view?.visibility != View.GONE && !animationHelper.isAnimating(view)) {
            animationHelper.animateHide(view, binding.messageText, context)
        }
    }

    private fun animateFeedbackText(feedbackText: String?) {
        // The text is animated on every visible state, even when the banner is already shown; a
        // null text becomes an empty string.
        animationHelper.animateMessage(
            binding.messageText,
            feedbackText ?: "",
            600
        )
    }

    // Apply color and drawable to feedback notification view
    private fun applyFeedbackStyle(
        iconDrawable: Drawable?,
        backgroundDrawable: Drawable?,
        textColour: Int?,
        showProgress: Boolean
    ) {
        // The progress bar and the icon are mutually exclusive; exactly one of them is visible.
        if (showProgress) {
            binding.iconImage.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.iconImage.visibility = View.VISIBLE
        }

        // Null drawables or a null colour keep whatever was applied by an earlier state.
        iconDrawable?.let { binding.iconImage.setImageDrawable(it) }
        backgroundDrawable?.let { view?.background = it }

        textColour?.let {
            binding.messageText.setTextColor(it)
            // The dismiss button is tinted with the same colour as the text.
            binding.dismissButton.setColorFilter(it)
        }
    }

    override fun onClick(v: View?) {
        // The view model is told first, then the banner hides locally without waiting for a null
        // state from the observer.
        viewmodel.onCloseClicked()
        hideFeedbackView()
    }

    companion object {

        fun newInstance() = FeedbackNotificationFragment()
    }
}

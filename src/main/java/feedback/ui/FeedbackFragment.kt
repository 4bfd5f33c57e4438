/*
 * Shows a dismissable feedback banner whose content comes from a view model shared with the
 * hosting activity. Once the view exists, the fragment observes the view model's feedback
 * LiveData. A null value hides the banner. A non-null, actionable value slides the banner in,
 * animates the message and applies the icon, background and text colour. A non-null value that is
 * not actionable leaves the banner as it is. The close button tells the view model to dismiss and
 * hides the banner at once, and showing and hiding also send local broadcasts that a service
 * indicator was added or removed.
 */
package feedback.ui

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import animation.AnimationHelper
import app.charge.binding.SpinnerOverlayBinding
import app.feedback.di.getLocalPushNotificationUpdatesQualifier
import broadcast.LocalBroadcastSender
import ui.style.tint
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource as LifecycleHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import se.evtanor.vcc.ui.fragments.BaseFragment

class FeedbackFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onCreateView; any method that reads it before then throws, because the property is
     * lateinit.
     */
    private lateinit var binding: SpinnerOverlayBinding
    /**
     * Lazy, so requireActivity() runs only on first use, after the fragment is attached. The
     * activity scope also supplies the AppCompatActivity whose store and creation extras are used.
     */
    @OptIn(KoinInternalApi::class)
    val viewModel: FeedbackViewModel by lazy {
        val activityScope = requireActivity().getKoinScope()
        val activity = activityScope.get<AppCompatActivity>()
        // The view model is stored with the hosting activity so it is shared with it
        resolveViewModel(FeedbackViewModel::class, activity.viewModelStore, extras = activity.defaultViewModelCreationExtras, scope = activityScope)
    }
    /**
     * Resolved lazily from the same activity scope, so the animation helper is shared with the
     * hosting activity rather than owned by this fragment.
     */
    val animationHelper: AnimationHelper by lazy { requireActivity().getKoinScope().get<AnimationHelper>() }
    /**
     * Resolved from the activity scope under a qualifier, since a plain lookup of this type is not
     * what is used here; it is bound to this fragment's lifecycle in onViewCreated.
     */
    private val lifecycleHelper: LifecycleHelper by lazy {
        val activityScope = requireActivity().getKoinScope()
        activityScope.get<LifecycleHelper>(qualifier = getLocalPushNotificationUpdatesQualifier())
    }

    companion object {

        /**
         * Only GONE counts as hidden, so a view that is INVISIBLE is still treated as shown by
         * hideFeedback.
         */
        const val hiddenVisibility = View.GONE

        @JvmStatic
        fun newInstance(): FeedbackFragment {
            return FeedbackFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The returned root is the view whose visibility, background and animations all the other
        // methods drive.
        binding = SpinnerOverlayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the fragment's lifecycle, not the view lifecycle, so the registration spans the
        // whole fragment and not just one view instance.
        lifecycleHelper.registerLifecycle(lifecycle)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, and a
        // recreated view gets the latest value again.
        viewModel.feedback.observe(viewLifecycleOwner) { showFeedback(it) }
        binding.closeButton.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Hides locally as well, so the banner goes away without waiting for the repository to
        // emit null. A later null only repeats the hide, and the animating check stops a second
        // animation.
        viewModel.onDismissClicked()
        hideFeedback()
    }

    fun showFeedback(feedbackNotificationData: FeedbackNotificationData?) {
        // For non-null input, run returns Unit rather than null, so the elvis branch runs only
        // when the data itself is null.
        feedbackNotificationData?.run {
            if (isActionable) {
                // Called before the content is set. If the banner is already visible this returns
                // early, so later updates only swap the message and style.
                showLoading()
                showMessage(feedbackNotificationData.text)
                // When showProgress is true, the spinner replaces the icon.
                applyFeedbackStyle(iconDrawable, backgroundDrawable, textColour, showProgress)
            }
        } ?: hideFeedback()
    }

    fun hideFeedback() {
        // Sent on every call, even when the banner is already hidden or a hide animation is
        // running.
        LocalBroadcastSender().sendServiceIndicatorRemoved()
        if (view?.visibility != hiddenVisibility) {
            if (animationHelper.isAnimating(view).not()) {
                animationHelper.animateHide(view, binding.message, context)
            }
        }
    }

    fun showLoading() {
        // An already visible banner sends no second "added" broadcast and is not animated again.
        if (view?.visibility == View.VISIBLE) {
            return
        }

        // While any animation runs, neither the broadcast nor the show happens, so a show
        // requested during a hide animation is dropped.
        if (animationHelper.isAnimating(view).not()) {
            LocalBroadcastSender().sendServiceIndicatorAdded()
            animationHelper.animateShow(view, context)
        }
    }

    /**
     * Null drawables or colour keep whatever the views showed before. textColour is a colour
     * resource id that is converted with getColor before use.
     */
    fun applyFeedbackStyle(iconDrawable: Drawable?, backgroundDrawable: Drawable?, textColour: Int?, showProgress: Boolean) {
        if (showProgress) {
            binding.icon.visibility = hiddenVisibility
            binding.spinner.visibility = View.VISIBLE
        } else {
            binding.spinner.visibility = hiddenVisibility
            binding.icon.visibility = View.VISIBLE
        }
        iconDrawable?.let {
            binding.icon.setImageDrawable(it)
        }
        backgroundDrawable?.let {
            view?.background = it
        }
        textColour?.let {
            binding.message.setTextColor(ContextCompat.getColor(requireContext(), it))
            binding.closeButton.setColorFilter(ContextCompat.getColor(requireContext(), it))
            // Tints the icon's current drawable, which is either the one just set or the previous
            // one when iconDrawable was null.
            binding.icon.drawable.tint(color = ContextCompat.getColor(requireContext(), it))
        }
    }

    fun showMessage(text: String?) {
        // A null text animates to an empty message instead of failing.
        animationHelper.animateMessage(binding.message, text ?: "", 600)
    }
}

/*
 * Shows the in-app notification center. When its view is created, it binds the layout, builds the
 * list and observes the view model's result, which it shows as a list, an empty state, a
 * full-screen error, or a list with an error dialog. Each item callback saves the new message
 * state through the view model and starts a refetch, and the result comes back through the same
 * observed LiveData. Pausing syncs message states, and resuming may act on the application's
 * pending deep link.
 */
package se.evtanor.vcc.ui.fragments.hometab.notificationcenter

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.torravan.inputs.input.doNothing
import com.galrebex.notification.center.domain.cache.MessageState
import com.galrebex.notification.center.domain.entities.InAppMessage
import com.galrebex.uiviews.VOCTextView
import databinding.FragmentNotificationCenterBinding
import notificationactions.NotificationActionHandlerFactory
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.scope.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.servicebooking.utils.ServiceBookingHelper
import se.evtanor.vcc.ui.activities.OnFragmentCloseListener
import se.evtanor.vcc.ui.fragments.hometab.koin.getModalScope
import se.evtanor.vcc.utils.DeepLinkUtil
import java.util.ArrayList

class NotificationCenterFragment : Fragment(), NotificationItemListener, KoinComponent {
    /**
     * The view model comes from the modal Koin scope but is stored in the activity's
     * ViewModelStore, so it lives as long as the activity rather than this fragment's view.
     */
    private val viewModel: NotificationCenterViewModel by getModalScope(getKoin()).viewModel<NotificationCenterViewModel>(
        owner = {
            ViewModelOwner(requireActivity().viewModelStore, requireActivity())
        }
    )
    private lateinit var adapter: NotificationAdapter

    /**
     * The state is saved before getAllNotifications starts a new fetch, so the result that reaches
     * the observer in observeNotifications already reflects this change.
     */
    override fun onNotificationStateChanged(
        notification: InAppMessage,
        state: MessageState
    ) {
        viewModel.updateNotificationState(notification, state)
        viewModel.getAllNotifications()

        // Only a CLICKED state is tracked and passed to an action handler, and only while a
        // context is attached; any other state just updates and refetches.
        context?.let {
            if (state == MessageState.CLICKED) {
                viewModel.analytics.trackNotificationClicked(notification)
                NotificationActionHandlerFactory.create(notification, it).handle(notification)
            }
        }
    }

    private val serviceBookingUtils by inject<ServiceBookingHelper>()

    private lateinit var recyclerView: RecyclerView
    private lateinit var screenTitle: VOCTextView
    private lateinit var errorImage: ImageView
    private lateinit var dividerTitle: View
    private lateinit var errorTitle: VOCTextView
    private lateinit var errorDesc : VOCTextView
    private lateinit var closeButton: ImageView

    /**
     * Must run after recyclerView is assigned and before observeNotifications, because
     * showNotifications uses the adapter created here; nothing happens when the fragment has no
     * context.
     */
    private fun setupRecyclerView() {
        context?.apply {
            adapter = NotificationAdapter(this@NotificationCenterFragment, this)
            recyclerView.itemAnimator = DefaultItemAnimator()
            val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            // If the drawable can't be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(this,
                R.drawable.notification_item_divider
            )?.let {
                dividerItemDecoration.setDrawable(it)
            }
            recyclerView.addItemDecoration(dividerItemDecoration)
            recyclerView.adapter = adapter
        }
    }

    /**
     * Used for a load that succeeded but returned no messages: the title and plain bell image stay
     * visible, and the list divider is hidden.
     */
    private fun showEmptyState() {
        screenTitle.visibility = View.VISIBLE
        errorImage.setImageResource(R.drawable.notification_bell_image)
        errorImage.visibility = View.VISIBLE
        errorTitle.setText(R.string.notificationCenter_empty_title)
        errorTitle.visibility = View.VISIBLE
        errorDesc.setText(R.string.notificationCenter_empty_body)
        errorDesc.visibility = View.VISIBLE
        dividerTitle.visibility = View.GONE
    }

    /**
     * Used when some messages loaded but the result also carries an error; the dialog sits over
     * the list, and OK only dismisses it.
     */
    private fun showPartialLoadingError() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.notificationCenter_loading_error_title)
            .setMessage(R.string.notificationCenter_partial_loading_error_body)
            .setPositiveButton(R.string.global_ok_button)
            { _, _ -> doNothing() }
            .show()
    }

    /**
     * Unlike the empty state, this also hides the screen title, leaving only the error image and
     * texts.
     */
    private fun showLoadingError() {
        screenTitle.visibility = View.GONE
        errorImage.setImageResource(R.drawable.notification_bell_image_error)
        errorImage.visibility = View.VISIBLE
        errorTitle.setText(R.string.notificationCenter_loading_error_title)
        errorTitle.visibility = View.VISIBLE
        errorDesc.setText(R.string.notificationCenter_loading_error_body)
        errorDesc.visibility = View.VISIBLE
        dividerTitle.visibility = View.GONE
    }

    private fun showNotifications(notifications: List<InAppMessage>) {
        screenTitle.visibility = View.VISIBLE
        errorImage.visibility = View.GONE
        errorTitle.visibility = View.GONE
        errorDesc.visibility = View.GONE
        dividerTitle.visibility = View.VISIBLE
        // The adapter receives a new ArrayList copy of the list.
        adapter.setNotifications(ArrayList(notifications))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding =
            DataBindingUtil.inflate<FragmentNotificationCenterBinding>(
                inflater,
                R.layout.fragment_notification_center,
                container,
                false
            ).also {
                // Binding expressions in the layout that read LiveData only update when a
                // lifecycle owner is set.
                it.lifecycleOwner = this@NotificationCenterFragment
            }

        binding.viewModel = viewModel

        // These views must be assigned before setupRecyclerView and observeNotifications, which
        // both read them.
        recyclerView = binding.notificationsRecyclerView
        screenTitle = binding.fragmentNotificationCenterTitle
        errorImage = binding.fragmentNotificationCenterErrorViewImage
        errorTitle = binding.fragmentNotificationCenterErrorViewTitle
        dividerTitle = binding.dividerTitle
        errorDesc = binding.fragmentNotificationCenterErrorViewSubtitle
        closeButton = binding.fragmentNotificationCenterButtonClose

        closeButton.setOnClickListener { closeFragment() }

        setupRecyclerView()
        observeNotifications()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // State changes made on this screen are synced through the view model each time the screen
        // is paused.
        viewModel.syncNotificationStates()
    }

    override fun onResume() {
        // The screen view is tracked on every resume, before super.onResume.
        viewModel.analytics.trackScreenView()
        super.onResume()
        // The pending link is cleared only when handleDeepLink returns true. Statistics and charge
        // links close this screen but stay pending, and other links are not touched.
        if (handleDeepLink()) {
            BaseApplication.pendingDeepLink = null
        }
    }

    // Returns true only when the pending deep link was consumed here.
    private fun handleDeepLink(): Boolean {
        val uri = BaseApplication.pendingDeepLink

        uri?.let {
            // Example: a statistics URI calls closeFragment and then reaches return false, so
            // BaseApplication.pendingDeepLink keeps its value.
            when (DeepLinkUtil.getUriPath(it)) {
                DeepLinkUtil.UriPaths.URI_STATISTICS, DeepLinkUtil.UriPaths.URI_CHARGE -> {
                    closeFragment()
                }
                DeepLinkUtil.UriPaths.URI_SERVICE_BOOKING -> {
                    serviceBookingUtils.openServiceBooking(requireActivity())
                    return true
                }
                else -> {}
            }
        }
        return false
    }

    private fun observeNotifications() {
        // Calling getAllNotifications here also starts the first fetch. Tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.getAllNotifications().observe(viewLifecycleOwner) {
            // A non-empty list is always shown, even when hasError is set, and the dialog is added
            // on top. An empty list shows the error screen only when hasError is set, and the
            // empty state otherwise.
            if (it.notifications.isNotEmpty()) {
                showNotifications(it.notifications)
                if (it.hasError) {
                    showPartialLoadingError()
                }
            } else {
                if (it.hasError) {
                    showLoadingError()
                } else {
                    showEmptyState()
                }
            }
        }
    }

    /**
     * The host context must implement OnFragmentCloseListener; otherwise this cast throws
     * ClassCastException.
     */
    private fun closeFragment() {
        (context as OnFragmentCloseListener).onFragmentClose()
    }

    companion object {
        /**
         * Returns a new instance with no arguments.
         */
        fun createFragment(): Fragment {
            return NotificationCenterFragment()
        }
    }
}

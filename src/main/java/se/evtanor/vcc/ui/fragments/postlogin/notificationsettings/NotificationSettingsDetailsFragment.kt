/*
 * Shows the notification settings of one push group as a list driven by the view model's uiState;
 * the group id comes from the fragment arguments. Flipping a switch asks the view model to change
 * that setting, unless the group's channel is disabled. In that case a dialog offers to open the
 * system notification settings. Returning from those settings triggers a refresh.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS
import android.provider.Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS
import android.provider.Settings.EXTRA_APP_PACKAGE
import android.provider.Settings.EXTRA_CHANNEL_ID
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import decoration.ListDividerDecoration
import se.evtanor.vcc.ui.fragments.dialogs.StyledDialogBuilder
import localization.getLocalizedString
import app.extensions.resolveStringResource
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.BaseFragment

class NotificationSettingsDetailsFragment : BaseFragment() {

    private val viewModel: NotificationSettingsDetailsViewModel by viewModel()

    private var adapter: NotificationsSettingsAdapter? = null

    private var recyclerView: RecyclerView? = null

    private var pushGroup: String? = null

    /**
     * This is registered as a field initializer so it exists before the fragment starts, which the
     * Activity Result API requires. The returned result is ignored and only a refresh runs.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.refresh() }

    @Suppress("ReturnCount")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_notification_settings_details, container, false)
        observeViewState()
        // This must run before the listener is set below, because it creates the adapter. Without
        // an activity the adapter stays null and the later ?. calls do nothing.
        setupRecyclerView(view)
        pushGroup = arguments?.getString(KEY_PUSH_GROUP)
        // With no push group, the view comes back with no toggle listener and nothing loaded,
        // hence the extra return.
        val group = pushGroup ?: return view
        adapter?.setOnEntryToggleListener { item ->
            when {
                // The channel state is checked at toggle time, so a switch flipped while the
                // channel is off shows the dialog instead of changing the setting.
                !viewModel.isChannelEnabled(group) -> showDisabledDialog()
                else -> viewModel.toggleSetting(item as NotificationsSettingsEntry.SwitchEntry)
            }
        }
        viewModel.load(group)
        return view
    }

    override fun onResume() {
        super.onResume()
        observeTitle()
        // Loading the group again on every resume picks up changes made in system settings.
        pushGroup?.let { viewModel.load(it) }
    }

    private fun observeViewState() {
        // Each view-model state maps onto an adapter list state. Updating also carries the setting
        // currently being changed.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            val listState: NotificationsSettingsAdapter.ListState = when (state) {
                is NotificationSettingsDetailsViewModel.UiState.Finished ->
                    NotificationsSettingsAdapter.ListState.Finished(state.pushSettings)
                is NotificationSettingsDetailsViewModel.UiState.Updating ->
                    NotificationsSettingsAdapter.ListState.Updating(state.pushSettings, state.setting)
            }
            adapter?.submitState(listState)
        }
    }

    private fun setupRecyclerView(view: View) {
        recyclerView = view.findViewById(R.id.rv_notifications)
        recyclerView?.layoutManager = LinearLayoutManager(activity)
        activity?.let {
            adapter = NotificationsSettingsAdapter(it)
            recyclerView?.addItemDecoration(ListDividerDecoration(it))
        }
        recyclerView?.adapter = adapter
    }

    private fun observeTitle() {
        viewModel.title.observe(viewLifecycleOwner) { title ->
            val activityContext: Activity = activity ?: return@observe
            // A null title sets the activity title to an empty string.
            activityContext.title = title?.let { it.resolveStringResource(activity) }.orEmpty()
        }
    }

    private fun showDisabledDialog() {
        val context = requireContext()
        val alert = StyledDialogBuilder(context)
            .setTitle(getLocalizedString(R.string.settings_alert_oops_title))
            .setMessage(getLocalizedString(R.string.settings_notifications_detail_switch_disabled))
            .setCancelable(true)
            .setMessageFont("volvo_sanspro_light.otf")
            .setTitleFont("volvo_sanspro_medium.otf")
        alert
            .setPositiveButton(getLocalizedString(R.string.settings_notifications_detail_switch_disabled_enable)) { _, _ ->
                openNotificationSettings()
            }
            .setNegativeButton(R.string.cancel_button, null)
        alert.show()
    }

    private fun openNotificationSettings() {
        val group = pushGroup
        val settingsIntent = Intent()
        // The channel screen opens only when app notifications are enabled and a group is known.
        // Otherwise the app-level screen opens; for example, with app notifications off, no
        // channel id is sent.
        if (viewModel.areNotificationsEnabled() && group != null) {
            settingsIntent.apply {
                action = ACTION_CHANNEL_NOTIFICATION_SETTINGS
                putExtra(EXTRA_CHANNEL_ID, group)
            }
        } else {
            settingsIntent.apply {
                action = ACTION_APP_NOTIFICATION_SETTINGS
            }
        }
        // Both settings actions identify the app through this package extra.
        settingsIntent.putExtra(EXTRA_APP_PACKAGE, activity?.packageName)
        settingsLauncher.launch(settingsIntent)
    }

    companion object {

        private const val KEY_PUSH_GROUP = "KEY_PUSH_GROUP"

        /**
         * A null pushGroup is stored as is, which makes onCreateView skip the listener and the
         * load.
         */
        fun newInstance(pushGroup: String?): NotificationSettingsDetailsFragment {
            val args = Bundle()
            args.putString(KEY_PUSH_GROUP, pushGroup)
            return NotificationSettingsDetailsFragment().apply {
                arguments = args
            }
        }
    }
}

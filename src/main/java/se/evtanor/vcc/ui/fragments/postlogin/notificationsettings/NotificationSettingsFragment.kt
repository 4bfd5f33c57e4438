/*
 * Shows the top-level notification settings list in a RecyclerView and relays user actions to
 * NotificationsSettingsViewModel. The view model's viewState is observed for the view's lifetime,
 * and each state is mapped to a ListState that the adapter renders. A row click either opens the
 * configuration screen for a single entry or toggles a switch entry. The system-settings row opens
 * Android's app notification settings, and the done row records the close and navigates. Data is
 * reloaded on view creation, on every resume and when the system settings screen returns, so
 * changes made outside the app are picked up.
 */
package se.evtanor.vcc.ui.fragments.postlogin.notificationsettings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import navigation.Navigator

import destinations.Back
import destinations.Done

import decoration.DividerDecoration

import org.koin.androidx.viewmodel.ext.android.getViewModel

import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.FragmentFactory
import se.evtanor.vcc.ui.fragments.postlogin.notificationsettings.NotificationsSettingsAdapter.ListState

class NotificationSettingsFragment : BaseFragment() {

    private val screenName = "PushSettings"

    /**
     * Resolved lazily through Koin, first in onCreateView.
     */
    private val viewModel : NotificationsSettingsViewModel by lazy {
        getViewModel()
    }
    /**
     * Null when getScope returns null; done clicks then navigate nowhere.
     */
    private val navigator: Navigator? by lazy { getScope()?.get<Navigator>() }
    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires. Its result only triggers a reload.
     */
    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    private var recyclerView: RecyclerView? = null
    private var adapter: NotificationsSettingsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.vcc_fragment_notification_settings, container, false)

        recyclerView = view.findViewById(R.id.fragment_notifications_settings_list)

        recyclerView?.run {
            layoutManager = LinearLayoutManager(activity)
        }

        // Without an activity no adapter or divider is created, so renders and callback binding do
        // nothing and the list stays empty.
        activity?.let { safeActivity ->
            adapter = NotificationsSettingsAdapter(safeActivity)
            recyclerView?.addItemDecoration(
                DividerDecoration(
                    activity = safeActivity
                )
            )
        }

        recyclerView?.adapter = adapter

        observeViewModel()
        bindAdapterCallbacks()
        viewModel.load()
        viewModel.trackScreenOpened()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example when coming back from another screen, so changes made
        // while away are shown.
        viewModel.load()
    }

    private fun observeViewModel() {
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderState(it)
        }
    }

    private fun bindAdapterCallbacks() {
        adapter?.run {
            setOnItemClickListener { handleItemClick(it) }
            setOnSystemSettingsClickListener { onSystemSettingsClick() }
            setOnDoneClickListener { onDoneClick() }
        }
    }

    /**
     * The when maps each of the four ViewState cases. Loading and Error carry only headers, while
     * Updating also passes the switch being changed.
     */
    private fun renderState(state : NotificationsSettingsViewModel.ViewState) {
        adapter?.state =
            when (state) {
                is NotificationsSettingsViewModel.ViewState.Finished -> ListState.Finished(state.notifications)
                is NotificationsSettingsViewModel.ViewState.Loading -> ListState.Loading(state.headers)
                is NotificationsSettingsViewModel.ViewState.Updating -> ListState.Updating(state.notifications, state.setting)
                is NotificationsSettingsViewModel.ViewState.Error -> ListState.Error(state.headers)
            }
    }

    /**
     * Entries of any other type are ignored; a single entry's configuration reaches the new screen
     * through the custom data holder.
     */
    private fun handleItemClick(item : NotificationsSettingsEntry) {
        if (item is NotificationsSettingsEntry.SingleEntry) {
            val componentCustomDataHolder = ComponentCustomDataHolder().apply {
                putCustomData(ComponentCustomDataKey.NOTIFICATION_CONFIGURATION, item.configuration)
            }
            openFragment(FragmentFactory.create(ViewURI.VOC_NOTIFICATIONS_CONFIGURATION, componentCustomDataHolder))
        } else if (item is NotificationsSettingsEntry.SwitchEntry) {
            viewModel.onSettingToggled(item)
        }
    }

    private fun onSystemSettingsClick() {
        openAppNotificationSettings()
    }

    /**
     * Tracking runs before navigation, and navigation is skipped when navigator is null.
     */
    private fun onDoneClick() {
        viewModel.trackScreenClosed()
        if (viewModel.isMarketingConsentEnabled())
            navigator?.navigate(Done)
        else
            navigator?.navigate(Back)
    }

    /**
     * The ActivityResult itself is ignored; the user may have changed notification settings in the
     * system screen, so the data is simply reloaded.
     */
    private fun onActivityResult(result: ActivityResult) {
        viewModel.load()
    }

    private fun openAppNotificationSettings() {
        // The action and extra strings are the values of Settings.ACTION_APP_NOTIFICATION_SETTINGS
        // and Settings.EXTRA_APP_PACKAGE, so the system opens this app's notification page.
        val intent = Intent().apply {
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("android.provider.extra.APP_PACKAGE", activity?.packageName)
        }
        settingsLauncher.launch(intent)
    }
}

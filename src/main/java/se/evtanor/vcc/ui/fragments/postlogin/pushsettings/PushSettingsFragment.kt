/*
 * Shows the push notification settings as a list and opens a configuration screen for a tapped
 * notification. The view model's UiState is observed and each state is converted to the matching
 * adapter state, so the list can show loading, error or finished content. A tapped notification
 * item passes its configuration to the created fragment through a custom data holder. The load
 * request is sent only after the observer and the click listener are set up.
 */
package se.evtanor.vcc.ui.fragments.postlogin.pushsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.postlogin.pushsettings.PushSettingsViewModel.UiState
import se.evtanor.vcc.ui.fragments.FragmentFactory as ViewFragmentFactory
import app.core.common.ui.widgets.RecyclerViewHeaderDividerItemDecoration
import app.core.common.ui.fragments.settings.push.PushSettingsItem

class PushSettingsFragment: BaseFragment() {

    override val screenName = "PushSettings"

    private val viewModel: PushSettingsViewModel by viewModel()

    private var recyclerView: RecyclerView? = null
    private var adapter: PushSettingsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_push_settings, container, false)

        recyclerView = view.findViewById(R.id.fragment_push_settings_recycler_view)

        recyclerView?.layoutManager = LinearLayoutManager(activity)

        // The adapter and the divider decoration are created only when the fragment is attached to
        // an activity. If it is not, the adapter stays null and the later safe calls drop state
        // updates and click handling.
        activity?.let { activity ->
            adapter = PushSettingsAdapter(activity)
            recyclerView?.addItemDecoration(RecyclerViewHeaderDividerItemDecoration(activity))
        }

        recyclerView?.adapter = adapter

        // Observing with viewLifecycleOwner stops updates when the view is destroyed. The Finished
        // state carries notifications, while Loading and Error carry only headers.
        viewModel.state.observe(viewLifecycleOwner, Observer { state ->
                val adapterState = when (state) {
                    is UiState.Finished -> PushSettingsAdapter.PushSettingsState.FinishedState(
                        state.notifications
                    )
                    is UiState.Loading -> PushSettingsAdapter.PushSettingsState.LoadingState(
                        state.headers
                    )
                    is UiState.Error -> PushSettingsAdapter.PushSettingsState.ErrorState(state.headers)
                }

                adapter?.setState(adapterState)
            })

        // Only Notification items react. Any other item kind falls through the when and does
        // nothing.
        adapter?.setOnItemClickListener { item ->
            when (item) {
                is PushSettingsItem.Notification -> {
                    // The configuration is stored under NOTIFICATION_CONFIGURATION so the fragment
                    // created for VOC_NOTIFICATIONS_CONFIGURATION can read it.
                    val customData = ComponentCustomDataHolder().apply {
                        putCustomData(ComponentCustomDataKey.NOTIFICATION_CONFIGURATION, item.configuration)
                    }
                    showFragment(
                        ViewFragmentFactory.createFragment(ViewURI.VOC_NOTIFICATIONS_CONFIGURATION, customData)
                    )
                }
            }
        }
        setHasOptionsMenu(true)
        setHomeAsUp(true)
        // Clears the activity title while this screen is shown.
        activity?.title = ""

        viewModel.load()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}

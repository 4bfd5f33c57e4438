/*
 * Hosts the two-row timer list and turns its events into timer edits through
 * ClimateMCATimerViewModel. Tapping a row records the chosen timer id and label pair, then opens
 * the edit screen in ModalActivity for a result. An EDIT result is saved with editMCATimer, while
 * any other outcome clears the view model's busy flag. Toggling a row's switch saves the new state
 * directly, without the edit screen. The busy LiveData drives the spinners, and while busy, the
 * last selected timer id is passed to the adapter as the busy row.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.car.climate.ui.about.ClimateAboutView
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.AndroidScreenHelper
import org.koin.core.scope.Scope
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.State

internal class ClimateMCATimerFragment : BaseFragment() {
    private var title: String? = null

    /**
     * Resolved lazily from the Koin scope on first use, which is onAttach.
     */
    private val viewModel: ClimateMCATimerViewModel by lazy {
        getScope(this)!!.getViewData<ClimateMCATimerViewModel>()
    }
    private val timerController: CyviVexController by getKoinScope()!!.inject()
    private val screenHelper: AndroidScreenHelper by getKoinScope()!!.inject()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: ClimateMCATimerAdapter

    /**
     * Set by selectTimer and by switch toggles. onBusyChanged and onActivityResult read these to
     * know which timer to mark or save. The id stays -1 until a timer is chosen.
     */
    private var selectedLabelPair: VOCVerticalLabelPair? = null
    private var selectedTimerId = -1
    /**
     * Starts as CANCEL; a switch toggle sets it to EDIT, and an edit result sets it to the
     * returned action.
     */
    private var timerAction: ClimateEditTimerFragment.TimerAction = ClimateEditTimerFragment.TimerAction.CANCEL

    companion object {
        private fun getScope(fragment: ClimateMCATimerFragment): Scope? {
            return fragment.getKoinScope()
        }

        private fun onTimerClick(fragment: ClimateMCATimerFragment, timerId: Int, labelPair: VOCVerticalLabelPair) {
            fragment.selectTimer(timerId, labelPair)
        }

        private fun onTimerSwitch(fragment: ClimateMCATimerFragment, setting: TimerSetting, timerId: Int, newState: Boolean) {
            fragment.onTimerSettingChanged(setting, timerId, newState)
        }

        private fun onToolbarTitleChanged(fragment: ClimateMCATimerFragment, title: String) {
            fragment.setToolbarTitle(title)
        }

        /**
         * Busy true marks the row of selectedTimerId in the adapter, and false clears every row.
         * If getTimers() returns null, the adapter keeps its old state, and only selectedLabelPair
         * reflects the change.
         */
        private fun onBusyChanged(fragment: ClimateMCATimerFragment, busy: Boolean) {
            fragment.selectedLabelPair?.setBusy(busy)

            if (busy) {
                fragment.adapter.updateTimers(fragment.viewModel.getTimers(), fragment.selectedTimerId)
            } else {
                fragment.adapter.updateTimers(fragment.viewModel.getTimers(), null)
            }
        }

        internal fun newInstance(showClimateAboutView: Boolean): ClimateMCATimerFragment {
            val fragment = ClimateMCATimerFragment()
            val arguments = Bundle()
            // The same key is read back by getShowInfoIconArgument.
            arguments.putBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON", showClimateAboutView)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val model = viewModel
        // The flag is stored with setSaving and later read through isSaving to decide whether the
        // info menu is inflated. With no arguments, setSaving is not called.
        getShowInfoIconArgument()?.let { model.setSaving(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_hometab_climate_mca_timer, container, false)
        recyclerView = view.findViewById(R.id.fragment_hometab_climate_mca_timer_recyclerview)

        context?.let {
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = ClimateMCATimerAdapter(
                viewModel.currentTimers(),
                { timerId, labelPair -> onTimerClick(this, timerId, labelPair) },
                { newSetting, timerId, newState -> onTimerSwitch(this, newSetting, timerId, newState) }
            )
            recyclerView.adapter = adapter
        }

        // Required for onCreateOptionsMenu to be called.
        setHasOptionsMenu(true)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getBusy().observe(viewLifecycleOwner, { busy ->
            onBusyChanged(this, busy!!)
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        if (viewModel.isSaving()) {
            inflater.inflate(R.menu.menu_climate_fragment, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_climate_fragment_info -> {
                showAboutScreen()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the latest known title again each time the fragment resumes.
        viewModel.getToolbarTitle().value?.let {
            setToolbarTitle(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getToolbarTitle().observe(viewLifecycleOwner, LiveDataObserver { title ->
            onToolbarTitleChanged(this, title)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Matches the request code used in openEditTimer.
        if (requestCode == 3051) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    // A result without a setting falls back to an OFF timer at 07:00.
                    val timerSetting: TimerSetting = it.getParcelableExtra("BUNDLE_ARGUMENTS_CLIMATE_MCA_TIMER") ?: TimerSetting(State.OFF, "07:00")
                    val action = it.getSerializableExtra("BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION")

                    timerAction = action as ClimateEditTimerFragment.TimerAction
                    // Only EDIT saves, targeting the selectedTimerId recorded by selectTimer. Any
                    // other action just clears the busy flag.
                    when (timerAction) {
                        ClimateEditTimerFragment.TimerAction.EDIT -> {
                            viewModel.editMCATimer(selectedTimerId, timerSetting)
                        }
                        else -> {
                            viewModel.getBusy().value = false
                        }
                    }
                }
            } else {
                // A cancelled or failed edit clears both the view model's busy flag and the
                // selected row's spinner.
                viewModel.getBusy().value = false
                selectedLabelPair?.setBusy(false)
            }
        }
    }

    private fun setToolbarTitle(title: String) {
        getToolbarManager()?.setTitle(title)
    }

    /**
     * The selection is recorded before the editor launches, so the result handler knows which
     * timer to save. The spinner starts from the current busy value, or false if none has been
     * set.
     */
    private fun selectTimer(timerId: Int, labelPair: VOCVerticalLabelPair) {
        timerController.onTimerSelected()

        selectedLabelPair = labelPair
        labelPair?.setBusy(viewModel.getBusy().value ?: false)
        selectedTimerId = timerId

        openEditTimer(viewModel.getTimerSetting(timerId), timerId)
    }

    private fun openEditTimer(timerSetting: TimerSetting, timerId: Int) {
        val intent = Intent(context, ModalActivity::class.java)

        // These extras carry the screen type, the 1-based timer id and the current setting to the
        // edit screen.
        intent.putExtra("FRAGMENT_KEY", ModalActivity.Companion.FragmentType.CLIMATE_EDIT_TIMER)
        intent.putExtra("INTENT_CLIMATE_CALENDAR_TIMER_ID", timerId)
        intent.putExtra("INTENT_MCA_TIMER", timerSetting)
        startActivityForResult(intent, 3051)
    }

    private fun showAboutScreen() {
        screenHelper.showView(ClimateAboutView())
    }

    private fun onTimerSettingChanged(setting: TimerSetting, timerId: Int, newState: Boolean) {
        timerController.onTimerToggled()
        timerAction = ClimateEditTimerFragment.TimerAction.EDIT
        // Mutates the TimerSetting instance the adapter captured at bind, then saves it straight
        // away. selectedTimerId is updated so the busy row follows this toggle.
        setting.state = if (newState) State.ON else State.OFF
        selectedTimerId = timerId
        viewModel.editMCATimer(timerId, setting)
    }

    override fun setupToolbar() {
        getToolbarManager()?.apply {
            setVisible(true)
            styleAsWhite(true)
            setBackgroundColor(android.R.color.transparent)
        }
    }

    private fun getShowInfoIconArgument(): Boolean? {
        val arguments = arguments
        // getBoolean yields false when the key is absent from a non-null bundle; the result is
        // null only when there are no arguments.
        return arguments?.getBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON")
    }

    override fun getTitle(): String? {
        return title
    }

    /**
     * Adapts a plain lambda to Observer<String> for the toolbar title LiveData.
     */
    private class LiveDataObserver(
        private val function: (String) -> Unit
    ) : Observer<String> {

        override fun onChanged(title: String) {
            function(title)
        }
    }
}

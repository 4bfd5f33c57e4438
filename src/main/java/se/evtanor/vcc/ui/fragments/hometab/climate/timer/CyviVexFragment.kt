/*
 * Shows the car's parking-climate calendar timers in a list and lets the user add, toggle, edit or
 * delete them through an editor opened in ModalActivity. The view model owns the data, and
 * onViewCreated subscribes render methods to its LiveData so that each emission updates the list,
 * message text, buttons or progress bar. Edits go out through startActivityForResult with request
 * code 3051 and come back through onActivityResult to handleEditResult, which calls addTimer,
 * updateTimer or deleteTimer on the view model. selectedIndex links the row the user touched to
 * the result that returns later, and it is reset to -1 whenever the enabled state emits false.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrebex.car.climate.ui.about.ClimateAboutView
import com.galrebex.legacy.ui.views.VOCTextView
import com.galrebex.legacy.ui.views.VOCVerticalLabelPair
import com.galrebex.legacy.ui.views.voclinearprogressbar.VOCLinearProgressBar
import com.galrebex.parch.dependencyinjection.getViewData
import com.galrebex.presentation.AndroidScreenHelper
import resources.StringResources as StringResolver
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.activities.ModalActivity
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.ui.fragments.hometab.climate.timer.CyviVexViewModel.Companion.Action
import se.evtanor.vcc.ui.fragments.hometab.climate.timer.CyviVexViewModel.Companion.FetchState
import se.evtanor.vcc.utils.converters.ClimateCalendarTimerTextConverter
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import viewextensions.showIf

/**
 * Acts as the CyviVexListener for its own adapter, so row toggles and edit requests arrive at
 * onTimerSelected and onTimerEditRequested.
 */
class CyviVexFragment : BaseFragment(), CyviVexListener {

    /**
     * Resolved lazily on first access; scope!! throws if scope is still null at that moment, so
     * the first use must come after scope is set.
     */
    private val viewModel: CyviVexViewModel by lazy { scope!!.getViewData<CyviVexViewModel>() }
    private val tracker: CyviVexAnalytics by scope!!.inject()
    private val textConverter: ClimateCalendarTimerTextConverter by scope!!.inject()
    private val screenHelper: AndroidScreenHelper by scope!!.inject()

    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CyviVexAdapter
    private lateinit var messageTextView: VOCTextView
    private lateinit var addTimerButton: VOCTextView
    private lateinit var retryLoadingButton: VOCTextView
    private lateinit var timersListLayout: ClimateTimersListLayout
    private lateinit var progressBar: VOCLinearProgressBar

    private var labelPair: VOCVerticalLabelPair? = null
    /**
     * Id of the timer being toggled or edited, or -1 for none or a new timer; EDIT and DELETE
     * results act on this value.
     */
    private var selectedIndex: Int = -1
    private var timerAction = ClimateEditTimerFragment.TimerAction.CANCEL
    private var toolbarTitle : String? = null
    /**
     * Null when the fragment has no arguments bundle.
     */
    private val showInfoIcon: Boolean?
        get() = arguments?.getBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON")

    /**
     * The two action buttons that renderAction shows one at a time.
     */
    private val timerButtons: List<VOCTextView>
        get() = listOf(addTimerButton, retryLoadingButton)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.run {
            // Copies the newInstance flag into viewModel.isBusy, which onCreateOptionsMenu later
            // reads; without arguments the view model's value is left as it was.
            showInfoIcon?.let { isBusy = it }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 3051 is the same request code that openEditTimer passes to startActivityForResult.
        if (requestCode == 3051) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let { handleEditResult(it) }
            } else {
                // A cancelled edit clears the busy flag on the row that opened the editor;
                // RESULT_OK with null data does nothing at all.
                labelPair?.isBusy = false
            }
        }
    }

    /**
     * ADD stores the index returned by addTimer so the new row can be marked busy, while EDIT and
     * DELETE use the selectedIndex set by onTimerEditRequested. Any other action, such as CANCEL,
     * only updates timerAction.
     */
    fun handleEditResult(data: Intent) {
        val timer = data.getParcelableExtra<CalendarTimer>("BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER")
        timerAction = data.getSerializableExtra("BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION")
                as ClimateEditTimerFragment.TimerAction
        when (timerAction) {
            ClimateEditTimerFragment.TimerAction.ADD -> {
                selectedIndex = viewModel.addTimer(timer)
            }
            ClimateEditTimerFragment.TimerAction.EDIT -> {
                viewModel.updateTimer(selectedIndex, timer)
            }
            ClimateEditTimerFragment.TimerAction.DELETE -> {
                viewModel.deleteTimer(selectedIndex)
            }
            else -> {
                // No-op
            }
        }
    }

    private fun renderClimateCalendar(calendar: ParkingClimateCalendar) {
        val enabled = viewModel.enabledStateLiveData.value == true

        // The selected row stays marked busy only while the enabled state is true; for example,
        // selectedIndex 2 with enabled false gives -1, so no row is marked.
        val newTimerId = if (enabled) selectedIndex else -1
        // toMutableList passes a new list, so the adapter does not share the calendar's own list.
        adapter.replaceTimers(calendar.calendar.toMutableList(), newTimerId)
        adapter.busyTimerId = newTimerId
        updateEmptyState()
    }

    /**
     * Maps each fetch state to the text in messageTextView; None falls back to the
     * description-or-hidden choice in updateEmptyState.
     */
    private fun renderError(fetchState: FetchState) {
        when (fetchState) {
            FetchState.DataSharingOff -> showDataSharingOff()
            FetchState.CarIsBusy -> showNotAvailable()
            FetchState.GenericError, FetchState.InsufficientProvisioning, FetchState.TimeNotSynced -> showLoadingError()
            FetchState.Loading -> showLoading()
            FetchState.None -> updateEmptyState()
            else -> {
                // No-op
            }
        }
    }

    /**
     * While busy, adding is disabled and the list ignores touches; when busy ends, selectedIndex
     * becomes -1 before it reaches the adapter, so no row stays marked.
     */
    private fun renderIsBusy(busy: Boolean) {
        addTimerButton.isEnabled = !busy
        if (!busy) {
            selectedIndex = -1
        }
        timersListLayout.touchEventsEnabled = !busy
        adapter.setBusyTimerId(selectedIndex)
        updateEmptyState()
    }

    /**
     * The progress bar is visible and animating only while loading is true.
     */
    private fun renderIsLoading(isLoading: Boolean) {
        progressBar.showIf(isLoading)
        setProgressBarBusy(progressBar, isLoading)
    }

    private fun openNewTimer() {
        val calendarNullable = viewModel.calendarState.value
        val calendar: List<CalendarTimer>? = calendarNullable?.calendar
        // Reports the current timer count, or 0 when no calendar has loaded yet.
        tracker.trackAddTimer(calendar?.size ?: 0)

        // -1 opens the editor for a new timer
        openEditTimer(-1)
    }

    fun showDataSharingOff() {
        showMessage(R.string.climate_timers_not_available_data_sharing_off)
    }

    fun showNotAvailable() {
        showMessage(R.string.climate_timers_not_available)
    }

    fun reloadTimers() {
        viewModel.forceRefreshCalendar()
    }

    override fun getToolbarTitle(): String? {
        return toolbarTitle;
    }

    override fun setTransparentToolbar() {
        val toolbar = getToolbarManager()
        toolbar?.run {
            setVisible(true)
            setNavigationVisible(true)
            setBackgroundColor(android.R.color.transparent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // The info menu is inflated only when viewModel.isBusy is true, the value that onAttach
        // copied from the newInstance argument.
        if (viewModel.isBusy) {
            inflater.inflate(R.menu.menu_climate_fragment, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val consumed: Boolean
        // The info item opens ClimateAboutView and consumes the event; every other item goes to
        // the base class.
        if (item.itemId == R.id.menu_climate_fragment_info) {
            showAboutView()
            consumed = true
        } else {
            consumed = super.onOptionsItemSelected(item)
        }
        return consumed
    }

    private fun showAboutView() {
        screenHelper.showScreen(ClimateAboutView())
    }

    fun showOrHideClimateCalendar(shouldShow: Boolean) = recyclerView.showIf(shouldShow)

    private fun renderAction(action:Action) {
        // Action.None maps to null, which matches neither button, so both are hidden.
        val newButton = when (action){
            Action.AddTimer -> addTimerButton
            Action.RetryLoading -> retryLoadingButton
            Action.None -> null
        }
        timerButtons.forEach { it.showIf(it == newButton) }
    }

    fun setProgressBarBusy(vocLinearProgressBar: VOCLinearProgressBar, shouldBusy: Boolean) {
        if (shouldBusy) {
            vocLinearProgressBar.start()
        } else {
            vocLinearProgressBar.stop()
        }
    }

    fun showOrHideMessage(visible : Boolean) = messageTextView.showIf(visible)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layout = inflater.inflate(R.layout.fragment_hometab_climate_timer, container, false)

        recyclerView = layout.findViewById(R.id.fragment_hometab_climate_timer_recyclerview)
        messageTextView = layout.findViewById(R.id.fragment_hometab_climate_message_textview)
        timersListLayout = layout.findViewById(R.id.fragment_hometab_climate_timer_list_layout)

        // The adapter is created only when context is non-null; it starts empty and is filled by
        // renderClimateCalendar.
        context?.let {
            recyclerView.layoutManager = LinearLayoutManager(context)
            adapter = CyviVexAdapter(mutableListOf(), textConverter, this)
            recyclerView.adapter = adapter
        }

        addTimerButton    = layout.findViewById<VOCTextView>(R.id.fragment_hometab_climate_textview_add_timer)
                .apply { setOnClickListener { openNewTimer() } }

        retryLoadingButton = layout.findViewById<VOCTextView>(R.id.fragment_hometab_climate_reload_timers_textview)
                .apply { setOnClickListener { reloadTimers() } }


        progressBar = layout.findViewById(R.id.fragment_hometab_climate_progress_bar)
        // Requests the calendar before the observers in onViewCreated are attached; the results
        // reach the UI through those LiveData subscriptions.
        viewModel.refreshCalendar()
        // Needed so that onCreateOptionsMenu is called for this fragment.
        setHasOptionsMenu(true)

        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are bound to viewLifecycleOwner so they stop when the view is destroyed.
        // Inside run, toolbarTitle resolves to the view model's LiveData, not to the fragment's
        // field.
        viewModel.run {
            combinedCalendar.observe(viewLifecycleOwner, ::renderClimateCalendar)
            enabledStateLiveData.observe(viewLifecycleOwner, ::renderIsBusy)
            fetchStateLiveData.observe(viewLifecycleOwner, ::renderError)
            actionEvent.observe(viewLifecycleOwner, ::renderAction)
            loadingState.observe(viewLifecycleOwner, ::renderIsLoading) ;
            // retryVisible controls the visibility of the timer list itself.
            retryVisible.observe(viewLifecycleOwner, ::showOrHideClimateCalendar)
            infoVisible.observe(viewLifecycleOwner, ::showOrHideMessage)
            toolbarTitle.observe(viewLifecycleOwner, ::setToolbarTitle)
        }
    }

    fun updateEmptyState() {
        if (adapter.itemCount == 0) showDescription() else hideMessage()
    }

    fun showDescription() {
        showMessage(R.string.climate_timer_description)
    }

    fun hideMessage() {
        messageTextView.visibility = View.GONE
    }

    /**
     * Sets isEnabled on the passed timer in place, then sends it to updateTimer keyed by its id.
     * The id is also stored in selectedIndex so renderClimateCalendar can mark that row busy.
     */
    override fun onTimerSelected(calendarTimer: CalendarTimer, isEnabled: Boolean) {
        tracker.trackTimerToggled()
        timerAction = ClimateEditTimerFragment.TimerAction.EDIT
        calendarTimer.isEnabled = isEnabled
        selectedIndex = calendarTimer.id
        viewModel.updateTimer(calendarTimer.id, calendarTimer)
    }

    override fun onTimerEditRequested(id: Int, labelPair: VOCVerticalLabelPair) {
        tracker.trackEditTimer()
        // Kept so that onActivityResult can clear this row's busy flag if the edit is cancelled.
        this.labelPair = labelPair
        // The row is marked busy only if the enabled state is currently true.
        labelPair.isBusy = viewModel.enabledStateLiveData.value == true
        selectedIndex = id
        openEditTimer(id)
    }

    /**
     * Passes the whole combined calendar and the timer id (-1 for a new timer) to the editor; the
     * result comes back to onActivityResult under request code 3051.
     */
    fun openEditTimer(id: Int) {
        val intent = Intent(context, ModalActivity::class.java)
        intent.putExtra("FRAGMENT_KEY", ModalActivity.Companion.FragmentType.CLIMATE_EDIT_TIMER)
        intent.putExtra("INTENT_CLIMATE_CALENDAR", viewModel.combinedCalendar.value)
        intent.putExtra("INTENT_CLIMATE_CALENDAR_TIMER_ID", id)

        startActivityForResult(intent, 3051)
    }
    fun setToolbarTitle(s: String) {
        getToolbarManager()?.setTitle(s)
    }

    fun showLoading() = showMessage(R.string.climate_loading_timers)
    fun showLoadingError() = showMessage(R.string.climate_loading_timers_errors)
    /**
     * Only the text changes here; visibility is set separately by showOrHideMessage or
     * hideMessage.
     */
    fun showMessage(resourceId: Int) {
        messageTextView.text = StringResolver.getString(resourceId)
    }
    override fun onResume() {
        super.onResume()
        // Reapplies the last emitted title on every resume, independently of the toolbarTitle
        // observer.
        viewModel.toolbarTitle.value?.let { setToolbarTitle(it) }
    }

    companion object {
        fun newInstance(showClimateAboutView: Boolean) = CyviVexFragment().apply {
            // Stored under the key that showInfoIcon reads back in onAttach.
            arguments = Bundle().apply { putBoolean("BUNDLE_ARGUMENTS_SHOW_INFO_ICON", showClimateAboutView) }
        }
    }
}

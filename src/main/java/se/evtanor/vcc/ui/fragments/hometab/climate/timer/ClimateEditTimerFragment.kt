/*
 * Lets the user edit one climate timer and returns the outcome to the hosting activity as an
 * Intent result. The timer is either a calendar timer (weekday- or date-based) or a time-only
 * TimerSetting, and the view model tells them apart through isCalendarTimer. newInstance packs
 * both into arguments; onActivityCreated loads them into the view model, presets the pickers, then
 * builds the two-tab pager. The dateType field follows the visible tab and decides which timer is
 * built on save. Save, delete and close all end in finishWithAction, which sets RESULT_OK and
 * finishes the activity.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.galrebex.koin.KoinFragment
import com.galrebex.legacy.ui.views.VOCButton
import com.galrebex.legacy.ui.views.VOCDatePicker
import com.galrebex.legacy.ui.views.VOCTextView
import com.galrebex.legacy.ui.views.VOCTimePicker
import com.galrebex.legacy.ui.views.VOCWeekdaySelector
import com.galrebex.parch.dependencyinjection.getViewData
import mapping.ClimateCalendarMapper
import mapping.TimerMapper
import logging.Logger as Logger2
import androidx.core.content.ContextCompat as ColorUtils
import se.evtanor.vcc.R
import se.evtanor.vcc.plugins.voctheme.ThemeColors
import se.evtanor.vcc.plugins.vocwidgets.SlidingTabLayout
import se.evtanor.vcc.vehicle.data.CalendarTimer
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.DateType
import se.evtanor.vcc.vehicle.datastorage.Day
import se.evtanor.vcc.vehicle.datastorage.State
import resources.StringResources as StringResolver
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class ClimateEditTimerFragment : KoinFragment() {

    companion object {
        private val TAG = javaClass.simpleName

        /**
         * Picks the calendar timer whose id equals selectedTimerId; a null calendar or no match
         * stores a null selected timer, which readArguments passes to the view model as null.
         */
        fun newInstance(
            parkingClimateCalendar: ParkingClimateCalendar?,
            mcaTimer: TimerSetting?,
            selectedTimerId: Int
        ): ClimateEditTimerFragment {
            val timerToEdit =
                parkingClimateCalendar?.getTimers()?.firstOrNull { it.getTimerId() == selectedTimerId }

            return ClimateEditTimerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_ARGUMENTS_SELECTED_TIMER, timerToEdit)
                    putParcelable(BUNDLE_ARGUMENTS_MCA_TIMER, mcaTimer)
                }
            }
        }

        const val BUNDLE_ARGUMENTS_MCA_TIMER = "BUNDLE_ARGUMENTS_MCA_TIMER"
        const val BUNDLE_ARGUMENTS_SELECTED_TIMER = "BUNDLE_ARGUMENTS_SELECTED_TIMER"
        /**
         * Result extra key for the CalendarTimer built on add or edit.
         */
        const val BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER =
            "BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER"
        /**
         * Result extra key carrying the TimerAction; it is set on every result, so the caller
         * reads the outcome from it.
         */
        const val BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION =
            "BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION"
        /**
         * Result extra key for the rebuilt TimerSetting when a time-only timer is saved.
         */
        const val BUNDLE_ARGUMENTS_CLIMATE_MCA_TIMER =
            "BUNDLE_ARGUMENTS_CLIMATE_MCA_TIMER"
    }

    private val viewModel: ClimateEditTimerViewModel by lazy {
        scope.getViewData<ClimateEditTimerViewModel>()
    }

    private val analytics: ClimateEditTimerAnalytics by lazy {
        scope.get(ClimateEditTimerAnalytics::class, null, null)
    }

    /**
     * Set in setupEditMode or restoreButtonState; save and deleteOrCancel read it, so they must
     * run after onActivityCreated.
     */
    private lateinit var action: TimerAction

    /**
     * Starts as WEEKDAY and is switched by onPageSelected; date and time changes only re-validate
     * the save button while it is DATE.
     */
    private var dateType = DateType.WEEKDAY

    private lateinit var tabs: SlidingTabLayout
    private lateinit var pager: ViewPager

    private lateinit var adapter: TimerPagerAdapter
    private lateinit var timePicker: VOCTimePicker
    private lateinit var buttonSave: VOCButton
    private lateinit var buttonDelete: VOCButton
    private lateinit var buttonClose: VOCTextView

    /**
     * Order must match pager positions: 0 is the weekday page and 1 the date page, as
     * onPageSelected and setupViewPager assume.
     */
    val tabTitles: Array<CharSequence> = arrayOf(
        StringResolver.getString(R.string.climate_days),
        StringResolver.getString(R.string.climate_date),
    )

    private val datePickerListener =
        VOCDatePicker.DateSelectionListener { year, month, day ->
            onDateSelected(year, month, day)
        }

    private val weekdayListener =
        VOCWeekdaySelector.SelectionChangedListener { selectedDays, selectedDaysText ->
            onWeekdaysSelected(selectedDays, selectedDaysText)
        }

    private val timeChangeListener: VOCTimePicker.TimeSelectionListener =
        VOCTimePicker.TimeSelectionListener { hour, minute -> onTimeSelected(hour, minute) }

    /**
     * Order matters: the view model is filled before setupEditMode asks isCalendarTimer, and the
     * adapter exists before anything touches it; the time listener is attached only after the
     * picker has been preset.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        readArguments(arguments)

        setupEditMode()

        setupViewPager()

        // If setupViewPager moved to page 1 for a date timer, onPageSelected has already set DATE
        // and disabled save, so this re-enables it only when the preset selection is valid.
        if (dateType == DateType.DATE) {
            updateSaveButton()
        }

        timePicker.setOnSelectionChangedListener(timeChangeListener)
    }

    private fun onCloseClicked(v: View?) {
        cancel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_climate_edit_timer, container, false)

        timePicker = root.findViewById(R.id.fragment_climate_add_timer_time_picker)
        buttonSave = root.findViewById(R.id.fragment_climate_add_timer_button_save)
        buttonDelete = root.findViewById(R.id.fragment_climate_add_timer_button_delete)
        buttonClose = root.findViewById(R.id.fragment_climate_add_timer_button_close)

        // Save starts enabled, so a time-only timer, whose flow never disables it, can always be
        // saved.
        buttonSave.setStateEnable(true)
        buttonSave.setOnClickListener { v -> onSaveClicked(v) }
        buttonDelete.setOnClickListener { v -> onDeleteClicked(v) }
        buttonClose.setOnClickListener { v -> onCloseClicked(v) }

        tabs = root.findViewById(R.id.fragment_climate_tab_edit_timer_tabs)
        pager = root.findViewById(R.id.fragment_climate_tab_edit_timer_pager)

        return root
    }

    private fun onSaveClicked(v: View?) {
        // The disabled state is checked here; a click on a disabled button does nothing.
        if (buttonSave.getStateEnable()) save()
    }

    private fun onDeleteClicked(v: View?) {
        deleteOrCancel()
    }

    /**
     * Date picks made while the weekday tab is active are ignored.
     */
    private fun onDateSelected(year: Int, month: Int, day: Int) {
        if (dateType == DateType.DATE) {
            updateDate(year, month, day)
            updateSaveButton()
        }
    }


    /**
     * Every tab gets the same themed clickable color; position is not used.
     */
    private fun getClickableColor(
        context: FragmentActivity,
        position: Int
    ): Int =
        ColorUtils.getColor(
            context,
            ThemeColors.resolveColorRes(context, R.attr.color_clickable)
        )

    override fun onResume() {
        analytics.trackScreenView()

        super.onResume()
    }

    private fun onTimeSelected(hour: Int, minute: Int) {
        val newTime = LocalTime.of(hour, minute)
        viewModel.setSelectedTime(newTime)

        if (dateType == DateType.DATE) {
            updateSaveButton()
        }
    }

    /**
     * The view model gets days mapped from the text labels, while the save button follows the Day
     * list: an empty selection disables it.
     */
    private fun onWeekdaysSelected(selectedDays: List<Day>, selectedDaysText: ArrayList<String>) {
        viewModel.setSelectedDays(ClimateCalendarMapper.toDays(selectedDaysText))

        buttonSave.setStateEnable(selectedDays.isNotEmpty())
    }

    override fun onStart() {
        super.onStart()

        // With no date-type tabs, the pager is still built but hidden, so dateType stays at
        // whatever setup left.
        if (!viewModel.showDateTypeTabs()) {
            tabs.setVisibility(View.GONE)
            pager.setVisibility(View.GONE)
        }
    }

    /**
     * Null arguments leave the view model unchanged and skip the refresh; a parcelable of the
     * wrong type becomes null through the safe cast.
     */
    private fun readArguments(arguments: Bundle?) {
        if (arguments != null) {
            viewModel.setMcaTimer(arguments.getParcelable<Parcelable>(BUNDLE_ARGUMENTS_MCA_TIMER) as? TimerSetting)
            viewModel.setSelectedTimer(arguments.getParcelable<Parcelable>(BUNDLE_ARGUMENTS_SELECTED_TIMER) as? CalendarTimer)

            refreshViewModel()
        }
    }

    private fun refreshViewModel() {
        viewModel.refresh()
    }

    /**
     * Adds the action and the timer only when dateType is WEEKDAY or DATE; any other value leaves
     * the intent without extras.
     */
    private fun putCalendarTimerExtras(isAddAction: Boolean, intent: Intent) {
        var timer: CalendarTimer? = null

        if (dateType == DateType.WEEKDAY) {
            adapter.selectWeekdayPage()

            timer = createWeekdayTimer()
        } else if (dateType == DateType.DATE) {
            // The pattern gives a four-digit year and two-digit month and day.
            val date = viewModel.getSelectedDate().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            timer = createDateTimer(date)
        }

        if (timer != null) {
            intent.putExtra(
                BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION,
                if (isAddAction) TimerAction.ADD else TimerAction.EDIT
            )

            intent.putExtra(
                BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER,
                timer
            )
        }
    }

    /**
     * Keeps the existing state, or OFF when there is no setting, and takes the time from the
     * picker; the action is always EDIT.
     */
    private fun putMcaTimerExtras(intent: Intent): Intent {
        val setting = viewModel.getMcaTimer()

        val state = setting?.getState() ?: State.OFF

        val time = formatTime(timePicker)
        val timerSetting = TimerSetting(state, time)

        intent.putExtra(
            BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION,
            TimerAction.EDIT
        )
        intent.putExtra(
            BUNDLE_ARGUMENTS_CLIMATE_MCA_TIMER,
            timerSetting
        )
        return intent
    }

    private fun applyMcaTimer(setting: TimerSetting?) {
        // A missing setting presets the picker to midnight.
        val time = setting?.getTime() ?: "00:00"

        timePicker.setSelectedTime(time)
        timePicker.refresh()
    }

    private fun save() {
        // This local shadows the field and folds any non-DATE value into WEEKDAY for analytics.
        val dateType = if (dateType == DateType.DATE) DateType.DATE else DateType.WEEKDAY

        // True only for calendar timers whose repeat option is on in the adapter.
        val weekdaySelected = viewModel.isCalendarTimer() && adapter.isRepeatEnabled()

        analytics.trackSave(dateType, weekdaySelected)

        // Whether this adds or edits comes from action, fixed during setup.
        finishWithAction(action)
    }

    /**
     * A time-only timer is always edited and its delete button becomes a cancel; a calendar timer
     * takes its action and label from the view model.
     */
    private fun setupEditMode() {
        if (!viewModel.isCalendarTimer()) {
            applyMcaTimer(viewModel.getMcaTimer())

            action = TimerAction.EDIT

            setDeleteButtonText(StringResolver.getString(R.string.hmiCore_cancel))
        } else {
            initFromCalendar(viewModel.getCalendar())
        }
    }

    private fun updateDate(year: Int, month: Int, day: Int) {
        val date = toLocalDate(year, month, day)
        viewModel.setSelectedDate(date)
    }

    /**
     * A date timer has no days and repeat off; its id is the edited timer's id, or -1 when none is
     * selected.
     */
    private fun createDateTimer(dateFormatted: String): CalendarTimer {
        val days = listOf<Day>()
        val timerId = viewModel.getSelectedTimer()?.getTimerId() ?: -1
        val time = formatTime(timePicker)

        return CalendarTimer(
            dateFormatted,
            null,
            days,
            true,
            timerId,
            false,
            time,
            DateType.DATE
        )
    }

    private fun setDeleteButtonText(text: String) {
        buttonDelete.setText(text)
    }

    /**
     * Adding, or editing a time-only timer, cancels; only an existing calendar timer is deleted.
     * For example, a time-only timer has action EDIT but isCalendarTimer false, so it ends with
     * CANCEL.
     */
    private fun deleteOrCancel() {
        if (action == TimerAction.ADD || !viewModel.isCalendarTimer()) {
            analytics.trackCancel()
            finishWithAction(TimerAction.CANCEL)
        } else {
            analytics.trackDelete()
            finishWithAction(TimerAction.DELETE)
        }
    }

    private fun updateSaveButton() {
        // Validity is judged against the current clock, read fresh on each call.
        buttonSave.setStateEnable(viewModel.isValidSelection(Calendar.getInstance()))
    }

    private fun cancel() {
        analytics.trackCancel()

        finishWithAction(TimerAction.CANCEL)
    }

    /**
     * Days come from the view model and the repeat flag from the adapter's weekday page.
     */
    private fun createWeekdayTimer(): CalendarTimer {
        val selectedDays = viewModel.getSelectedDays()
        val timerId = viewModel.getSelectedTimer()?.getTimerId() ?: -1

        val weekdayRepeatSelected = adapter.isRepeatEnabled()

        val time = formatTime(timePicker)

        return CalendarTimer(
            null,
            null,
            selectedDays,
            true,
            timerId,
            weekdayRepeatSelected,
            time,
            DateType.WEEKDAY
        )
    }

    /**
     * A time-only timer reports CANCEL even on the delete path.
     */
    private fun putDeleteExtras(intent: Intent): Intent {
        if (viewModel.isCalendarTimer()) {
            intent.putExtra(
                BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION,
                TimerAction.DELETE
            )
        } else {
            intent.putExtra(
                BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION,
                TimerAction.CANCEL
            )
        }

        return intent
    }

    /**
     * The view model decides between ADD and EDIT and supplies the matching button label.
     */
    private fun restoreButtonState() {
        action = viewModel.getInitialAction()
        setDeleteButtonText(viewModel.getDeleteButtonText())
    }

    /**
     * Even cancel and delete return RESULT_OK; the caller must read the action extra. With no
     * activity attached, nothing is returned.
     */
    private fun finishWithAction(action: TimerAction) {
        val intent = Intent()

        when (action) {
            // ADD always builds a calendar timer; EDIT branches on the timer kind.
            TimerAction.ADD -> putCalendarTimerExtras(true, intent)
            TimerAction.EDIT -> {
                if (viewModel.isCalendarTimer()) {
                    putCalendarTimerExtras(false, intent)
                } else {
                    putMcaTimerExtras(intent)
                }
            }

            TimerAction.DELETE -> putDeleteExtras(intent)
            TimerAction.CANCEL -> putCancelExtras(intent)
        }

        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun putCancelExtras(intent: Intent): Intent {
        intent.putExtra(
            BUNDLE_ARGUMENTS_CLIMATE_CALENDAR_TIMER_ACTION,
            TimerAction.CANCEL
        )

        return intent
    }

    private fun setupViewPager() {
        val fragmentManager = childFragmentManager

        adapter = TimerPagerAdapter(
            fragmentManager,
            1,
            tabTitles,
            viewModel.isSingleTab(),
            viewModel.getCalendar(),
            datePickerListener,
            weekdayListener,
            viewModel.getSelectedTimer() != null,
            viewModel.getSelectedTimer()
        )

        // Seeds the selected days from the edited timer so saving without touching the weekday
        // selector keeps them.
        viewModel.getSelectedTimer()?.getDays()?.let {
            viewModel.setSelectedDays(it)
        }

        pager.setAdapter(adapter)

        if (!viewModel.isSingleTab()) {
            tabs.setDistributeEvenly(true)
        }

        val activityContext = activity

        if (activityContext is FragmentActivity) {
            tabs.setCustomTabColorizer { position: Int ->
                getClickableColor(
                    activityContext,
                    position
                )
            }
        }

        tabs.setViewPager(pager)

        // Switching tabs disables save until a selection on the new tab re-enables it, and moves
        // dateType to match the page.
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    buttonSave.setStateEnable(false)
                    dateType = DateType.WEEKDAY
                    adapter.selectWeekdayPage()
                } else if (position == 1) {
                    buttonSave.setStateEnable(false)
                    dateType = DateType.DATE
                    adapter.selectDatePage()
                } else {
                    Unit
                }
            }
        })

        // Opens the tab matching the edited timer's type; a new timer stays on page 0 with
        // dateType still WEEKDAY.
        when (viewModel.getSelectedTimer()?.getDateType()) {
            DateType.WEEKDAY -> pager.setCurrentItem(0)
            DateType.DATE -> pager.setCurrentItem(1)
            else -> {
            }
        }
    }

    /**
     * Locale.US keeps ASCII digits; hour 7, minute 5 gives "07:05:00".
     */
    private fun formatTime(timePicker: VOCTimePicker): String =
        String.format(Locale.US, "%02d:%02d:00", timePicker.getHour(), timePicker.getMinute())

    /**
     * The picker's month is zero-based, so month 0 becomes January; an impossible date is logged
     * and replaced by today.
     */
    private fun toLocalDate(year: Int, month: Int, day: Int): LocalDate =
        try {
            LocalDate.of(year, month + 1, day)
        } catch (e: Exception) {
            Logger2.d(TAG, "onDateSelectedChanged failed ${e.stackTraceToString()}")
            LocalDate.now()
        }


    /**
     * For an existing timer, picker and view model take its time; when not in edit mode they are
     * instead preset from the calendar, for example 14:30 sets the picker to 14 and 30.
     */
    private fun initFromCalendar(calendar: Calendar) {
        restoreButtonState()

        viewModel.getSelectedTimer()?.let {
            timePicker.setSelectedTime(it.getTime())

            val localTime = TimerMapper.toLocalTime(it)
            viewModel.setSelectedTime(localTime)
        }

        if (!viewModel.isEditMode()) {
            val hour = calendar.get(Calendar.HOUR_OF_DAY)
            val minut = calendar.get(Calendar.MINUTE)

            timePicker.setHour(hour)
            timePicker.setMinute(minut)

            val localTime = LocalTime.of(hour, minut)
            viewModel.setSelectedTime(localTime)
        }
    }

    /**
     * ADD and EDIT results carry a timer extra; DELETE and CANCEL carry only the action.
     */
    enum class TimerAction {
        ADD,
        EDIT,
        DELETE,
        CANCEL,
    }
}

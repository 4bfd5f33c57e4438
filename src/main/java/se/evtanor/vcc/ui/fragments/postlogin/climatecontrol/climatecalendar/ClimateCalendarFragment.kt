/*
 * Shows the parking climate screen: a list of climate timers, a header with the next upcoming time
 * and date, a footer with add-timer and comfort-settings rows, and start and stop action buttons.
 * onCreateView inflates and binds the views. onActivityCreated builds the presenter and a
 * TimerListAdapter over the shared timers list, then calls refresh. The presenter drives the
 * screen through the ClimateCalendarView callbacks, and each refresh reads presenter state to
 * rebuild the list and switch controls on or off. Child fragments report back through
 * onActivityResult by request code, and the fragment passes their results on to the presenter.
 */
package se.evtanor.vcc.ui.fragments.postlogin.climatecontrol.climatecalendar

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView

import androidx.fragment.app.Fragment

import logging.Logger as Logger2

import dy.ClimateCalendarPresenter
import dy.ClimateCalendarView
import dy.TimerListAdapter

import fy.CyviVexEditorFactory
import ey.ComfortSettingsFragmentFactory

import k1.ColorCompat

import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer
import se.evtanor.vcc.config.AppConfig2
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voctheme.ColorUtil
import app.resources.ThemedDrawableResolver
import se.evtanor.vcc.plugins.vocwidgets.VOCListSorterLeftRight
import se.evtanor.vcc.ui.fragments.BaseFragment
import se.evtanor.vcc.utils.converters.ClimateCalendarTimerTextConverter

import xt.BooleanStateHolder

/**
 * Acts as its own click listener and list item listener, so onClick tells the footer rows and
 * action buttons apart by view id, and onItemClick handles list rows.
 */
class ClimateCalendarFragment : BaseFragment(), ClimateCalendarView, AdapterView.OnItemClickListener, View.OnClickListener, KoinComponent {
    /**
     * Checked in refresh before the presenter is asked, so the comfort settings layout stays
     * hidden whenever this config has it turned off.
     */
    private val settingsConfig: AppConfig2 by inject()
    private val timerTextConverter by inject<ClimateCalendarTimerTextConverter>()

    lateinit var rootView: View
    /**
     * Stays null until onActivityCreated runs with a host activity, so every use goes through ?.
     * and does nothing before then.
     */
    var presenter: ClimateCalendarPresenter? = null
    lateinit var listView: ListView
    /**
     * The adapter holds this same list instance, and refresh clears and refills it in place, so
     * the adapter sees new contents after notifyDataSetChanged.
     */
    private val timers = ArrayList<ClimateCalendarTimer>()
    var adapter: TimerListAdapter? = null
    lateinit var upcomingTime: TextView
    lateinit var upcomingDate: TextView
    lateinit var footerView: View
    lateinit var comfortSettingsTextView: TextView
    lateinit var textViewHeaterStatus: TextView
    lateinit var buttonStart: View
    lateinit var buttonStop: View
    lateinit var addTimerTextView: TextView
    lateinit var comfortSettingsLinearLayout: LinearLayout
    lateinit var bottomLayout: View
    lateinit var topImageView: ImageView
    lateinit var leftButtonImageView: ImageView
    lateinit var rightButtonImageView: ImageView
    lateinit var upcomingTimerIcon: ImageView
    lateinit var calendarLockedTextView: TextView
    lateinit var timerHeader: VOCListSorterLeftRight
    /**
     * Assigned in onActivityCreated in the same block that registers the footer click listeners,
     * so the footer branches of onClick only run once it is set.
     */
    lateinit var tracker: AnalyticsTracker

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_climate_calendar, container, false)

        // Top View
        val include = rootView.findViewById<View>(R.id.fragment_climate_calendar_include_top_view)
        topImageView = include.findViewById(R.id.layout_top_view_imageview)
        val topViewTextTitle = include.findViewById<TextView>(R.id.layout_top_view_textview_title)
        topViewTextTitle.setText(R.string.parkingClimate_title)
        textViewHeaterStatus = include.findViewById(R.id.layout_top_view_textview_subtitle_status)
        // Listview
        listView = rootView.findViewById(R.id.fragment_climate_calendar_listview)
        // Header view
        val headerView = inflater.inflate(R.layout.fragment_climate_calendar_header_listview, listView, false)
        // Footer view
        footerView = inflater.inflate(R.layout.fragment_climate_calendar_footer_listview, listView, false)
        // Add header and footer
        listView.addHeaderView(headerView, null, false)
        listView.addFooterView(footerView, null, false)
        // Header
        upcomingTimerIcon = headerView.findViewById(R.id.fragment_climate_calendar_header_listview_imageview)
        upcomingTime = headerView.findViewById(R.id.fragment_climate_calendar_header_listview_textview_upcoming_time)
        upcomingDate = headerView.findViewById(R.id.fragment_climate_calendar_header_listview_textview_upcoming_date)
        timerHeader = headerView.findViewById(R.id.fragment_climate_calendar_header_listview_voclistsorterleftright_timers)

        // Locked layout
        calendarLockedTextView = rootView.findViewById(R.id.fragment_climate_calendar_textview_calendar_locked)
        // Bottom layout
        bottomLayout = rootView.findViewById(R.id.fragment_climate_calendar_include_layout_action_buttons)
        leftButtonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview_left)
        rightButtonImageView = bottomLayout.findViewById(R.id.layout_action_buttons_imageview_right)
        val textViewStart = bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview_left) as TextView
        textViewStart.setText(R.string.solveza_start)
        val textViewStop = bottomLayout.findViewById<View>(R.id.layout_action_buttons_textview_right) as TextView
        textViewStop.setText(R.string.solveza_stop)
        buttonStart = bottomLayout.findViewById(R.id.layout_action_buttons_view_left_button)
        buttonStart.setOnClickListener(this)
        buttonStop = rootView.findViewById(R.id.layout_action_buttons_view_right_button)
        buttonStop.setOnClickListener(this)
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Logger2.c(LOG_TAG, "UserAction onActivityCreated for ClimateCalendarFragment")
        // When there is no host activity, the block below is skipped: no presenter or adapter is
        // created, and the footer views stay unbound.
        val activity = hostActivity

        activity?.let {
            topImageView.setImageDrawable(ThemedDrawableResolver(it).loadThemedDrawable(R.drawable.ic_app_heater))
            leftButtonImageView.setImageDrawable(ThemedDrawableResolver(it).loadThemedDrawable(R.drawable.ic_action_climate_start))
            rightButtonImageView.setImageDrawable(ThemedDrawableResolver(it).loadThemedDrawable(R.drawable.ic_action_climate_stop))
            // Resolves a theme attribute to a colour resource id, which ColorCompat then turns
            // into a colour; SRC_IN keeps the icon's shape and replaces its colour.
            val colorPrimary: Int = ColorUtil.resolveAttr(it, R.attr.color_inactive_icon)
            upcomingTimerIcon.setColorFilter(ColorCompat.getColor(it, colorPrimary), PorterDuff.Mode.SRC_IN)

            // Clears the activity title.
            it.title = ""
            tracker = AnalyticsFactory.getTracker()
            val session = SessionImpl.getInstance()
            presenter = ClimateCalendarPresenter(it, session, this, tracker)
            adapter = TimerListAdapter(it, timers, this, timerTextConverter)
            listView.adapter = adapter
            listView.onItemClickListener = this
            // The list starts hidden, and animateListIn makes it visible only when the calendar is
            // not locked.
            listView.visibility = View.INVISIBLE
            // The footer views are bound after the presenter exists, and refresh below relies on
            // them being set.
            comfortSettingsTextView = footerView.findViewById(R.id.fragment_climate_calendar_footer_listview_textview_comfort_settings_row)
            comfortSettingsTextView.setOnClickListener(this)
            comfortSettingsLinearLayout = footerView.findViewById(R.id.fragment_climate_calendar_footer_listview_linearlayout_comfort_settings)
            addTimerTextView = footerView.findViewById(R.id.fragment_climate_calendar_footer_listview_textview_button_add_timer)
            addTimerTextView.setOnClickListener(this)
            // Read the data from model
            refresh()
        }
    }

    override fun onResume() {
        super.onResume()
        this.presenter?.let {
            // Loads data only when the presenter reports that none has been loaded yet, so coming
            // back to the screen does not reload data that is already there.
            if (!it.isDataLoaded()) {
                it.loadData(true)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        this.presenter?.onViewStarted()
    }

    override fun onStop() {
        // The presenter is told the view stopped before the superclass stop runs.
        this.presenter?.onViewStopped()
        super.onStop()
    }

    // Request codes: 2000 start climate, 2001 stop climate, 2013 timer editor, 2014 comfort settings
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Codes 2000 and 2001 come from the presenter's action-button handling and ignore
        // resultCode. For 2013, RESULT_OK means a new timer and 101 means an edited one. For 2014,
        // only RESULT_OK is handled. Any other combination is ignored.
        if (requestCode == 2000) {
            presenter?.onStartClimate()
        } else if (requestCode == 2001) {
            presenter?.onStopClimate()
        } else if (requestCode == 2013) {
            if (resultCode == Activity.RESULT_OK) {
                // The safe cast gives null when the extra is missing or has another type, and that
                // null is passed to the presenter.
                val timer = data?.getSerializableExtra(
                    "INTENT_DATA_TYPE_CLIMATE_TIMER" ) as? ClimateCalendarTimer
                presenter?.addTimer(timer)
            }
            else if (resultCode == 101) {
                val timer = data?.getSerializableExtra(
                    "INTENT_DATA_TYPE_CLIMATE_TIMER" ) as? ClimateCalendarTimer
                presenter?.updateTimer(timer)
            }
        } else if (requestCode == 2014) {
            if (resultCode == Activity.RESULT_OK) {
                val settings = data?.getSerializableExtra(
                    "INTENT_DATA_TYPE_COMFORT_SETTINGS") as ClimateCalendarSettings

                presenter?.updateComfortSettings(settings)
            }
        }
    }

    /**
     * Does nothing when the host activity is gone or finishing. The timers list is always cleared,
     * so a locked calendar shows an empty list with the locked text, and the upcoming header,
     * comfort row and timer controls keep their last state.
     */
    override fun refresh() {
        // Validate state of activity
        val activity = hostActivity
        if (activity != null && !activity.isFinishing) {
            // This stays null when there is no presenter, and the == true check below then takes
            // the unlocked branch.
            val climateCalendarLocked  = this.presenter?.isCalendarLocked();
            timers.clear()
            if (climateCalendarLocked == true) {
                calendarLockedTextView.visibility = View.VISIBLE
            } else {
                calendarLockedTextView.visibility = View.GONE
                presenter?.getCalendar()?.timers?.let {
                    timers.addAll(it)
                }
                adapter?.notifyDataSetChanged()
                updateUpcomingTime()
                updateUpcomingDate()

                if (presenter?.isComfortSettingsAvailable() == true) {
                    comfortSettingsTextView.visibility = View.VISIBLE
                } else {
                    comfortSettingsTextView.visibility = View.GONE
                }
                // While climate is running, list taps, adding timers and the comfort row are all
                // switched off.
                if (presenter?.isClimateRunning() == true) {
                    disableTimerControls()
                } else {
                    enableTimerControls()
                }
            }

            presenter?.let {
                textViewHeaterStatus.setText(it.getHeaterStatusText())
            }

            if (presenter?.shouldDisableActionButtons() == true) {
                disableActionButtons()
            } else {
                enableActionButtons()
            }

            // The comfort layout is visible only when both the app config and the presenter allow
            // it.
            if (settingsConfig.isComfortSettingsEnabled()) {
                if (presenter?.shouldShowComfortSettings() == true) {
                    comfortSettingsLinearLayout.visibility = View.VISIBLE
                } else {
                    comfortSettingsLinearLayout.visibility = View.GONE
                }
            } else {
                comfortSettingsLinearLayout.visibility = View.GONE
            }

            // This also covers the locked branch, where the list was cleared but the adapter was
            // not yet notified.
            adapter?.notifyDataSetChanged()

            // This only ever disables the add-timer row and runs after enableTimerControls, so it
            // overrides the canAddTimer result set there.
            if (presenter?.isAddTimerDisabled() == true) {
                addTimerTextView.isEnabled = false
            }
             val set = BooleanStateHolder()
             set.set(presenter?.isDataLoaded() ?: false)

            // The right-hand header text comes from the presenter, or is null when there is none,
            // and is always made visible.
            timerHeader.setRightText(presenter?.getTimerHeaderRightText())
            timerHeader.setRightTextVisible(true)
        }
    }

    /**
     * Removing the item listener makes list rows ignore taps while the controls are off.
     */
    private fun disableTimerControls() {
        // Disable listview select, add timer and show settings
        listView.onItemClickListener = null
        addTimerTextView.setEnabled(false)
        comfortSettingsTextView.setEnabled(false)
        addTimerTextView.setEnabled(false)
    }

    private fun disableActionButtons() {
        buttonStart.isEnabled = false
        buttonStop.isEnabled = false
    }

    /**
     * The last call wins over the earlier setEnabled(true): the add-timer row follows canAddTimer,
     * and stays off when there is no presenter.
     */
    private fun enableTimerControls() {
        listView.onItemClickListener = this@ClimateCalendarFragment
        addTimerTextView.setEnabled(true)
        comfortSettingsTextView.setEnabled(true)
        addTimerTextView.setEnabled(presenter?.canAddTimer() ?: false)
    }

    private fun enableActionButtons() {
        buttonStart.isEnabled = true
        buttonStop.isEnabled = true
    }

    /**
     * A null date from the presenter hides the date view instead of showing empty text.
     */
    private fun updateUpcomingDate() {
        val text = presenter?.getUpcomingDate()
        if (text == null) {
            upcomingDate.visibility = View.GONE
        } else {
            upcomingDate.visibility = View.VISIBLE
            upcomingDate.text = text
        }
    }

    /**
     * Passes the row's timer index and new enabled flag to the presenter.
     */
    override fun onTimerEnabledChanged(index: Int, enabled: Boolean) {
        presenter?.setTimerEnabled(index, enabled)
    }

    private fun updateUpcomingTime() {
        // Falls back to the "no upcoming active timers" string when the presenter has no upcoming
        // time or does not exist.
        val text = presenter?.getUpcomingTime() ?: getString(R.string.heater_noUpcomingActiveTimers)
        upcomingTime.text = text
    }

    /**
     * Each row fades from 0 to 1 while it slides down from one own-height above its place, over
     * 400 ms. The controller's 0.15 delay is a fraction of that duration, so each row starts 0.15
     * × 400 = 60 ms after the one before.
     */
    override fun animateListIn() {
        val animation = AnimationSet(true)
        val animation1 = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 400
        }
        animation.addAnimation(animation1)
        val animation2 = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        ).apply {
            duration = 400
        }
        animation.addAnimation(animation2)
        val controller = LayoutAnimationController(animation, 0.15f)
        // The list becomes visible only when the presenter reports unlocked; a locked calendar or
        // a null presenter keeps it invisible.
        if (presenter?.isCalendarLocked() == false) {
            listView.visibility = View.VISIBLE
        }
        // The layout animation is applied to the list's rows on its next layout pass.
        listView.layoutAnimation = controller
    }

    override fun onClick(v: View) {
        // Add timer opens the CyviVexEditorFactory fragment with no timer under request 2013.
        // Comfort settings opens with the current settings, which may be null, under 2014. Both
        // report back to onActivityResult because this fragment is their target.
        when (v.id) {
            R.id.fragment_climate_calendar_footer_listview_textview_button_add_timer -> {
                tracker.track("ux|interaction", "parking_climate_view|add_timer")
                val timerEditorFragment =
                    CyviVexEditorFactory.create(null)
                timerEditorFragment.setTargetFragment(
                    this@ClimateCalendarFragment,
                    2013
                )
                pushFragment(timerEditorFragment)
            }
            R.id.fragment_climate_calendar_footer_listview_textview_comfort_settings_row -> {
                tracker.track("ux|interaction", "parking_climate_view|comfort_settings")
                val settings = presenter?.getCalendar()?.settings
                val comfortSettingsFragment =
                    ComfortSettingsFragmentFactory.create(settings)
                comfortSettingsFragment.setTargetFragment(
                    this@ClimateCalendarFragment,
                    2014
                )
                pushFragment(comfortSettingsFragment)
            }
            R.id.layout_action_buttons_view_left_button -> {
                // The presenter receives the same codes that onActivityResult later checks for
                // start (2000) and stop (2001).
                presenter?.onActionButtonClicked(2000)
            }
            R.id.layout_action_buttons_view_right_button -> {
                presenter?.onActionButtonClicked(2001)
            }
        }
    }

    override fun isClimateRunning(): Boolean {
        // Reports false when there is no presenter yet.
        return presenter?.isClimateRunning() ?: false
    }

    override val fragment: Fragment
        get() = this

    override fun showError(error: VOCError) {
        showErrorDialog(error.getErrorTitle(), error.getErrorMessage())
    }

    /**
     * Position 0 opens the editor with the presenter's default timer. Any other position is
     * shifted down by one for the header: position 3 opens timer index 2. Edits come back under
     * request 2013.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        var timer: ClimateCalendarTimer?
        timer = if (position == 0) {
            presenter?.getDefaultTimer()
        } else {
            presenter?.getTimer(position - 1)
        }
        val timerEditorFragment = CyviVexEditorFactory.create(timer)
        timerEditorFragment.setTargetFragment(
            this@ClimateCalendarFragment,
            2013
        )
        pushFragment(timerEditorFragment)
    }

    /**
     * Matches the prefix used in the tracker.track labels in onClick.
     */
    override fun getTrackingName(): String = "parking_climate_view"

    companion object {
        /**
         * Falls back to "tag" if the class has no simple name.
         */
        val LOG_TAG = ClimateCalendarFragment::class.simpleName ?: "tag"

        fun createInstance(): ClimateCalendarFragment {
            return ClimateCalendarFragment()
        }
    }

}

/*
 * Keeps the account's climate calendar in memory, lets a view edit its timers and settings, and
 * turns session and vehicle data into flags and texts for that view. Every edit changes the
 * in-memory calendar first and then goes through saveClimateCalendar. That method sends the
 * calendar as a remote command when remoteEnabled is set, saves it through the account, and shows
 * errors through the delegate. Parking climate start and stop go either through
 * ParkingClimateController or straight to the account. A local broadcast receiver, which callers
 * register and unregister, refreshes the view or reloads the calendar when vehicle data or service
 * results arrive.
 */
package se.evtanor.vcc.ui.fragments.postlogin.climatecontrol.climatecalendar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import java.util.Calendar
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.LocalTime

import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.common.model.VOCErrorType
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendar
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarSettings
import se.evtanor.vcc.common.model.climatecalendar.ClimateCalendarTimer
import se.evtanor.vcc.common.model.vehicle.HeaterStatus
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelIdentifier
import se.evtanor.vcc.servicelayer.tsp.model.ServiceType

import shared.app.core.session.Session
import shared.app.core.analytics.tracking.base.AnalyticsTracker
import shared.app.core.remote.mapping.ClimateCalendarMapper
import shared.app.core.ui.screens.climate.calendar.view.ClimateCalendarView
import se.evtanor.vcc.managers.ParkingClimateController
import shared.app.core.util.TimeFormatter
import shared.app.core.util.TimeFormats
import shared.app.core.util.TimerScheduleHelper
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker

class ClimateCalendarViewModel(context: Context, session: Session?, delegate: ClimateCalendarView, tracker: AnalyticsTracker, remoteEnabled: Boolean) {
	/**
	 * Starts as an empty calendar and is replaced on each successful load; edits change this
	 * object directly before saving.
	 */
	var climateCalendar: ClimateCalendar? = ClimateCalendar()
	private val context: Context
	private val session: Session?
	private val delegate: ClimateCalendarView
	private val tracker: AnalyticsTracker
	/**
	 * The reference is taken once in init; attributes and status are read from it each time a
	 * getter runs, and it is null when there is no session or account.
	 */
	private val vehicleData: TspVehicleData?
	private val remoteEnabled: Boolean
	/**
	 * True only while a fetch for an existing account is outstanding.
	 */
	var isLoading: Boolean
		private set

	/**
	 * The five actions are the ones receiver.onReceive handles: the first four only refresh the
	 * view, while the last reloads the calendar.
	 */
	fun registerReceiver() {
		val intentFilter = IntentFilter()
		intentFilter.addAction("ATTRIBUTES_UPDATED")
		intentFilter.addAction("STATUS_UPDATED")
		intentFilter.addAction("ATTACHED_SERVICE_RHS_COMPLETED")
		intentFilter.addAction("ATTACHED_SERVICE_RVPC_COMPLETED")
		intentFilter.addAction("ATTACHED_SERVICE_PARKING_CLIMATE_CALENDAR_COMPLETED")
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver, intentFilter)
	}

	fun unregisterReceiver() {
		LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
	}

	/**
	 * With no account, isLoading is set false at once and nothing is fetched, so the view never
	 * waits. onSaved is reported only on success and only when force is true; the receiver passes
	 * false.
	 */
	fun loadClimateCalendar(force: Boolean) {
		val account = session?.account()
		isLoading = account != null
		if (account != null)
			account.fetchClimateCalendar(object : Response<ClimateCalendar>() {
				override fun onResponse(response: ClimateCalendar) {
					climateCalendar = response
					isLoading = false
					delegate.refresh()
					if (force) {
						delegate.onSaved()
					}
				}

				// The previous calendar is kept, and the refresh lets the view leave its loading
				// state after the error is shown.
				override fun onError(error: VOCError) {
					delegate.showError(error)
					isLoading = false
					delegate.refresh()
				}
			})
	}

	/**
	 * Does nothing when the calendar is null. The remote command's result is ignored, and the view
	 * refreshes at once, before the account save completes, so local edits show immediately.
	 */
	fun saveClimateCalendar() {
		val calendar = climateCalendar
		if (calendar != null) {
			if (remoteEnabled) {
				session?.remoteCommands()?.sendClimateCalendar(ClimateCalendarMapper.toRequest(calendar)) { }
			}
			val account = session?.account()
			if (account != null) {
				account.saveClimateCalendar(calendar, object : SimpleResponse() {
					override fun onCompleted(voccError: VOCError?) {
						// ServiceFailed and ServiceQueued are not shown to the user, but any other
						// error is. The tracker report runs on every completion, success or error.
						if (voccError != null && voccError.errorType != VOCErrorType.ServiceFailed && voccError.errorType != VOCErrorType.ServiceQueued) {
							delegate.showError(voccError)
						}
						CarSharingTracker().report()
					}
				})
			}
			delegate.refresh()
		}
	}

	fun updateSettings(climateCalendarSettings: ClimateCalendarSettings) {
		climateCalendar?.setSettings(climateCalendarSettings)
		saveClimateCalendar()
	}

	/**
	 * Replaces by id: every timer sharing the given timer's id is removed, then the given timer is
	 * appended. For example, with ids 0 and 1 and maxTimers 4, a new timer with id -1 gets id 2.
	 * If no slot is free, nextTimerId returns -1 and the timer keeps -1. A null timer is not
	 * added, but the calendar is still saved.
	 */
	fun updateTimer(climateCalendarTimer: ClimateCalendarTimer?) {
		val timers = climateCalendar?.getTimers() ?: return
		val iterator = timers.iterator()
		while (iterator.hasNext()) {
			if (iterator.next().getId() == climateCalendarTimer?.getId()) {
				iterator.remove()
			}
		}
		// -1 marks a timer that has not been given a slot yet
		if (climateCalendarTimer?.getId() == -1) {
			climateCalendarTimer?.setId(nextTimerId())
		}
		if (climateCalendarTimer != null) {
			timers.add(climateCalendarTimer)
		}
		climateCalendar?.setTimers(timers)
		saveClimateCalendar()
	}

	/**
	 * Removes every timer with a matching id and saves even when nothing matched.
	 */
	fun removeTimer(climateCalendarTimer: ClimateCalendarTimer?) {
		val timers = climateCalendar?.getTimers() ?: return
		val iterator = timers.iterator()
		while (iterator.hasNext()) {
			if (iterator.next().getId() == climateCalendarTimer?.getId()) {
				iterator.remove()
			}
		}
		saveClimateCalendar()
	}

	/**
	 * Toggles only the first timer with this id whose state differs, and saves only on a change,
	 * so a redundant toggle sends nothing.
	 */
	fun setTimerEnabled(id: Int, enabled: Boolean) {
		var changed: Boolean = false
		val timers = climateCalendar?.getTimers()
		if (timers != null) {
			for (timer in timers) {
				if (timer.getId() == id) {
					if (timer.isEnabled() != enabled) {
						changed = true
						timer.setEnabled(enabled)
						break
					}
				}
			}
		}
		if (changed) {
			saveClimateCalendar()
		}
	}

	val isParkingClimateAllowed: Boolean
		get() {
			val account = session?.account()
			return if (account != null) account.isParkingClimateAllowed() else false
		}

	/**
	 * When remoteEnabled is set, both the remote command and the account request are sent. The
	 * view refreshes now and again when the account call completes.
	 */
	fun forceStartParkingClimate() {
		if (remoteEnabled) {
			session?.remoteCommands()?.startClimate { }
		}
		val account = session?.account()
		if (account != null)
			account.startParkingClimate(object : SimpleResponse() {
				override fun onCompleted(error: VOCError?) {
					delegate.refresh()
					if (error != null) {
						delegate.showError(error)
					}
				}
			})
		delegate.refresh()
	}

	fun forceStopParkingClimate() {
		if (remoteEnabled) {
			session?.remoteCommands()?.stopClimate { }
		}
		val account = session?.account()
		if (account != null)
			account.stopParkingClimate(object : SimpleResponse() {
				override fun onCompleted(error: VOCError?) {
					delegate.refresh()
					if (error != null) {
						delegate.showError(error)
					}
				}
			})
		delegate.refresh()
	}

	/**
	 * If the controller can control, the same request code is handed to it with the delegate's
	 * host. Otherwise the command is sent directly and an event such as
	 * "parking_climate_view|start" is tracked. Other codes are ignored.
	 */
	fun handleParkingClimateRequest(requestCode: Int) {
		val pcc: ParkingClimateController = ParkingClimateController()
		when (requestCode) {
			REQUEST_CODE_START_PCC -> {
				if (pcc.canControl(session)) {
					pcc.request(context, session, delegate.requestHost(), REQUEST_CODE_START_PCC)
				} else {
					forceStartParkingClimate()
					val screen: String = ViewModelIdentifier.PARKING_CLIMATE_VIEW.name.lowercase(Locale.getDefault())
					tracker.trackEvent("ux|interaction", screen + "|start")
				}
			}
			REQUEST_CODE_STOP_PCC -> {
				if (pcc.canControl(session)) {
					pcc.request(context, session, delegate.requestHost(), REQUEST_CODE_STOP_PCC)
				} else {
					forceStopParkingClimate()
					val screen: String = ViewModelIdentifier.PARKING_CLIMATE_VIEW.name.lowercase(Locale.getDefault())
					tracker.trackEvent("ux|interaction", screen + "|stop")
				}
			}
		}
	}

	/**
	 * Is 0 when the attributes are missing; then timerCountText is empty, hasFreeTimerSlot is
	 * false and nextTimerId returns -1.
	 */
	val maxTimers: Int
		get() = vehicleData?.getAttributes()?.getSolvezaCalendarMaxTimers() ?: 0

	/**
	 * Returns null for an empty or missing list; otherwise pos must lie within the list.
	 */
	fun getTimerAt(pos: Int): ClimateCalendarTimer? {
		val timers = climateCalendar?.getTimers()
		return if (timers != null && timers.size > 0) timers.get(pos) else null
	}

	val timerCountText: String
		get() {
			val timers: List<ClimateCalendarTimer?>? = climateCalendar?.getTimers()
			// For example, 2 timers and a limit of 4 give "2 / 4".
			return if (timers == null || maxTimers == 0) "" else String.format(Locale.getDefault(), "%d / %d", timers.size, maxTimers)
		}

	val hasFreeTimerSlot: Boolean
		get() {
			val maxTimers: Int = maxTimers
			val timers: List<ClimateCalendarTimer?>? = climateCalendar?.getTimers()
			val numberOfTimers: Int = if (timers == null) 0 else timers.size
			return maxTimers > numberOfTimers
		}

	/**
	 * Returns false when the attributes are missing and compares the count for exact equality: a
	 * limit of 4 with 4 timers gives true.
	 */
	fun isTimerLimitReached(): Boolean {
		val maxTimers: Int = vehicleData?.getAttributes()?.getSolvezaCalendarMaxTimers() ?: return false
		val timers: List<ClimateCalendarTimer?>? = climateCalendar?.getTimers()
		return timers != null && maxTimers == timers.size
	}

	val isHighVoltageBatterySupported: Boolean
		get() = vehicleData?.getAttributes()?.isHighVoltageBatterySupported() ?: false

	fun supportsHighVoltageBattery(): Boolean {
		return vehicleData?.getAttributes()?.isHighVoltageBatterySupported() ?: false
	}

	/**
	 * Is true only when an account exists, the last heater status is unknown and the last start
	 * time falls within the window below; otherwise it is false.
	 */
	val isSolvezaStartSent: Boolean
		get() {
			val isSent: Boolean = false
			val account = session?.account()
			if (account != null) {
				val timestamp: Long = Calendar.getInstance().getTimeInMillis()
				// a start request counts as sent for 59 minutes while the heater status is unknown
				if (account.lastHeaterStatus() === HeaterStatus.unknown && timestamp - account.lastSolvezaStartTime() <= 3540000) {
					return true
				}
			}
			return isSent
		}

	val heaterStatus: HeaterStatus
		get() {
			var heaterStatus: HeaterStatus = HeaterStatus.unknown
			val status = vehicleData?.getStatus()?.getHeater()?.getStatus()
			if (status != null) {
				heaterStatus = status
			}
			return heaterStatus
		}

	/**
	 * Every HeaterStatus maps to a string resource. The five "on" variants share one text, and
	 * unknown shows the start-sent info while isSolvezaStartSent holds.
	 */
	val heaterStatusText: Int
		get() {
			return when (heaterStatus) {
				HeaterStatus.off -> R.string.heater_heaterStatus_off
				HeaterStatus.onByDirectCtrl, HeaterStatus.onByTimer1, HeaterStatus.onByTimer2, HeaterStatus.onOther, HeaterStatus.on -> R.string.heater_heaterStatus_onOther
				HeaterStatus.unknown -> if (isSolvezaStartSent) R.string.heater_solveza_start_sent_info else R.string.heater_heater_unknown
			}
		}

	/**
	 * Is null when there is no calendar, no next timer or no computed start time; otherwise it is
	 * the full start date and time formatted for the context.
	 */
	val nextTimerTimeText: String?
		get() {
			var nextTimerTime: String? = null
			val calendar = climateCalendar
			if (calendar != null) {
				val timer: ClimateCalendarTimer? = TimerScheduleHelper().findNextTimer(calendar)
				if (timer != null) {
					val startDate: DateTime? = TimerScheduleHelper().nextStartTime(timer)
					if (startDate != null) {
						nextTimerTime = TimeFormatter().formatDateTime(context, startDate)
					}
				}
			}
			return nextTimerTime
		}

	/**
	 * Gives only the next timer's time of day, formatted with the pattern TimeFormats returns for
	 * the context.
	 */
	val nextTimerLocalTimeText: String?
		get() {
			var nextTimerTime: String? = null
			val calendar = climateCalendar
			if (calendar != null) {
				val timer: ClimateCalendarTimer? = TimerScheduleHelper().findNextTimer(calendar)
				if (timer != null) {
					nextTimerTime = LocalTime(timer.getTime()).toString(TimeFormats.timePattern(context))
				}
			}
			return nextTimerTime
		}

	val nextTimer: ClimateCalendarTimer?
		get() {
			val calendar = climateCalendar
			return if (calendar != null) TimerScheduleHelper().findNextTimer(calendar) else null
		}

	val supportsSolvezaCalendar: Boolean
		get() {
			val account = session?.account()
			return if (account != null) account.supportsService(ServiceType.SolvezaCalendar) else false
		}

	val supportsRemoteServices: Boolean
		get() {
			val account = session?.account()
			return if (account == null) false else account.supportsService(ServiceType.RHS) || account.supportsService(ServiceType.RVPC)
		}

	/**
	 * Returns the lowest id in 0 until maxTimers that no timer uses. For example, used ids {0, 2}
	 * with a limit of 4 give 1. It returns -1 when every slot is taken or the limit is 0.
	 */
	@Synchronized
	fun nextTimerId(): Int {
		val timerCount: Int = maxTimers
		for (i in 0 until timerCount) {
			var free = true
			val timers = climateCalendar?.getTimers()
			if (timers != null) {
				for (timer in timers) {
					if (timer.getId() == i) {
						free = false
						break
					}
				}
			}
			if (free) {
				return i
			}
		}
		return -1
	}

	/**
	 * Vehicle data and service results refresh the view, while a finished calendar service reloads
	 * the calendar without calling onSaved.
	 */
	private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
		override fun onReceive(context: Context, intent: Intent) {
			when (intent.getAction()) {
				"ATTRIBUTES_UPDATED", "STATUS_UPDATED", "ATTACHED_SERVICE_RHS_COMPLETED", "ATTACHED_SERVICE_RVPC_COMPLETED" -> delegate.refresh()
				"ATTACHED_SERVICE_PARKING_CLIMATE_CALENDAR_COMPLETED" -> loadClimateCalendar(false)
			}
		}
	}

	companion object {
		private val REQUEST_CODE_START_PCC: Int = 2000
		private val REQUEST_CODE_STOP_PCC: Int = 2001
	}

	/**
	 * Runs after the property initializers, including receiver, so the receiver exists before
	 * registerReceiver can be called.
	 */
	init {
		isLoading = false
		this.context = context
		this.session = session
		this.delegate = delegate
		this.tracker = tracker
		this.remoteEnabled = remoteEnabled
		vehicleData = session?.account()?.vehicleData()
	}
}

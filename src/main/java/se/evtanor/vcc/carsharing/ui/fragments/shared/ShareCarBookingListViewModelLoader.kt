/*
 * Builds the car-sharing home screen as a component list: upcoming bookings, then either the
 * owner's invitations or the guest's shared cars, loaded through CarSharingManager. Loading runs
 * on paired flags: needs*Reload marks data to fetch and isLoading* marks a fetch in flight, and
 * reloadIfIdle starts pending fetches only when no fetch is running. Each fetch clears its needs
 * flag and sets its loading flag, and its callback clears the loading flag and usually re-renders
 * through refresh once the screen is started. refreshAndRender assembles rows whose sortOrder
 * comes from RowOrder ordinals offset by list sizes, then hands the list to the ChildActionHandler
 * delegate. Component actions, local broadcasts and pull-to-refresh all feed back into the same
 * flags, while onCreate/onDestroy pair receiver registration and onStart/onStop bracket rendering.
 */
package se.evtanor.vcc.carsharing.ui.fragments.shared

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.Menu
import android.view.MenuInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrebex.vocconfigurationapi.model.FeatureType
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch
import lm.ConnectivityStatus
import mo.ComponentRef
import app.time.DateTimeFormats
import nm.attachToContext
import nm.getPersonId
import nm.getPersonName
import nm.getVehicleTitle
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import qo.Margins
import ro.ChildActionHandler
import se.evtanor.vcc.R
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.carsharing.CarSharingManager
import se.evtanor.vcc.carsharing.analytics.AnalyticsTracker
import se.evtanor.vcc.carsharing.analytics.CarSharingAnalytics
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import se.evtanor.vcc.carsharing.analytics.trackEvent
import se.evtanor.vcc.carsharing.api.models.Booking
import se.evtanor.vcc.carsharing.api.models.BookingState
import se.evtanor.vcc.carsharing.api.models.BookingType
import se.evtanor.vcc.carsharing.api.models.Invitation
import se.evtanor.vcc.carsharing.api.models.InvitationState
import io.swagger.client.model.InvitationType
import io.swagger.client.model.Person
import se.evtanor.vcc.carsharing.api.models.VehicleResponse
import se.evtanor.vcc.carsharing.models.bookingTimeText
import se.evtanor.vcc.carsharing.models.canStart
import se.evtanor.vcc.carsharing.models.isActive
import se.evtanor.vcc.carsharing.models.isCurrent
import se.evtanor.vcc.carsharing.models.isInProgress
import se.evtanor.vcc.carsharing.models.ownerOrModelText
import se.evtanor.vcc.carsharing.models.statusImage
import se.evtanor.vcc.carsharing.ui.activities.CarSharingActivity
import se.evtanor.vcc.carsharing.ui.fragments.guest.guestcarview.BookingDetailsStartBookingFragment
import se.evtanor.vcc.common.model.CarSharingResponse
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.config.CarSharingConfig
import se.evtanor.vcc.plugins.voccomponentframework.components.CarSharingBookingComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.CarSharingSharedCarComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalLabelPairRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataHolder
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentCustomDataKey
import se.evtanor.vcc.plugins.voccomponentframework.target.ViewURI
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.ui.fragments.createFragment
import so.BookingViewModelSource
import so.ComponentList
import so.ComponentsBuilder
import zm.featureConfiguration
import com.galrebex.carebyvolvosubscription.ui.details.stringResource
import logging.Logger

/**
 * The context supplies strings, dimensions and intents, and the delegate supplies the host
 * activity and fragment and receives each built component list. carSharingTracker receives
 * analytics events, counterHelper holds the booking and invitation counts behind the display
 * event, and viewURI gives the screen name.
 */
class ShareCarBookingListViewModelLoader(
	private val context: Context,
	private val delegate: ChildActionHandler,
	private val carSharingManager: CarSharingManager,
	private val carSharingTracker: AnalyticsTracker,
	private val counterHelper: CarSharingAnalytics,
	private val viewURI: ViewURI) : BookingViewModelSource, KoinComponent {

	companion object {
		private val TAG: String = ShareCarBookingListViewModelLoader::class.java.simpleName
	}

	/**
	 * Collector job for the sampled display-count analytics; it is cancelled at the start of every
	 * body render and in onDestroy, so this loader keeps at most one such collector running.
	 */
	private var loadedBookingsLoading: Job? = null
	/**
	 * The three isLoading* flags are true from the start of a fetch until its callback; while any
	 * is set, reloadIfIdle starts nothing and the matching broadcast receiver ignores its event.
	 */
	private var isLoadingInvitations = false
	private var isLoadingSharedVehicles = false
	private var isLoadingBookings = false
	private var isLoadingConnectivity = false
	/**
	 * Edit modes toggled by the header actions; they are copied into row custom data and reset
	 * when the matching list is reloaded by an action.
	 */
	private var editingSharedCars = false
	private var editingInvitations = false
	/**
	 * Looked up from the host activity in onStart, so it stays null until the screen has started
	 * once.
	 */
	private var swipeRefresh: SwipeRefreshLayout? = null
	/**
	 * Number of guest connectivity requests still outstanding; the completion callback runs when
	 * it reaches zero.
	 */
	private var pendingConnectivityCount = 0
	/**
	 * True between onStart and onStop; fetch callbacks only re-render while it is set.
	 */
	private var isStarted = false
	private val carSharingConfig = CarSharingConfig()
	/**
	 * Holds only P2pFriendsAndFamily bookings sorted by start time; its size offsets the sortOrder
	 * of every row after the first list.
	 */
	private var bookings: MutableList<Booking> = ArrayList()
	/**
	 * Read once at construction, so the whole loader stays in owner or guest mode for its
	 * lifetime.
	 */
	private val isOwner: Boolean = carSharingManager.isOwnerMode()
	private var sharedVehicles: List<VehicleResponse>? = ArrayList()
	/**
	 * Starts true so the first reloadIfIdle fetches bookings.
	 */
	private var needsBookingsReload = true
	private val bookingsReceiver = BookingsUpdatedReceiver()
	private val vehiclesReceiver = VehiclesUpdatedReceiver()
	private val invitationsReceiver = InvitationsUpdatedReceiver()
	private val engineStatusListener = CarSharingEngineStatusListener()
	/**
	 * A single listener instance, set in setupRefreshLayout and detached in disableRefresh.
	 */
	private val refreshListener = SwipeRefreshLayout.OnRefreshListener { onRefresh() }
	private var needsInvitationsReload = false
	private var needsSharedVehiclesReload = false

	/**
	 * Each constant's name is a section and component key and its ordinal is the base sortOrder.
	 * Rows after the booking list add bookings.size (and their index) so they sort below it; with
	 * 3 bookings, booking rows get 3..5, the history button 4+3=7, the second header 5+3=8,
	 * second-list rows 6+3+index = 9, 10..., and the second-list button 7+3+list size.
	 */
	private enum class RowOrder {
		ViewHeader,
		Description,
		FirstHeader,
		FirstList,
		FirstListButton,
		SecondHeader,
		SecondList,
		SecondListButton
	}

	/**
	 * Marks the mode's second-section data as pending (resetFlags repeats this and also marks
	 * bookings), then starts loading at once since nothing is in flight yet. A booking id left by
	 * a push notification is opened, and both refreshing indicators on the manager are cleared.
	 */
	init {
		if (isOwner) {
			needsInvitationsReload = true
		} else {
			needsSharedVehiclesReload = true
		}
		resetFlags()
		reloadIfIdle()
		openPendingPushBooking()
		carSharingManager.setRefreshing(false)
		carSharingManager.setBookingsRefreshing(false)

		// Fetch connectivity status right away
		if (isOwner) {
			// Owner only, and only with a session that has a VIN. When the vehicle status holds
			// both access deadlines the status is built locally by comparing them to now, for
			// example a full deadline already passed and a partial one still ahead gives (false,
			// true, ...); otherwise it is fetched.
			carSharingManager.session?.let { session ->
				session.vin?.let { vin ->
					val now = Date()
					val fullyAccessibleUntil = session.vehicle().status?.timeFullyAccessibleUntil
					val partialAccessibleUntil = session.vehicle().status?.timePartiallyAccessibleUntil
					when {
						fullyAccessibleUntil != null && partialAccessibleUntil != null -> {
							DateTimeFormats.connectivityStatuses()[vin] = ConnectivityStatus(
								fullyAccessibleUntil > now,
								partialAccessibleUntil > now,
								fullyAccessibleUntil,
								partialAccessibleUntil
							)
						}
						else -> {
							// The result is stored in the shared map keyed by VIN; an error
							// removes that VIN's entry so no earlier status for it remains in the
							// map.
							carSharingManager.fetchConnectivityStatus(vin, object : CarSharingResponse<ConnectivityStatus>() {
								override fun onSuccess(response: ConnectivityStatus) {
									isLoadingConnectivity = false
									DateTimeFormats.connectivityStatuses()[vin] = response
								}

								override fun onError(exception: Exception) {
									isLoadingConnectivity = false
									DateTimeFormats.connectivityStatuses().remove(vin)
								}
							})
						}
					}
				}
			}
		}
	}

	override val screenName: String
		get() = viewURI.name

	/**
	 * Registers the local broadcast receivers; onDestroy must run to unregister them.
	 */
	override fun onCreate() = registerReceivers()

	/**
	 * Only guests get a menu; owners get none.
	 */
	override fun onCreateOptionsMenu(
		menu: Menu?,
		inflater: MenuInflater?,
	) {
		if (!isOwner) {
			inflater?.inflate(R.menu.menu_car_sharing_guest_setting, menu)
		}
	}

	override fun onPrepareOptionsMenu(menu: Menu?) = Unit
	/**
	 * Unregisters the receivers and stops the analytics collector started by the last render.
	 */
	override fun onDestroy() {
		unregisterReceivers()
		loadedBookingsLoading?.cancel()
	}

	/**
	 * Attaches pull-to-refresh and starts any pending loads before marking the screen as started.
	 */
	override fun onStart() {
		setupRefreshLayout()
		reloadIfIdle()
		isStarted = true
	}

	/**
	 * Clearing isStarted makes later fetch callbacks store their data without rendering.
	 */
	override fun onStop() {
		disableRefresh()
		isStarted = false
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>?, grantResults: IntArray?) = Unit

	/**
	 * Handles actions raised by the rendered rows; action ids not listed here are ignored.
	 */
	override fun onAction(actionId: String?, eventRef: ComponentRef?, params: Any?) {
		when (actionId) {
			// Params that are not a Booking are ignored.
			DeprecatedActionIdentifier.CAR_SHARING_UPDATE_BOOKING_LIST.name -> (params as? Booking)?.let {
				updateBooking(it)
			}

			// Edit toggles only re-render; refreshAndRender also starts any pending loads.
			DeprecatedActionIdentifier.CAR_SHARING_EDIT_INVITATIONS.name -> {
				editingInvitations = !editingInvitations
				refreshAndRender()
			}

			DeprecatedActionIdentifier.CAR_SHARING_EDIT_SHARED_CARS.name -> {
				editingSharedCars = !editingSharedCars
				refreshAndRender()
			}

			// After the shared cars change, edit mode ends and both bookings and vehicles are
			// marked for reload, which starts only if no fetch is running.
			DeprecatedActionIdentifier.CAR_SHARING_UPDATE_SHARED_VEHICLES_LIST.name -> {
				editingSharedCars = false
				needsBookingsReload = true
				needsSharedVehiclesReload = true
				reloadIfIdle()
			}

			DeprecatedActionIdentifier.CAR_SHARING_UPDATE_INVITATIONS_LIST.name -> {
				editingInvitations = false
				needsBookingsReload = true
				needsInvitationsReload = true
				reloadIfIdle()
			}

			// Opens CarSharingActivity with request code 3014 and marks invitations for reload so
			// the list is refetched.
			DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_INVITE_MORE.name -> {
				val intent = Intent(context, CarSharingActivity::class.java)
				delegate.hostActivity.startActivityForResult(intent, 3014)
				needsInvitationsReload = true
				reloadIfIdle()
			}

			DeprecatedActionIdentifier.CAR_SHARING_DISABLE_PULL_TO_REFRESH.name -> swipeRefresh?.isEnabled = false

			// Tracks the press with the booking's state value, then opens the detail destination
			// chosen by openBookingDetails.
			DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SHOW_BOOKING_DETAIL.name -> {
				eventRef?.let { ev ->
					val booking = getBookingFromEvent(ev)
					if (isOwner) {
						carSharingTracker.trackEvent(CarSharingTracker.OwnerMainView.PRESS_BOOKING.event(booking.state.value))
					} else {
						carSharingTracker.trackEvent(CarSharingTracker.GuestMainView.TAP_VIEW_BOOKING.event(booking.state.value))
					}
					openBookingDetails(ev)
				}
			}
		}
	}

	/**
	 * Bookings load independently of the second section. For the second section only one fetch
	 * starts per call, and shared vehicles take precedence over invitations when both are pending.
	 */
	private fun reloadIfPending() {
		if (needsBookingsReload) fetchBookings()

		if (needsSharedVehiclesReload) {
			fetchSharedVehicles()
		} else if (needsInvitationsReload) {
			fetchInvitations()
		}
	}

	/**
	 * The pending id is cleared after opening so the same push booking is opened once.
	 */
	private fun openPendingPushBooking() {
		val pendingBookingURI = carSharingManager.getPendingPushBookingId()
		if (!pendingBookingURI.isNullOrEmpty()) {
			openBookingFromPush(pendingBookingURI)
			carSharingManager.setPendingPushBookingId(null)
		}
	}

	/**
	 * Marks all mode data as pending; if a fetch is running nothing starts now and the flags wait
	 * for the next reloadIfIdle.
	 */
	private fun reloadAll() {
		resetFlags()
		reloadIfIdle()
	}

	/**
	 * Offsets are pixel sizes from resources; the negated start offset places the spinner's start
	 * position above the layout's top edge.
	 */
	private fun setupRefreshLayout() {
		swipeRefresh = delegate.hostActivity.findViewById(R.id.swipe_refresh)
		swipeRefresh?.apply {
			isEnabled = true
			setProgressViewOffset(
				false,
				-this@ShareCarBookingListViewModelLoader.context.resources.getDimensionPixelSize(R.dimen.carsharing_refresh_vertical_offset_start),
				0)
			setDistanceToTriggerSync(this@ShareCarBookingListViewModelLoader.context.resources.getDimensionPixelSize(R.dimen.carsharing_refresh_trigger_distance))
			setOnRefreshListener(refreshListener)
		}
	}

	/**
	 * Returns false while any fetch is running, leaving the needs flags set for a later call. True
	 * means pending fetches were started, or that none were pending.
	 */
	private fun reloadIfIdle(): Boolean = when {
		isLoadingBookings || isLoadingInvitations || isLoadingSharedVehicles -> false
		else -> {
			reloadIfPending()
			true
		}
	}

	/**
	 * Matches the first booking whose id equals the update ignoring case, replacing it while
	 * active and removing it otherwise; an unknown id leaves the list unchanged. Either way a
	 * reload is scheduled so the server list replaces the local edit.
	 */
	private fun updateBooking(booking: Booking) {
		for (i in bookings.indices) {
			if (bookings[i].id.equals(booking.id, ignoreCase = true)) {
				if (booking.isActive()) {
					bookings[i] = booking
				} else {
					// Booking is no longer active, remove it
					bookings.removeAt(i)
				}
				break
			}
		}

		scheduleBookingsReload()
	}

	/**
	 * The needs flag is cleared before the request, so an action that marks vehicles again during
	 * the load sets it once more and the next reloadIfIdle refetches.
	 */
	private fun fetchSharedVehicles() {
		needsSharedVehiclesReload = false
		isLoadingSharedVehicles = true

		carSharingManager.fetchVehicles(object : Response<List<VehicleResponse>>() {
			override fun onResponse(response: List<VehicleResponse>) {
				sharedVehicles = response
				isLoadingSharedVehicles = false
				// Renders once with the vehicles, then fetches connectivity for booked vehicles
				// and renders again when those finish and no fetch is running.
				if (isStarted) refresh()
				fetchConnectivityStatusesForGuest {
					if (!isLoading && isStarted) {
						refresh()
					}
				}
			}

			// On error the old vehicle list is kept and no re-render happens; guests track the
			// status code.
			override fun onError(error: VOCError) {
				isLoadingSharedVehicles = false
				if (!isOwner) {
					carSharingTracker.trackEvent(CarSharingTracker.GuestMainView.ERROR_FETCH_SHARED_CARS.event("${error.statusCode}"))
				}
			}
		})
	}

	/**
	 * Returns with no requests when sharedVehicles is null. Only vehicles whose VIN appears in the
	 * current bookings are queried: vehicles A, B, C with a booking on B send one request. Each
	 * non-null status is stored by VIN, and completion runs when a non-null status arrives with
	 * the count at zero; with no matching vehicles no request is sent.
	 */
	private fun fetchConnectivityStatusesForGuest(completion: (() -> Unit)?) {
		val sharedVehicles = sharedVehicles ?: return

		// Only call fetchConnectivityStatus() for GUEST on vehicles with an open Booking
		val vehicles = sharedVehicles.filter { bookings.map { booking -> booking.vin }.contains(it.vin) }
		pendingConnectivityCount = vehicles.size
		Logger.debug(TAG, "Calling fetchConnectivityStatus() for GUEST (started booking)")
		vehicles.forEach { vehicle ->
			carSharingManager.fetchGuestConnectivityStatus(vehicle.vin) { status ->
				pendingConnectivityCount--

				if (status != null) {
					DateTimeFormats.connectivityStatuses()[vehicle.vin] = status
					Logger.debug("connectivityStatus", "(/connectivity-status) ${vehicle.vin}: $status")

					if (pendingConnectivityCount == 0) {
						completion?.invoke()
					}
				}
			}
		}
	}

	/**
	 * processInvitations stores the filtered list in the invitation store, and invitationList then
	 * reads that stored list back for the count.
	 */
	private fun fetchInvitations() {
		needsInvitationsReload = false
		isLoadingInvitations = true

		carSharingManager.fetchInvitations(object : Response<List<Invitation>>() {
			override fun onResponse(response: List<Invitation>) {
				processInvitations(response)
				counterHelper.setInvitationsCount(invitationList.size)

				isLoadingInvitations = false
				if (!isLoading && isStarted) refresh()
			}

			// On error the stored invitations are left as they were and no re-render happens.
			override fun onError(error: VOCError) {
				Logger.error(TAG, "Error fetching invitations")
				isLoadingInvitations = false
			}
		})
	}

	/**
	 * The booking type string is "owner" or "guest" according to the mode fixed at construction.
	 */
	private fun fetchBookings() {
		val bookingType = if (isOwner) "owner" else "guest"

		needsBookingsReload = false
		isLoadingBookings = true

		carSharingManager.fetchActiveBookings(bookingType, object : Response<List<Booking>>() {
			override fun onResponse(response: List<Booking>) {
				val sortedBookings = sortBookings(response)

				// The count is taken from all sorted bookings before the type filter below.
				counterHelper.setOwnerBookingsCount(sortedBookings.size)
				bookings = filterP2pBookingsList(sortedBookings)
				isLoadingBookings = false
				if (!isLoading && isStarted) refresh()
			}

			override fun onError(error: VOCError) {
				Logger.error(TAG, "Error fetching active bookings")
				isLoadingBookings = false

				if (!isOwner) {
					carSharingTracker.trackEvent(CarSharingTracker.GuestMainView.ERROR_FETCH_BOOKINGS.event("${error.statusCode}"))
				}
			}
		})
	}

	/**
	 * Keeps only P2pFriendsAndFamily bookings, in their incoming order.
	 */
	private fun filterP2pBookingsList(list: List<Booking>): MutableList<Booking> {
		val newBookings: MutableList<Booking> = mutableListOf()
		for (booking in list) {
			if (booking.type == BookingType.P2pFriendsAndFamily) {
				newBookings.add(booking)
			}
		}
		return newBookings.toMutableList()
	}

	private val isLoading: Boolean
		get() = isLoadingBookings || isLoadingInvitations || isLoadingSharedVehicles

	/**
	 * Discards the returned list; the delegate still receives it inside refreshAndRender.
	 */
	override fun refresh() {
		refreshAndRender()
	}

	/**
	 * Sets the DateTimeFormats delegate and starts pending loads before building, so a render can
	 * trigger fetches whose callbacks render again. Without a host activity an empty list is
	 * returned and the delegate is not called.
	 */
	override fun refreshAndRender(): ComponentList {
		DateTimeFormats.setDelegate(delegate)

		reloadIfIdle()

		val builder = ComponentsBuilder()
		if (delegate.hostActivity == null) return builder.build()

		addViewHeader(builder)
		loadBodyModelsWithBuilder(builder)
		configureView(builder)
		delegate.onComponentsLoaded(this, builder.build())
		return builder.build()
	}

	/**
	 * Hides the toolbar title both in the component list and on the activity's action bar.
	 */
	private fun configureView(componentsBuilder: ComponentsBuilder) {
		componentsBuilder.setToolbarVisible(true).setToolbarTitle("").setOwnerMode(isOwner)
		clearActionBarTitle()
	}

	private fun clearActionBarTitle() {
		val activity = delegate.hostActivity as? AppCompatActivity ?: return
		activity.supportActionBar?.title = ""
	}

	/**
	 * Fills the body sections. Existing bookings are shown even while a reload runs; the loading
	 * text appears only when the list is empty. Owners then get invitations (loading, empty with
	 * invite button, or rows with invite button); guests get vehicles, shown only when no vehicle
	 * reload is pending, with nothing shown for a null list.
	 */
	private fun loadBodyModelsWithBuilder(componentsBuilder: ComponentsBuilder) {
		loadedBookingsLoading?.cancel()

		if (isOwner) {
			addDescriptionRow(componentsBuilder)
		}

		addFirstHeader(componentsBuilder)
		if (bookings.size > 0) {
			addBookingRows(componentsBuilder)
		} else if (isLoadingBookings) {
			addLabelRowText(componentsBuilder, context.getString(R.string.carSharing_loading_bookings))
		} else {
			addLabelRowText(componentsBuilder, context.getString(R.string.carSharing_no_bookings))
		}

		addViewSharingHistoryButton(componentsBuilder)

		if (isOwner) {
			addFriendsHeader(componentsBuilder)
			when {
				isLoadingInvitations -> {
					addLabelRow(componentsBuilder, context.getString(R.string.carSharing_loading_friends))
				}
				invitationList.size == 0 -> {
					addLabelRow(componentsBuilder, context.getString(R.string.carSharing_no_friends))
					addInviteMoreButton(componentsBuilder)
				}
				else -> {
					addInvitationRows(componentsBuilder)
					addInviteMoreButton(componentsBuilder)
				}
			}
		} else {
			addSharedCarsHeader(componentsBuilder)

			if (isLoadingSharedVehicles) {
				addLoadingVehiclesRow(componentsBuilder)
			} else if (!needsSharedVehiclesReload) {
				sharedVehicles?.let {
					if (it.isNotEmpty()) {
						addSharedCarRows(componentsBuilder)
					} else {
						addNoVehiclesRow(componentsBuilder)
					}
				}
			}

			// hasConnectedCars is compared with true, so a null result hides the button.
			if (carSharingManager.hasConnectedCars() == true) {
				addGoToCarsButton(componentsBuilder)
			}
		}

		// Emits the display event with the latest counts at most once per 1000 ms sample period on
		// the IO dispatcher; owners send bookings and invitations, guests send bookings only.
		loadedBookingsLoading = GlobalScope.launch(Dispatchers.IO) {
			counterHelper.getOwnerBookingsAndInvitations().sample(1000).collect {
				val activeBookingsCount = it.first
				val activeInvitationsCount = it.second
				if (isOwner) {
					carSharingTracker.trackEvent(CarSharingTracker.OwnerMainView.DISPLAY.event("$activeBookingsCount,$activeInvitationsCount"))
				} else {
					carSharingTracker.trackEvent(CarSharingTracker.GuestMainView.DISPLAY.event(activeBookingsCount.toString()))
				}
			}
		}
	}

	/**
	 * Fetches the booking, then all vehicles, storing them on the manager so the VIN lookup can
	 * find the booking's car; with no matching vehicle nothing opens, and either failure is only
	 * logged.
	 */
	private fun openBookingFromPush(pendingBookingURI: String) {
		carSharingManager.fetchBooking(pendingBookingURI, object : Response<Booking>() {
			override fun onResponse(booking: Booking) {
				carSharingManager.fetchVehicles(object : Response<List<VehicleResponse>>() {
					override fun onResponse(sharedVehicles: List<VehicleResponse>) {
						carSharingManager.vehicles = sharedVehicles
						val vehicle = carSharingManager.findVehicleByVin(booking.vin)
						if (vehicle != null) {
							openBookingDetailsWithVehicle(booking, vehicle)
						}
					}

					override fun onError(error: VOCError) {
						Logger.debug(TAG, "Error opening booking details from push notification: fetchVehicles()")
					}
				})
			}

			override fun onError(error: VOCError) {
				Logger.debug(TAG, "Error opening booking details from push notification: fetchBooking()")
			}
		})
	}

	/**
	 * Chooses the destination for a tapped booking. A startable guest booking opens the start
	 * fragment; an in-progress booking with a service connection launches CarSharingActivity in
	 * standby mode with request code 3014 and shows no fragment; every other case opens the
	 * booking details fragment.
	 */
	private fun openBookingDetails(eventRef: ComponentRef) {
		val componentCustomDataHolder = ComponentCustomDataHolder()
		val booking = getBookingFromEvent(eventRef)
		componentCustomDataHolder.putCustomData(ComponentCustomDataKey.CarSharingBooking, booking)
		componentCustomDataHolder.putCustomData(ComponentCustomDataKey.IsPassiveBooking, false)

		// Guests also pass the shared car that addBookingRows attached to the row, when present.
		if (!isOwner) {
			(eventRef.componentModel.customData[CarSharingBookingComponent.CustomDataKey.CARSHARING_SHARED_CAR.toString()] as? VehicleResponse)?.let {
				componentCustomDataHolder.putCustomData(ComponentCustomDataKey.CarSharingSharedCar, it)
			}
		}

		val fragment = when {
			booking.canStart() && !isOwner -> {
				BookingDetailsStartBookingFragment.newInstance(componentCustomDataHolder)
			}

			booking.isInProgress() -> {
				if (DateTimeFormats.haveServiceConnection(booking.vin)) {
					val intent = Intent(context, CarSharingActivity::class.java)
					intent.putExtra("car_sharing_in_standby_mode", true)
					intent.putExtra("car_sharing_vin", booking.vin)

					// Owners pass the guest's first name; guests pass the owner's first name and
					// the car model, falling back to a generic car string when no shared vehicle
					// matches the VIN.
					if (isOwner) {
						intent.putExtra("car_sharing_guest_first_name", booking.guest.firstName)
					} else {
						val vehicle = findVehicleForBooking(booking)
						val model = vehicle?.model ?: stringResource(R.string.carSharing_car)
						intent.putExtra("car_sharing_owner_first_name", booking.owner.firstName)
						intent.putExtra("car_sharing_car_model", model)
					}

					delegate.hostActivity.startActivityForResult(intent, 3014)
					null
				} else {
					createFragment(ViewURI.CAR_SHARING_BOOKING_DETAILS, componentCustomDataHolder)
				}
			}

			else -> {
				createFragment(ViewURI.CAR_SHARING_BOOKING_DETAILS, componentCustomDataHolder)
			}
		}

		// A chosen fragment gets the host fragment as target with request code 3015 before being
		// shown.
		fragment?.apply {
			setTargetFragment(delegate.hostFragment, 3015)
			delegate.showFragment(this)
		}
	}

	/**
	 * Same routing for a push-opened booking with a known vehicle, except the activity branch
	 * applies to current guest bookings and launches CarSharingActivity without extras.
	 */
	private fun openBookingDetailsWithVehicle(booking: Booking, vehicle: VehicleResponse) {
		val componentCustomDataHolder = ComponentCustomDataHolder()
		componentCustomDataHolder.putCustomData(ComponentCustomDataKey.CarSharingBooking, booking)
		componentCustomDataHolder.putCustomData(ComponentCustomDataKey.CarSharingSharedCar, vehicle)
		componentCustomDataHolder.putCustomData(ComponentCustomDataKey.IsPassiveBooking, false)

		val fragment = when {
			booking.canStart() && !isOwner -> {
				BookingDetailsStartBookingFragment.newInstance(componentCustomDataHolder)
			}

			booking.isCurrent() && !isOwner -> {
				if (DateTimeFormats.haveServiceConnection(booking.vin)) {
					val intent = Intent(context, CarSharingActivity::class.java)
					delegate.hostActivity.startActivityForResult(intent, 3014)
					null
				} else {
					createFragment(ViewURI.CAR_SHARING_BOOKING_DETAILS, componentCustomDataHolder)
				}
			}

			else -> {
				createFragment(ViewURI.CAR_SHARING_BOOKING_DETAILS, componentCustomDataHolder)
			}
		}

		fragment?.apply {
			setTargetFragment(delegate.hostFragment, 3015)
			delegate.showFragment(this)
		}
	}

	/**
	 * Only sets the flag when no bookings reload is pending; if a fetch is in flight the flag
	 * waits for the next reloadIfIdle.
	 */
	private fun scheduleBookingsReload() {
		if (!needsBookingsReload) {
			needsBookingsReload = true
			reloadIfIdle()
		}
	}

	/**
	 * Four receivers are registered on the local broadcast manager; the vehicles receiver listens
	 * to both vehicle updates and image loads so rows can show the new images.
	 */
	private fun registerReceivers() {
		var intentFilter = IntentFilter("CAR_SHARING_BOOKINGS_UPDATED")
		LocalBroadcastManager.getInstance(context).registerReceiver(bookingsReceiver, intentFilter)

		intentFilter = IntentFilter().apply {
			addAction("CAR_SHARING_VEHICLES_UPDATED")
			addAction("CAR_SHARING_VEHICLE_IMAGES_LOADED")
		}
		LocalBroadcastManager.getInstance(context).registerReceiver(vehiclesReceiver, intentFilter)

		intentFilter = IntentFilter("CAR_SHARING_INVITATIONS_UPDATED")
		LocalBroadcastManager.getInstance(context).registerReceiver(invitationsReceiver, intentFilter)

		intentFilter = IntentFilter("CAR_SHARING_ENGINE_STATUS_CHANGED")
		LocalBroadcastManager.getInstance(context).registerReceiver(engineStatusListener, intentFilter)
	}

	private fun unregisterReceivers() {
		LocalBroadcastManager.getInstance(BaseApplication.instance).unregisterReceiver(bookingsReceiver)
		LocalBroadcastManager.getInstance(BaseApplication.instance).unregisterReceiver(vehiclesReceiver)
		LocalBroadcastManager.getInstance(BaseApplication.instance).unregisterReceiver(invitationsReceiver)
		LocalBroadcastManager.getInstance(BaseApplication.instance).unregisterReceiver(engineStatusListener)
	}

	/**
	 * Text row for the owner's friends section, placed at the SecondList position after the
	 * bookings: 6 + bookings.size.
	 */
	private fun addLabelRow(componentsBuilder: ComponentsBuilder, labelRowText: String) {
		val key = RowOrder.SecondList
		componentsBuilder
			.component(key.toString())
			.identifier(ComponentIdentifier.LabelRow)
			.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), false)
			.section(key.toString())
			.sortOrder(key.ordinal + bookings.size)
			.title(labelRowText)
	}

	/**
	 * Owners see the session display name as subtitle, or an empty one without a session.
	 */
	private fun addViewHeader(componentsBuilder: ComponentsBuilder) {
		val header = componentsBuilder.header()
		header
			.identifier(ComponentIdentifier.ViewHeader)
			.icon(2131230900)
		if (isOwner) {
			header
				.title(context.getString(R.string.carSharing_title))
				.subtitle(carSharingManager.session?.displayName() ?: "")
		} else {
			header.title(context.getString(R.string.carSharing_title))
		}
	}

	/**
	 * Only the bottom margin is set, separating the description from the first header.
	 */
	private fun addDescriptionRow(componentsBuilder: ComponentsBuilder) {
		val margin = context.resources.getDimensionPixelSize(R.dimen.carsharing_owner_home_description_margin_vertical)
		val key = RowOrder.Description
		componentsBuilder
			.component(key.toString())
			.identifier(ComponentIdentifier.LabelRow)
			.section(key.toString())
			.sortOrder(key.ordinal)
			.customData(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_body)
			.customData(LabelRowComponent.CustomDataKey.SET_MARGINS.toString(), Margins(0, 0, 0, margin))
			.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), false)
			.title(context.getString(R.string.carSharing_owner_home_header_subtitle))
	}

	private fun addFirstHeader(componentsBuilder: ComponentsBuilder) {
		val key = RowOrder.FirstHeader
		componentsBuilder.component(key.toString())
			.identifier(ComponentIdentifier.DefaultHeaderV2)
			.section(key.toString())
			.sortOrder(key.ordinal)
			.headerStyle(true)
			.title(context.getString(R.string.carSharing_coming_up))
	}

	/**
	 * A requested booking is labelled before connectivity is checked. Otherwise a VIN without a
	 * valid connectivity status shows the action-required text, and an accepted booking reads
	 * accepted while its start is in the future and ready to start once it is now or past.
	 * Unlisted states give an empty string.
	 */
	private fun getBookingStatusText(booking: Booking): String {
		if (booking.state == BookingState.Requested) {
			return if (isOwner) context.getString(R.string.carSharing_new_booking_request)
			else context.getString(R.string.carSharing_request_sent)
		}

		if (!DateTimeFormats.hasValidConnectivityStatus(booking.vin)) {
			return stringResource(R.string.carSharing_action_required_status)
		}

		return when (booking.state) {
			BookingState.Accepted -> {
				if (booking.bookingStartTime.after(Date())) {
					context.getString(R.string.carSharing_accepted)
				} else {
					context.getString(R.string.carSharing_ready_to_start)
				}
			}

			BookingState.Rejected -> context.getString(R.string.carSharing_rejected)
			BookingState.Started -> context.getString(R.string.carSharing_started)
			BookingState.CompletedByOwner, BookingState.CompletedByGuest -> context.getString(R.string.carSharing_completed)
			BookingState.CancelledByOwner -> context.getString(R.string.carSharing_cancelled_by_owner)
			BookingState.CancelledByGuest -> context.getString(R.string.carSharing_cancelled_by_guest)
			else -> ""
		}
	}

	/**
	 * The edit/cancel control is only added with at least one shared vehicle, and reads Cancel
	 * while editing.
	 */
	private fun addSharedCarsHeader(componentsBuilder: ComponentsBuilder) {
		val key = RowOrder.SecondHeader
		val row = componentsBuilder.component(key.toString())
			.identifier(ComponentIdentifier.DefaultHeaderV2)
			.section(key.toString())
			.sortOrder(key.ordinal + bookings.size)
			.headerStyle(true)
			.title(context.getString(R.string.connectedCars_sectionTitle_cars))

		// Edit/Cancel component only required when vehicles are shared
		if (!sharedVehicles.isNullOrEmpty()) {
			val editCancel = context.getString(
				if (editingSharedCars) R.string.carSharing_cancel
				else R.string.carSharing_edit)

			row.subtitle(editCancel)
				.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_EDIT_SHARED_CARS).build())
		}
	}

	/**
	 * Vehicles whose first inviter is missing or has no ID are skipped, but the index still
	 * advances, so component keys and sort orders may have gaps. The owner id is added only when
	 * the config shows person ids, and the drawable only when an image is available.
	 */
	private fun addSharedCarRows(componentsBuilder: ComponentsBuilder) {
		val sharedVehicles = sharedVehicles ?: return
		sharedVehicles.forEachIndexed { index, vehicleResponse ->
			val vehicleDrawable = carSharingManager.getVehicleImage(vehicleResponse.vin)
			val title = getVehicleTitle(vehicleResponse)
			val subtitle = vehicleResponse.model
			val inviter = vehicleResponse.inviters.firstOrNull() as Person?

			if (inviter?.volvoId == null) return@forEachIndexed

			val key = RowOrder.SecondList
			val row = componentsBuilder.component(key.toString() + index)
				.identifier(ComponentIdentifier.SharedCar)
				.section(key.toString())
				.sortOrder(key.ordinal + bookings.size + index)
				.title(title)
				.subtitle(subtitle)
				.icon(2131231216)
				.customData(ShareCarBookingListComponentHandler.CustomDataKey.CARSHARING_SHARED_CAR.toString(), vehicleResponse)
				.customData(ShareCarBookingListComponentHandler.CustomDataKey.VIN.toString(), vehicleResponse.vin)
				.customData(ShareCarBookingListComponentHandler.CustomDataKey.EDITING_SHARED_CARS.toString(), editingSharedCars)
				.customData(CarSharingSharedCarComponent.CustomDataKey.CARSHARING_VEHICLE_DRAWABLE.toString(), editingSharedCars)
				.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_SHARED_CAR).build())

			if (carSharingConfig.showPersonIds) {
				row.customData(ShareCarBookingListComponentHandler.CustomDataKey.CARSHARING_OWNER_ID.toString(),
					getPersonId(inviter))
			}

			vehicleDrawable?.let {
				row.customData(CarSharingSharedCarComponent.CustomDataKey.CARSHARING_VEHICLE_DRAWABLE.toString(), it)
			}
		}
	}

	/**
	 * Placeholder text in the bookings section, used when there are no booking rows.
	 */
	private fun addLabelRowText(componentsBuilder: ComponentsBuilder, labelRowText: String) {
		val key = RowOrder.FirstList
		componentsBuilder
			.component(key.toString())
			.identifier(ComponentIdentifier.LabelRow)
			.section(key.toString())
			.sortOrder(key.ordinal)
			.title(labelRowText)
	}

	private fun addNoVehiclesRow(componentsBuilder: ComponentsBuilder) {
		val key = RowOrder.SecondList
		componentsBuilder
			.component(key.toString())
			.identifier(ComponentIdentifier.LabelRow)
			.section(key.toString())
			.sortOrder(key.ordinal + bookings.size)
			.title(context.getString(R.string.carSharing_no_available_vehicles))
			.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), false)
	}

	/**
	 * Sits after the booking rows: 4 + bookings.size.
	 */
	private fun addViewSharingHistoryButton(componentsBuilder: ComponentsBuilder) {
		val key = RowOrder.FirstListButton
		componentsBuilder
			.component(key.toString())
			.identifier(ComponentIdentifier.CarSharingLabelRow)
			.section(key.toString())
			.sortOrder(key.ordinal + bookings.size)
			.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
			.title(context.getString(R.string.carSharing_view_sharing_history))
			.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SHARING_HISTORY).build())
	}

	/**
	 * Owner only; its sortOrder is placed past all invitation rows.
	 */
	private fun addInviteMoreButton(componentsBuilder: ComponentsBuilder) {
		if (isOwner) {
			val key = RowOrder.SecondListButton
			componentsBuilder
				.component(key.toString())
				.identifier(ComponentIdentifier.CarSharingLabelRow)
				.section(key.toString())
				.sortOrder(key.ordinal + bookings.size + invitationList.size)
				.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
				.title(context.getString(R.string.carSharing_invite_more))
				.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_INVITE_MORE).build())
		}
	}

	/**
	 * A null vehicle list counts as zero for the sort offset.
	 */
	private fun addGoToCarsButton(componentsBuilder: ComponentsBuilder) {
		val vehicleCount = sharedVehicles?.size ?: 0
		val key = RowOrder.SecondListButton
		componentsBuilder
			.component(key.toString())
			.identifier(ComponentIdentifier.LabelRow)
			.section(key.toString())
			.sortOrder(key.ordinal + bookings.size + vehicleCount)
			.title(context.getString(R.string.carSharing_go_to_your_cars))
			.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
			.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_GO_TO_SHARED_CARS).build())
	}

	/**
	 * The edit/cancel control appears only with invitations present and owner booking creation
	 * unsupported.
	 */
	private fun addFriendsHeader(componentsBuilder: ComponentsBuilder) {
		val key = RowOrder.SecondHeader
		val row = componentsBuilder.component(key.toString())
			.identifier(ComponentIdentifier.DefaultHeaderV2)
			.section(key.toString())
			.sortOrder(key.ordinal + bookings.size)
			.headerStyle(true)
			.title(context.getString(R.string.carSharing_friends))

		if (invitationList.isNotEmpty() && !canCreateBookings()) {
			val editCancel = context.getString(
				if (editingInvitations) R.string.carSharing_cancel
				else R.string.carSharing_edit)
			row.subtitle(editCancel)
				.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_EDIT_INVITATIONS).build())
		}
	}

	/**
	 * Invitations with no label are skipped while the index still advances. Rows get the cancel
	 * icon and cancel action when editing without booking creation, the select action when booking
	 * creation is supported, and no action otherwise.
	 */
	private fun addInvitationRows(componentsBuilder: ComponentsBuilder) {
		for (index in invitationList.indices) {
			val invitation = invitationList[index]
			val label = getInvitationLabel(invitation)
			if (label.isNotEmpty()) {
				val statusText = getInvitationStatusText(invitation.state, invitation.delivery?.email) ?: ""
				val key = RowOrder.SecondList
				val row = componentsBuilder.component(key.toString() + index)
					.identifier(ComponentIdentifier.CarSharingVerticalLabelPairRow)
					.section(key.toString())
					.sortOrder(key.ordinal + bookings.size + index)
					.title(label)
					.subtitle(statusText)
					.customData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_h7_heading)
					.customData(VerticalLabelPairRowComponent.CustomDataKey.TITLE_COLOR.toString(), R.attr.color_normal_text)
					.customData(VerticalLabelPairRowComponent.CustomDataKey.SUBTITLE_COLOR.toString(), R.attr.color_text_light)
					.customData(VerticalLabelPairRowComponent.CustomDataKey.ONLY_RIGHT_ICON_CLICKABLE.toString(), true)
					.customData(ShareCarBookingListComponentHandler.CustomDataKey.CARSHARING_INVITATION.toString(), invitation)
					.customData(ShareCarBookingListComponentHandler.CustomDataKey.EDITING_INVITATIONS.toString(), editingInvitations)

				if (editingInvitations && !canCreateBookings()) {
					row.customData(VerticalLabelPairRowComponent.CustomDataKey.RIGHT_ICON.toString(), 2131231429)
					row.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_CANCEL_INVITE).build())
				} else if (canCreateBookings()) {
					row.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SELECT_INVITE).build())
				}
			}
		}
	}

	private fun addLoadingVehiclesRow(componentsBuilder: ComponentsBuilder) {
		componentsBuilder.component(RowOrder.SecondList.toString())
			.identifier(ComponentIdentifier.LabelRow)
			.section(RowOrder.SecondList.toString())
			.sortOrder(RowOrder.SecondList.ordinal + bookings.size)
			.customData(LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(), R.dimen.font_size_body)
			.customData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), false)
			.title(context.getString(R.string.carSharing_loading_vehicles))
	}

	private fun addBookingRows(componentsBuilder: ComponentsBuilder) {
		bookings.forEachIndexed { index, booking ->
			val vehicle = findVehicleForBooking(booking)
			val timeString = booking.bookingTimeText()
			val knownVehicle = carSharingManager.findVehicleByVin(booking.vin)
			val ownerStatusString = booking.ownerOrModelText(knownVehicle, isOwner)
			val statusString = getBookingStatusText(booking)

			val row = componentsBuilder.component(RowOrder.FirstList.toString() + index)
				.identifier(ComponentIdentifier.CarSharingBooking)
				.section(RowOrder.FirstList.toString())
				.sortOrder(RowOrder.FirstList.ordinal + index)
				.title(statusString)
				.subtitle(ownerStatusString)
				.icon(2131231503)
				.customData(ComponentCustomDataKey.CarSharingBooking.toString(), booking)
				.customData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_TIME.toString(), timeString)
				.customData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_OWNER_AND_MODEL_IMAGE.toString(),
					if (isOwner) 2131231503 else 2131231596)
				.customData(CarSharingBookingComponent.CustomDataKey.CARSHARING_NO_LIST_ARROW_IMAGE.toString(), true)
				.action(ActionBuilder().identifier(DeprecatedActionIdentifier.CAR_SHARING_BOOKING_LIST_VIEW_SHOW_BOOKING_DETAIL).build())

			row.customData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_STATUS_IMAGE.toString(), booking.statusImage())

			row.customData(CarSharingBookingComponent.CustomDataKey.CARSHARING_BOOKING_NEW_INDICATOR.toString(),
				isOwner && booking.state == BookingState.Requested)

			if (!isOwner && vehicle != null) {
				row.customData(CarSharingBookingComponent.CustomDataKey.CARSHARING_SHARED_CAR.toString(), vehicle)
			}
		}
	}

	/**
	 * Drops expired and revoked invitations, orders newest first, attaches the context, keeps P2P
	 * car sharing only, limits owners to the session vehicle, removes duplicates, then replaces
	 * the store's list.
	 */
	private fun processInvitations(downloadedInvitations: List<Invitation>) {
		invitationList.clear()

		val invitations = filterActiveInvitations(downloadedInvitations)
			.sortedWith(Comparator { first, second -> compareInvitationsBySentTime(first, second) })
			.attachInvitationsToContext()
			.filter { it.type == InvitationType.P2PCarSharing }
		val activeSharedInvitations = if (isOwner) {
			val activeVehicleVin = carSharingManager.session?.vin
			invitations.filter { it.vehicle.vin == activeVehicleVin }
		} else {
			invitations
		}
		saveInvitations(filterInvitationsForDisplay(activeSharedInvitations))
	}

	/**
	 * Calls attachToContext on each invitation and returns the same list.
	 */
	private fun List<Invitation>.attachInvitationsToContext(): List<Invitation> = apply {
		for (invite in this) {
			attachToContext(invite, context)
		}
	}

	private fun filterActiveInvitations(invitations: List<Invitation>): MutableList<Invitation> {
		val filteredList: MutableList<Invitation> = mutableListOf()

		for (invitation in invitations) {
			if (invitation.state != InvitationState.Expired && invitation.state != InvitationState.RevokedByOwner
				&& invitation.state != InvitationState.RevokedByGuest) {
				filteredList.add(invitation)
			}
		}
		return filteredList
	}

	/**
	 * Keeps Sent invitations whose email and phone were not seen yet, plus every Confirmed one;
	 * other states are dropped. The phone is the delivery number, else the recipient's, else the
	 * third-party one. Input is newest first, so of two Sent invitations to one email the newer
	 * stays; a kept invitation records its unseen contacts, so an older Sent one to the same
	 * contact is then dropped.
	 */
	private fun filterInvitationsForDisplay(invitations: List<Invitation>): List<Invitation> {
		val newInvitations = mutableListOf<Invitation>()
		val emailAddresses = mutableListOf<String>()
		val phoneNumbers = mutableListOf<String>()

		for (invite in invitations) {
			val email = invite.delivery?.email
			val emailValid = email == null || !emailAddresses.contains(email)

			val phone = invite.delivery?.phoneNr ?: invite.recipient?.phoneNr
			val thirdPartyPhone = invite.delivery?.thirdPartyPhoneNr
			val phoneNumber = phone ?: thirdPartyPhone
			val phoneValid = phoneNumber == null || !phoneNumbers.contains(phoneNumber)

			if (invite.state == InvitationState.Sent && emailValid && phoneValid ||
				invite.state == InvitationState.Confirmed) {
				if (emailValid && email != null) {
					emailAddresses.add(email)
				}

				if (phoneValid && phoneNumber != null) {
					phoneNumbers.add(phoneNumber)
				}

				newInvitations.add(invite)
			}
		}
		return newInvitations
	}

	private fun canCreateBookings(): Boolean = featureConfiguration(this).isSupported(FeatureType.SUPPORTS_OWNER_BOOKING_CREATION)

	/**
	 * Sorts a copy ascending by start time; the sort is stable, so equal start times keep server
	 * order.
	 */
	private fun sortBookings(bookings: List<Booking>): List<Booking> {
		val sortedBookings = bookings.toMutableList()
		sortedBookings.sortWith(Comparator { booking1, booking2 -> compareBookingsByStartTime(booking1, booking2) })
		return sortedBookings
	}

	private fun compareBookingsByStartTime(booking1: Booking, booking2: Booking): Int = when {
		booking1.bookingStartTime.time < booking2.bookingStartTime.time -> -1
		booking1.bookingStartTime.time == booking2.bookingStartTime.time -> 0
		else -> 1
	}

	/**
	 * Reversed order: a later sent time returns -1, so newer invitations come first.
	 */
	private fun compareInvitationsBySentTime(first: Invitation, second: Invitation): Int = when {
		first.invitationSentTime.time > second.invitationSentTime.time -> -1
		first.invitationSentTime.time == second.invitationSentTime.time -> 0
		else -> 1
	}

	private fun findVehicleForBooking(booking: Booking): VehicleResponse? = sharedVehicles?.find { booking.vin == it.vin }

	private fun saveInvitations(invitations: List<Invitation>) {
		carSharingManager.invitationStore()?.setInvitations(invitations)
	}

	/**
	 * The cast fails with an exception if the row's data holds no Booking under that key.
	 */
	private fun getBookingFromEvent(eventRef: ComponentRef): Booking {
		val dataMap = eventRef.componentModel.customData
		return dataMap[ComponentCustomDataKey.CarSharingBooking.toString()] as Booking
	}

	private fun resetFlags() {
		needsBookingsReload = true
		if (isOwner) {
			needsInvitationsReload = true
		} else {
			needsSharedVehiclesReload = true
		}
	}

	/**
	 * Tries the recipient's full name (with the person id appended for guests when configured),
	 * phone, then ID, then the delivery phone, third-party phone and email; an empty result makes
	 * the row skipped.
	 */
	private fun getInvitationLabel(invitation: Invitation): String {
		val recipient = invitation.recipient
		if (recipient != null) {
			var fullName = getPersonName(invitation.recipient)

			if (carSharingConfig.showPersonIds && !isOwner) {
				fullName += getPersonId(invitation.recipient)
			}

			if (fullName.isNotEmpty()) {
				return fullName
			}

			val phone = invitation.recipient.phoneNr
			if (phone != null && phone.isNotEmpty()) {
				return phone
			}

			val volvoId = invitation.recipient.volvoId
			if (volvoId != null && volvoId.isNotEmpty()) {
				return volvoId
			}
		}

		val delivery = invitation.delivery
		if (delivery != null) {
			val phone = invitation.delivery.phoneNr
			if (phone != null && phone.isNotEmpty()) {
				return phone
			}
			val thirdPartyPhoneNr = invitation.delivery.thirdPartyPhoneNr
			if (thirdPartyPhoneNr != null && thirdPartyPhoneNr.isNotEmpty()) {
				return thirdPartyPhoneNr
			}
			val email = invitation.delivery.email
			if (email != null && email.isNotEmpty()) {
				return email
			}
		}
		return ""
	}

	/**
	 * Accepted or confirmed invitations show the email when booking creation is unsupported, an
	 * empty string when it is supported, or the redeemed text with no email. Unlisted states
	 * return the email, which may be null.
	 */
	private fun getInvitationStatusText(state: InvitationState, email: String?): String? = when (state) {
		InvitationState.Accepted,
		InvitationState.Confirmed -> {
			when {
				email != null && (!canCreateBookings()) -> email
				canCreateBookings() -> ""
				else -> context.getString(R.string.carSharing_invite_redeemed)
			}
		}

		InvitationState.Sent -> context.getString(R.string.carSharing_invite_sent)
		InvitationState.RevokedByOwner, InvitationState.RevokedByGuest -> context.getString(R.string.carSharing_disconnected)
		InvitationState.Expired -> context.getString(R.string.carSharing_invite_expired)
		else -> email
	}

	/**
	 * Read from the store on every access; with no store a new empty list is returned, so changes
	 * to it are not kept.
	 */
	private val invitationList: MutableList<Invitation>
		get() = carSharingManager.invitationStore()?.getInvitations() ?: ArrayList()

	/**
	 * Guests mark bookings as refreshing on the manager. The spinner is hidden at once instead of
	 * waiting for the fetches to finish.
	 */
	private fun onRefresh() {
		if (!isOwner) {
			carSharingManager.setBookingsRefreshing(true)
		}
		reloadAll()
		swipeRefresh?.isRefreshing = false
	}

	/**
	 * Detaching the listener stops pulls from reaching onRefresh after onStop.
	 */
	private fun disableRefresh() {
		swipeRefresh?.isEnabled = false
		swipeRefresh?.setOnRefreshListener(null)
	}

	/**
	 * These receivers call the fetch directly, bypassing the needs flags, and do nothing while the
	 * same fetch is already running.
	 */
	private inner class BookingsUpdatedReceiver : BroadcastReceiver() {
		override fun onReceive(
			context: Context,
			intent: Intent,
		) {
			if (isLoadingBookings) return
			fetchBookings()
		}
	}

	private inner class VehiclesUpdatedReceiver : BroadcastReceiver() {
		override fun onReceive(
			context: Context,
			intent: Intent,
		) {
			if (isLoadingSharedVehicles) return
			fetchSharedVehicles()
		}
	}

	private inner class InvitationsUpdatedReceiver : BroadcastReceiver() {
		override fun onReceive(
			context: Context,
			intent: Intent,
		) {
			if (isLoadingInvitations) return
			fetchInvitations()
		}
	}

	/**
	 * Guest only, and only with no fetch running: clears every cached connectivity status, then
	 * refetches for booked vehicles and refreshes once they complete.
	 */
	private inner class CarSharingEngineStatusListener : BroadcastReceiver() {
		override fun onReceive(
			context: Context?,
			intent: Intent?,
		) {
			if (!isOwner && !isLoading) {
				DateTimeFormats.connectivityStatuses().clear()
				fetchConnectivityStatusesForGuest {
					refresh()
				}
			}
		}
	}
}

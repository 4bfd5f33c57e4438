/*
 * Builds the diagnostics screen in code, as a ScrollView holding one vertical LinearLayout.
 * onViewCreated fills items at once from phone services and the selected vehicle's summary and
 * renders. It then launches one coroutine that asks the vehicle whether it is connected, and
 * renders again when that answer arrives. render rebuilds the whole list from items on every call.
 * headerStatus reads carReachabilityPending so the car section stays loading until the answer is
 * in.
 */
package se.evtanor.vcc.ui.fragments.postLogin.diagnostic

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums.DiagnosticHeaderStatus
import se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums.DiagnosticHeaderType
import se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums.DiagnosticItemStatus
import se.evtanor.vcc.ui.fragments.postlogin.diagnostic.enums.DiagnosticItemType
import se.evtanor.vcc.vehicle.repository.VehicleRepository
import java.text.DateFormat
import java.util.Date

/**
 * The diagnostics screen (car details and car settings "diagnostics" rows): one section per
 * [DiagnosticHeaderType] with its [DiagnosticItemType]s, each with the state found on the phone or in
 * the selected car's data. Items that need a server round trip this screen does not make stay
 * [DiagnosticItemStatus.UNTESTED]. A section is [DiagnosticHeaderStatus.LOADING] until its items are in.
 */
class DiagnosticsFragment : Fragment() {

    /**
     * Read for the selected vehicle both in runLocalChecks and in onViewCreated.
     */
    private val vehicleRepository: VehicleRepository by inject()

    /**
     * One result row: status picks the colour, and value, when not null, is shown after the title.
     */
    private class Item(val status: DiagnosticItemStatus, val value: String?)

    /**
     * Holds at most one Item per type, and assigning a type again replaces its entry. The screen
     * order does not come from this map but from the enum declarations, read by render.
     */
    private val items = linkedMapOf<DiagnosticItemType, Item>()
    /**
     * Starts true so the car section shows LOADING on the first render. It is cleared once the
     * connection check ends, or at once when there is no selected vehicle.
     */
    private var carReachabilityPending = true
    /**
     * Set in onCreateView and cleared in onDestroyView. render does nothing while it is null.
     */
    private var content: LinearLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // Converts 16 dp to pixels: at density 2.0 the padding is 32 px on each side.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
        content = list
        return ScrollView(context).apply { addView(list) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Local checks run before the first render, so every row except the car connection is
        // filled when the screen first shows.
        runLocalChecks(view.context)
        render()
        val vehicle = vehicleRepository.getSelectedVehicle()
        // Without a selected vehicle, CAR_ACCESSIBLE is never set, so render skips that row and
        // the car section leaves LOADING straight away.
        if (vehicle == null) {
            carReachabilityPending = false
            render()
            return
        }
        // Runs in the view's lifecycle scope, so the check is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A failed result becomes null through getOrNull and shows as UNKNOWN. Only an
            // explicit false is an ERROR.
            val connected = vehicle.isConnected().getOrNull()
            items[DiagnosticItemType.CAR_ACCESSIBLE] = when (connected) {
                true -> Item(DiagnosticItemStatus.OK, null)
                false -> Item(DiagnosticItemStatus.ERROR, getString(R.string.diagnostics_status_error))
                null -> Item(DiagnosticItemStatus.UNKNOWN, null)
            }
            carReachabilityPending = false
            render()
        }
    }

    override fun onDestroyView() {
        content = null
        super.onDestroyView()
    }

    /** Nothing runs in the background that Back must stop first, so the host handles Up and Back. */
    fun navigateBack(): Boolean = false

    private fun runLocalChecks(context: Context) {
        items[DiagnosticItemType.DEVICE_PHONE] = Item(DiagnosticItemStatus.OK, "${Build.MANUFACTURER} ${Build.MODEL}")
        items[DiagnosticItemType.DEVICE_OS] = Item(DiagnosticItemStatus.OK, "Android ${Build.VERSION.RELEASE}")
        // getPackageInfo can throw for an unknown package name. That failure and a null
        // versionName both end up as UNKNOWN with no value.
        val appVersion = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        items[DiagnosticItemType.DEVICE_APP] =
            Item(if (appVersion != null) DiagnosticItemStatus.OK else DiagnosticItemStatus.UNKNOWN, appVersion)
        // Location is OK when either the GPS or the network provider is enabled. A missing
        // LocationManager is a WARNING, not an error.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        items[DiagnosticItemType.DEVICE_LOCATION] = when {
            locationManager == null -> Item(DiagnosticItemStatus.WARNING, getString(R.string.diagnostics_location_warning_unknown))
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ->
                Item(DiagnosticItemStatus.OK, getString(R.string.diagnostics_location_success))
            else -> Item(DiagnosticItemStatus.WARNING, getString(R.string.diagnostics_location_warning_off))
        }
        items[DiagnosticItemType.DEVICE_DATE] =
            Item(DiagnosticItemStatus.OK, DateFormat.getDateTimeInstance().format(Date()))

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // capabilities is null when there is no ConnectivityManager or no active network, and both
        // network rows then report ERROR.
        val capabilities = connectivity?.let { it.getNetworkCapabilities(it.activeNetwork) }
        items[DiagnosticItemType.CONNECTIVITY_TYPE] = when {
            capabilities == null -> Item(DiagnosticItemStatus.ERROR, getString(R.string.diagnostics_type_error))
            // Only Wi-Fi gets its own text. Every other transport is labelled with the
            // diagnostics_type_3g_success text.
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                Item(DiagnosticItemStatus.OK, getString(R.string.diagnostics_type_wlan_success))
            else -> Item(DiagnosticItemStatus.OK, getString(R.string.diagnostics_type_3g_success))
        }
        // NET_CAPABILITY_VALIDATED means the system has confirmed internet access on the active
        // network, not merely a connection.
        items[DiagnosticItemType.CONNECTIVITY_INTERNET] =
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) == true) {
                Item(DiagnosticItemStatus.OK, getString(R.string.diagnostics_internet_success))
            } else {
                Item(DiagnosticItemStatus.ERROR, getString(R.string.diagnostics_internet_error))
            }
        // Set UNTESTED with no value. See headerStatus for how such rows keep their section at
        // UNKNOWN or worse.
        items[DiagnosticItemType.CONNECTIVITY_TSP] = Item(DiagnosticItemStatus.UNTESTED, null)
        items[DiagnosticItemType.ACCOUNT_SUBSCRIPTION] = Item(DiagnosticItemStatus.UNTESTED, null)
        items[DiagnosticItemType.ACCOUNT_NOTIFICATION_SETTINGS] =
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                Item(DiagnosticItemStatus.OK, getString(R.string.diagnostics_push_success))
            } else {
                Item(DiagnosticItemStatus.WARNING, getString(R.string.diagnostics_push_warning))
            }
        items[DiagnosticItemType.ACTIVITIES_ACTIVE_SERVICES] = Item(DiagnosticItemStatus.UNTESTED, null)

        val vehicle = vehicleRepository.getSelectedVehicle()
        val data = vehicle?.vehicleSummary
        val registration = data?.attributes?.registrationNumber
        items[DiagnosticItemType.CAR_REGISTRATION_NUMBER] = when {
            data == null -> Item(DiagnosticItemStatus.UNKNOWN, null)
            // A summary with a blank or missing registration gives a WARNING. Only a missing
            // summary gives UNKNOWN.
            registration.isNullOrBlank() -> Item(DiagnosticItemStatus.WARNING, getString(R.string.diagnostics_reg_warning))
            else -> Item(DiagnosticItemStatus.OK, registration)
        }
        val vin = vehicle?.vin?.value
        items[DiagnosticItemType.CAR_VIN_NUMBER] =
            if (vin != null) Item(DiagnosticItemStatus.OK, vin) else Item(DiagnosticItemStatus.UNKNOWN, null)
        items[DiagnosticItemType.CAR_REMOTE_HEATER_SUPPORTED] = yesNo(
            data?.parkingClimate?.isRemoteHeaterSupported,
            R.string.diagnostics_heater_success_yes,
            R.string.diagnostics_heater_success_no,
        )
        items[DiagnosticItemType.CAR_PRECLIMATIZATION] = yesNo(
            data?.parkingClimate?.isPreclimatizationSupported,
            R.string.diagnostics_solveza_success_yes,
            R.string.diagnostics_solveza_success_no,
        )
        items[DiagnosticItemType.CAR_SEND_TO_CAR_SUPPORTED] = Item(DiagnosticItemStatus.UNTESTED, null)
        items[DiagnosticItemType.CAR_JOURNAL_LOG] = Item(DiagnosticItemStatus.UNTESTED, null)
        items[DiagnosticItemType.CAR_LOCKED] = Item(DiagnosticItemStatus.UNTESTED, null)
    }

    /**
     * Supported and unsupported are both OK and differ only in text. Null, when the summary or its
     * parkingClimate is missing, gives UNKNOWN.
     */
    private fun yesNo(supported: Boolean?, @StringRes yes: Int, @StringRes no: Int): Item = when (supported) {
        true -> Item(DiagnosticItemStatus.OK, getString(yes))
        false -> Item(DiagnosticItemStatus.OK, getString(no))
        null -> Item(DiagnosticItemStatus.UNKNOWN, null)
    }

    /**
     * Clears and rebuilds every view on each call, so it may be called any number of times. The
     * title comes first, then each section header followed by its rows, in enum declaration order.
     */
    private fun render() {
        val list = content ?: return
        val context = list.context
        list.removeAllViews()
        list.addView(TextView(context).apply {
            text = getString(R.string.diagnostics_title)
            setTypeface(typeface, Typeface.BOLD)
            textSize = 20f
        })
        for (header in DiagnosticHeaderType.values()) {
            // Example: for CONNECTION this keeps CONNECTIVITY_TYPE, CONNECTIVITY_INTERNET and
            // CONNECTIVITY_TSP, because headerOf places types by name prefix.
            val headerItems = DiagnosticItemType.values().filter { headerOf(it) == header }
            list.addView(TextView(context).apply {
                text = getString(headerTitle(header))
                setTypeface(typeface, Typeface.BOLD)
                setTextColor(headerColor(headerStatus(header, headerItems)))
                setPadding(0, (16 * resources.displayMetrics.density).toInt(), 0, 0)
            })
            for (type in headerItems) {
                // Types without an entry are skipped. runLocalChecks sets every type except
                // CAR_ACCESSIBLE, so only that row can be missing: before its check ends, or when
                // there is no vehicle.
                val item = items[type] ?: continue
                list.addView(TextView(context).apply {
                    // A VIN row shows its title, ": " and the VIN. An UNTESTED row with a null
                    // value shows only its title.
                    text = listOfNotNull(itemTitle(type), item.value).joinToString(": ")
                    setTextColor(itemColor(item.status))
                })
            }
        }
    }

    /** LOADING while one of the section's items is still being checked; else the worst item state. */
    private fun headerStatus(header: DiagnosticHeaderType, types: List<DiagnosticItemType>): DiagnosticHeaderStatus {
        // Only YOUR_VOLVO waits on carReachabilityPending, because CAR_ACCESSIBLE falls into it
        // through headerOf's default branch.
        if (header == DiagnosticHeaderType.YOUR_VOLVO && carReachabilityPending) return DiagnosticHeaderStatus.LOADING
        // Rows missing from items do not count, and an empty list ends as OK.
        val statuses = types.mapNotNull { items[it]?.status }
        // The worst state wins, checked in the order ERROR, WARNING, then UNKNOWN or UNTESTED.
        // Example: a location WARNING with all other DEVICE rows OK makes DEVICE a WARNING.
        // CONNECTION, SUBSCRIPTION, FUNCTIONS and YOUR_VOLVO each hold an UNTESTED row, so they
        // never get past UNKNOWN.
        return when {
            DiagnosticItemStatus.ERROR in statuses -> DiagnosticHeaderStatus.ERROR
            DiagnosticItemStatus.WARNING in statuses -> DiagnosticHeaderStatus.WARNING
            statuses.any { it == DiagnosticItemStatus.UNKNOWN || it == DiagnosticItemStatus.UNTESTED } ->
                DiagnosticHeaderStatus.UNKNOWN
            else -> DiagnosticHeaderStatus.OK
        }
    }

    /**
     * Sections follow the enum constant names, so renaming a constant can move its row. Any name
     * without these prefixes, including every CAR_ type, lands in YOUR_VOLVO.
     */
    private fun headerOf(type: DiagnosticItemType): DiagnosticHeaderType = when {
        type.name.startsWith("DEVICE_") -> DiagnosticHeaderType.DEVICE
        type.name.startsWith("CONNECTIVITY_") -> DiagnosticHeaderType.CONNECTION
        type.name.startsWith("ACCOUNT_") -> DiagnosticHeaderType.SUBSCRIPTION
        type.name.startsWith("ACTIVITIES_") -> DiagnosticHeaderType.FUNCTIONS
        else -> DiagnosticHeaderType.YOUR_VOLVO
    }

    @StringRes
    private fun headerTitle(header: DiagnosticHeaderType): Int = when (header) {
        DiagnosticHeaderType.DEVICE -> R.string.diagnostics_sectionHeaderDevice
        DiagnosticHeaderType.CONNECTION -> R.string.diagnostics_sectionHeaderConnection
        DiagnosticHeaderType.SUBSCRIPTION -> R.string.diagnostics_sectionHeaderAccount
        DiagnosticHeaderType.FUNCTIONS -> R.string.diagnostics_sectionHeaderActivites
        DiagnosticHeaderType.YOUR_VOLVO -> R.string.diagnostics_sectionHeaderCar
    }

    /**
     * An exhaustive when over all 19 item types, so adding a type without a title here will not
     * compile.
     */
    private fun itemTitle(type: DiagnosticItemType): String = getString(
        when (type) {
            DiagnosticItemType.DEVICE_PHONE -> R.string.diagnostics_phoneModel_title
            DiagnosticItemType.DEVICE_OS -> R.string.diagnostics_os_title
            DiagnosticItemType.DEVICE_APP -> R.string.diagnostics_app_title
            DiagnosticItemType.DEVICE_LOCATION -> R.string.diagnostics_location_title
            DiagnosticItemType.DEVICE_DATE -> R.string.diagnostics_date_title
            DiagnosticItemType.CONNECTIVITY_TYPE -> R.string.diagnostics_type_title
            DiagnosticItemType.CONNECTIVITY_INTERNET -> R.string.diagnostics_internet_title
            DiagnosticItemType.CONNECTIVITY_TSP -> R.string.diagnostics_tsp_title
            DiagnosticItemType.ACCOUNT_SUBSCRIPTION -> R.string.diagnostics_subscription_title
            DiagnosticItemType.ACCOUNT_NOTIFICATION_SETTINGS -> R.string.diagnostics_push_title
            DiagnosticItemType.ACTIVITIES_ACTIVE_SERVICES -> R.string.diagnostics_activeService_title
            DiagnosticItemType.CAR_REGISTRATION_NUMBER -> R.string.diagnostics_reg_title
            DiagnosticItemType.CAR_VIN_NUMBER -> R.string.vehicle_VIN
            DiagnosticItemType.CAR_REMOTE_HEATER_SUPPORTED -> R.string.diagnostics_heater_title
            DiagnosticItemType.CAR_PRECLIMATIZATION -> R.string.diagnostics_solveza_title
            DiagnosticItemType.CAR_SEND_TO_CAR_SUPPORTED -> R.string.diagnostics_navi_title
            DiagnosticItemType.CAR_JOURNAL_LOG -> R.string.diagnostics_journal_title
            DiagnosticItemType.CAR_ACCESSIBLE -> R.string.diagnostics_status_title
            DiagnosticItemType.CAR_LOCKED -> R.string.cards_locks_locked_line
        },
    )

    /**
     * UNKNOWN and UNTESTED share the neutral colour, so they look alike on screen.
     */
    private fun itemColor(status: DiagnosticItemStatus): Int = when (status) {
        DiagnosticItemStatus.OK -> COLOR_OK
        DiagnosticItemStatus.ERROR -> COLOR_ERROR
        DiagnosticItemStatus.WARNING -> COLOR_WARNING
        DiagnosticItemStatus.UNKNOWN, DiagnosticItemStatus.UNTESTED -> COLOR_NEUTRAL
    }

    private fun headerColor(status: DiagnosticHeaderStatus): Int = when (status) {
        DiagnosticHeaderStatus.OK -> COLOR_OK
        DiagnosticHeaderStatus.ERROR -> COLOR_ERROR
        DiagnosticHeaderStatus.WARNING -> COLOR_WARNING
        DiagnosticHeaderStatus.UNKNOWN, DiagnosticHeaderStatus.LOADING -> COLOR_NEUTRAL
    }

    companion object {
        private val COLOR_OK = Color.rgb(0x1B, 0x7F, 0x3A)
        private val COLOR_ERROR = Color.rgb(0xB0, 0x1E, 0x1E)
        private val COLOR_WARNING = Color.rgb(0xA8, 0x65, 0x00)
        private val COLOR_NEUTRAL = Color.rgb(0x60, 0x60, 0x60)

        @JvmStatic
        fun newInstance(): DiagnosticsFragment = DiagnosticsFragment()
    }
}

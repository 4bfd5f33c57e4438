/*
 * Builds the theft alarm screen's components and handles taps on its buttons. buildViewModel adds
 * a map or an icon, a title row, an alarm text row and the buttons, tells the delegate it is done,
 * and then asks for location permission once. The map step saves carLocation, and buildAlarmText
 * reads it to pick its wording, so the map step must run before the rows. Tapping the call button
 * starts an assistance request: the network country code and the last known location go to the
 * vehicle's initiateAssistance call, and the number it returns opens in the dialer. Without a
 * country code, the vehicle's own phone number is dialled directly.
 */
package se.evtanor.vcc.ui.fragments.contentoperation

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.telephony.TelephonyManager
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.galrebex.featureflags.domain.getBlocking
import com.galrebex.featureflags.domain.rootScope
import com.galrebex.featureflags.features.notification.getTheftNotificationConfiguration
import ig0.FragmentEventHandler
import ig0.RecyclerViewItemActionHandler
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.ViewModelBuilder
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperation
import se.evtanor.vcc.plugins.voccomponentframework.contentoperations.ContentOperationDelegate
import org.koin.core.component.KoinComponent
import se.evtanor.vcc.R
import se.evtanor.vcc.common.model.AssistanceServiceInitiation
import se.evtanor.vcc.common.model.Response
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsFactory
import se.evtanor.vcc.plugins.voccommon.analytics.AnalyticsTracker
import se.evtanor.vcc.plugins.voccomponentframework.components.ComponentIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.components.LabelRowComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.LongTextComponent
import se.evtanor.vcc.plugins.voccomponentframework.components.VerticalImageAndTitle
import se.evtanor.vcc.plugins.voccomponentframework.model.ComponentModelBuilder
import se.evtanor.vcc.plugins.voccomponentframework.target.actions.DeprecatedActionIdentifier
import se.evtanor.vcc.plugins.voccomponentframework.viewModel.DeprecatedModelIdentifier
import se.evtanor.vcc.ui.fragments.postlogin.generic.MapComponent
import se.evtanor.vcc.ui.fragments.postlogin.maps.models.VOCLatLng
import location.gps.LocationProvider as DeviceLocationManager
import app.presenter.BackHandler
import se.evtanor.vcc.plugins.voccomponentframework.ComponentWrapper as ComponentTag
import se.evtanor.vcc.plugins.voccomponentframework.target.ActionBuilder
import se.evtanor.vcc.plugins.voccomponentframework.utils.Margins
import logging.Logger as Logger2
import we0.ViewActionRelay
import resources.StringResources as StringResolver
import xj0.DateTimeFormatProvider

/**
 * The tracker is used only in init. Every dispatch through viewActions is skipped when it is null,
 * so no navigation, dialog or intent happens.
 */
class TheftAlarmContentOperation(
    private val context: Context,
    private val delegate: ContentOperationDelegate,
    private val viewActions: ViewActionRelay<BackHandler>?,
    private val session: Session? = SessionImpl.getInstance(),
    tracker: AnalyticsTracker = AnalyticsFactory.getTracker(),
    private val deviceLocationManager: DeviceLocationManager,
) : ContentOperation, FragmentEventHandler, RecyclerViewItemActionHandler, KoinComponent {

    /**
     * The ordinals 0, 1 and 2 are passed to setOrder, which puts the map first, then the title,
     * then the text. TitleRow and TextRow also act as component keys through toString.
     */
    enum class RowOrder {
        MapRow, TitleRow, TextRow
    }

    private val logTag: String = TheftAlarmContentOperation::class.java.simpleName
    /**
     * Starts as the vehicle's phone number and may be replaced by the number from the assistance
     * response. callAssistance does nothing while it is null.
     */
    private var callAssistanceNumber: String? = null
    private var hasLocationPermission = false
    /**
     * Updated only by refreshLastLocation, and only when hasLocationPermission is true.
     */
    private var lastLocation: Location? = null
    /**
     * Set only by addCarLocationMap. When it is null, buildAlarmText uses the no-map wording.
     */
    private var carLocation: VOCLatLng? = null
    /**
     * True from the start of an assistance request until its callback runs. While true, a rebuilt
     * view model shows the call button disabled.
     */
    private var assistanceInProgress = false
    /**
     * Makes requestGpsPermission act only once for each instance.
     */
    private var permissionRequested = false

    init {
        tracker.trackEvent(
            "ux|interaction",
            "car_alarm_view|request_assistance"
        )
    }

    /**
     * The delegate is told the content is finished before the permission request, so a permission
     * prompt does not hold back the screen.
     */
    override fun buildViewModel(viewURI: String, viewModelBuilder: ViewModelBuilder, error: Error?) {
        addMapOrIcon(viewModelBuilder)
        addRows(viewModelBuilder)
        addButtons(viewModelBuilder)
        delegate.contentOperationDidFinish(this)
        requestGpsPermission()
    }

    private fun addMapOrIcon(viewModelBuilder: ViewModelBuilder) {
        // The map is added only when the theft alarm has both a latitude and a longitude. Any null
        // falls through to the icon. addCarLocationMap returns Unit, which is non-null, so the
        // elvis branches never run after a map has been added.
        session?.selectedVehicle?.theftAlarm?.let {
            it.latitude?.let { lat ->
                it.longitude?.let { lon ->
                    addCarLocationMap(viewModelBuilder, lat, lon)
                } ?: addIconRow(viewModelBuilder)
            } ?: addIconRow(viewModelBuilder)
        } ?: addIconRow(viewModelBuilder)
    }

    @Suppress("deprecation")
    private fun addButtons(viewModelBuilder: ViewModelBuilder) {

        // The close button is always added, and the call button is added only when
        // shouldShowCallButton allows it.
        val closeButton = ComponentModelBuilder()
            .setTitle(StringResolver.resolve(R.string.carAlarm_close_button))
            .setAction(
                ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CLOSE_THEFT_ALARM_VIEW)
                    .build()
            )
            .build()

        val callButton = ComponentModelBuilder()
            .setTitle(StringResolver.resolve(R.string.carAlarm_call_button))
            .setAction(
                ActionBuilder().setIdentifier(DeprecatedActionIdentifier.CALL_SUPPORT).build()
            )
            .build()
        // Re-evaluated on each build, so the button is disabled while an assistance request is
        // pending.
        callButton.isEnabled = !assistanceInProgress

        val builder =
            viewModelBuilder.newButtons().setComponentIdentifier(ComponentIdentifier.PrimarySecondaryButtons)
                .addComponent(closeButton)

        if (shouldShowCallButton()) {
            builder.addComponent(callButton)
        }

        builder.build()
    }

    private fun addRows(viewModelBuilder: ViewModelBuilder) {
        // The title and text rows are added in both branches, and buildAlarmText adjusts the
        // wording to what the alarm contains.
        session?.selectedVehicle?.theftAlarm?.let {
            addTitleRow(viewModelBuilder)
            addTextRow(viewModelBuilder)
            return@addRows
        }
        addTitleRow(viewModelBuilder)
        addTextRow(viewModelBuilder)
    }

    /**
     * Initiate an assistance request and depending on event the current view is closed and the call
     * is handled via intent.
     */
    private fun launchAssistance() {
        // A null code means the network operator could not be parsed or the phone is CDMA. In that
        // case the vehicle number is dialled at once and no request is sent.
        val mobileCountryCode = getMobileCountryCode()
        callAssistanceNumber = sessionPhoneNumber
        if (mobileCountryCode == null) {
            callAssistance()
            return
        }
        // The flag is set before the request so a rebuilt view model disables the call button
        // until the request has been answered.
        assistanceInProgress = true
        viewActions?.dispatch { handler -> handler.goBack() }
        refreshLastLocation()
        // Without a known location, for example when permission was denied, the request carries
        // 0.0, 0.0 with accuracy Double.MAX_VALUE. This marks the position as having no usable
        // precision.
        var latitude = 0.0
        var longitude = 0.0
        var accuracy = Double.MAX_VALUE
        lastLocation?.let { loc ->
            latitude = loc.latitude
            longitude = loc.longitude
            // Location.accuracy is a Float in metres and is widened to the Double the request
            // expects.
            accuracy = loc.accuracy.toDouble()
        }
        session?.selectedVehicle?.initiateAssistance(
            latitude,
            longitude,
            accuracy, mobileCountryCode,
            object : Response<AssistanceServiceInitiation>() {
                override fun onResponse(asi: AssistanceServiceInitiation) {
                    // The number from the service replaces the vehicle phone number before
                    // dialling.
                    callAssistanceNumber = asi.getbCallAssistanceNumber()
                    assistanceInProgress = false
                    viewActions?.dispatch { handler -> handler.goBack() }
                    callAssistance()
                }

                // On error the vehicle phone number set at the start is still used, so the user
                // can still reach the dialer.
                override fun onError(error: VOCError) {
                    assistanceInProgress = false
                    viewActions?.dispatch { handler -> handler.goBack() }
                    callAssistance()
                }
            })
    }

    private fun callAssistance() {
        callAssistanceNumber?.let { supportNumber ->
            val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", supportNumber, null))

            @Suppress("ComplexCondition")
            if (intent.resolveActivity(context.packageManager) != null) {
                viewActions?.dispatch { handler -> handler.launchIntent(intent) }
            } else {
                viewActions?.dispatch { handler ->
                    handler.showErrorDialog(
                        title = StringResolver.resolve(R.string.assistance_no_network_title),
                        detailedText = StringResolver.resolve(R.string.assistance_no_network_body),
                    )
                }
            }
        }
    }

    private val sessionPhoneNumber: String?
        get() = session?.selectedVehicle?.phoneNumber

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Returns false so the caller treats the result as not handled here.
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Only the first result is read, since requestGpsPermission asks for a single permission.
        // The view goes back in both branches; a grant also enables location reads and starts
        // updates.
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED) {
            hasLocationPermission = true
            startLocationUpdates()
            viewActions?.dispatch { handler -> handler.goBack() }
        } else {
            viewActions?.dispatch { handler -> handler.goBack() }
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // No menu items are handled here.
        return false
    }

    /**
     * Returns true if the assistance call button should be shown, as decided by the theft
     * notification feature flag or, when it is not available, by the vehicle's country.
     */
    private fun shouldShowCallButton(): Boolean {
        return isAssistanceCallSupported()
    }

    @SuppressWarnings("TooGenericExceptionCaught")
    @Suppress("deprecation")
    private fun getMobileCountryCode(): Int? {
        // The first three digits of the network operator string are the mobile country code. For
        // example, "24001" gives 240. An empty or shorter string makes substring throw, and a
        // non-numeric prefix makes toInt throw. The exception is caught and the result stays null.
        val phoneMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        var mcc: Int? = null
        val networkOperator = phoneMgr.networkOperator

        networkOperator?.let {
            try {
                mcc = networkOperator.substring(0, 3).toInt()
                // A CDMA phone gives null even after a successful parse.
                if (phoneMgr.phoneType == TelephonyManager.PHONE_TYPE_CDMA) return null
            } catch (e: Throwable) {
                // We cant find mcc info
            }
        }

        return mcc
    }

    private fun isAssistanceCallSupported(): Boolean {
        // getBlocking waits for the feature configuration on the calling thread each time this is
        // called, and this runs from both addButtons and buildAlarmText. When the configuration or
        // its flag is null, the vehicle's country decides.
        val theftNotificationConfiguration = rootScope.getTheftNotificationConfiguration().getBlocking().getOrNull()
        return theftNotificationConfiguration?.assistanceCallSupported ?: isSwedishCountry()

    }

    fun isSwedishCountry(): Boolean {
        // Compares without case, so "se" also counts. A null country code compares as false.
        return session?.selectedVehicle?.countryCode.equals("SE", true)
    }

    @SuppressLint("MissingPermission")
    private fun requestGpsPermission() {
        if (!permissionRequested) {
            // hasLocationPermission is assigned here and on a granted permission result.
            // refreshLastLocation reads it before using the last known location.
            hasLocationPermission = ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
            // With permission already granted, updates start at once. Otherwise the handler is
            // asked to request it with code 3006, and the answer arrives in
            // onRequestPermissionsResult.
            if (hasLocationPermission) {
                startLocationUpdates()
            } else {
                viewActions?.dispatch { handler ->
                    handler.requestPermissions(
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        3006
                    )
                }
            }
            permissionRequested = true
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        // The permission is checked again because this is also reached from the permission result.
        // Any exception is logged and swallowed, leaving getBestLocation with whatever the manager
        // already has.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) { // Explicitly check for permission if lint chooses to.
            try {
                deviceLocationManager.requestLocationUpdates()
            } catch (e: Exception) {
                Logger2.log(logTag, "ErrorMessage: " + e.message)
            }
        }
    }

    private fun refreshLastLocation() {
        // Without permission, lastLocation keeps its previous value, which is null unless set
        // before.
        if (hasLocationPermission) {
            lastLocation = deviceLocationManager.getBestLocation()
        }
    }

    private fun addTextRow(viewModelBuilder: ViewModelBuilder) {
        // The large spacing is applied only on the left and right, which insets the text
        // horizontally.
        val marginSize = context.resources.getDimensionPixelSize(R.dimen.spacing_large)
        val margins =
            Margins(left = marginSize, top = 0, right = marginSize, bottom = 0)
        viewModelBuilder.newComponent(RowOrder.TextRow.toString())
            .setComponentIdentifier(ComponentIdentifier.LongText)
            .setIdentifier(DeprecatedModelIdentifier.LARM_TEXT.name())
            .setOrder(RowOrder.TextRow.ordinal)
            .setFullWidth(true)
            .setTitle(buildAlarmText())
            .addCustomData(LongTextComponent.CustomDataKey.SET_MARGINS.toString(), margins)
    }

    /**
     * With a timestamp there are four wordings: a map and a supported call give carAlarm_text, a
     * map without a call gives carAlarm_text_global, and the two no-map forms follow the same
     * split. Without a timestamp only the map decides. With no selected vehicle the result is an
     * empty string.
     */
    private fun buildAlarmText(): String {
        var alarmText = ""
        session?.selectedVehicle?.let { vehicle ->
            val vehicleName = vehicle.displayName
            vehicle.theftAlarm?.let { theftAlarm ->
                theftAlarm.timestamp?.let {
                    // The time string uses the context and the date string does not, so only the
                    // time formatting can depend on the device's settings.
                    val time = DateTimeFormatProvider.getTimeString(it, context)
                    val date = DateTimeFormatProvider.getDateString(it)

                    if (carLocation == null) {
                        when (shouldShowCallButton()) {
                            true -> alarmText =
                                StringResolver.getFormattedString(R.string.carAlarm_text_no_map, vehicleName, time, date)
                            false -> alarmText =
                                StringResolver.getFormattedString(
                                    R.string.carAlarm_text_no_map_global,
                                    vehicleName,
                                    time,
                                    date
                                )
                        }
                    } else {
                        when (shouldShowCallButton()) {
                            true ->
                                alarmText = StringResolver.getFormattedString(R.string.carAlarm_text, vehicleName, time, date)
                            false ->
                                alarmText = StringResolver.getFormattedString(R.string.carAlarm_text_global, vehicleName, time, date)
                        }
                    }

                    return@buildAlarmText alarmText
                }
            }

            // Reached when the theft alarm or its timestamp is null. The no-map wording replaces
            // this one when carLocation is null.
            alarmText = StringResolver.getFormattedString(R.string.carAlarm_text_no_timestamp, vehicleName)

            if (carLocation == null) {
                alarmText = StringResolver.getFormattedString(R.string.carAlarm_text_no_map_no_timestamp, vehicleName)
            }
        }
        return alarmText
    }

    private fun addTitleRow(viewModelBuilder: ViewModelBuilder) {
        viewModelBuilder.newComponent(RowOrder.TitleRow.toString())
            .setComponentIdentifier(ComponentIdentifier.LabelRow)
            .setIdentifier(DeprecatedModelIdentifier.LARM_TITLE.name())
            .setOrder(RowOrder.TitleRow.ordinal)
            .addCustomData(
                LabelRowComponent.CustomDataKey.TITLE_SIZE.toString(),
                R.dimen.font_size_h5_heading
            )
            .addCustomData(LabelRowComponent.CustomDataKey.CENTER_TEXT.toString(), true)
            .setTitle(StringResolver.resolve(R.string.carAlarm_title))
            .setFullWidth(true)
    }

    /**
     * Assigning carLocation here is a side effect that buildAlarmText later depends on.
     */
    private fun addCarLocationMap(viewModelBuilder: ViewModelBuilder, latitude: Double, longitude: Double) {
        val builder = viewModelBuilder.newComponent()
        carLocation = VOCLatLng(latitude, longitude)
        builder.setComponentIdentifier(ComponentIdentifier.Map)
            .setIdentifier(DeprecatedModelIdentifier.LARM_MAP.name())
            .setOrder(RowOrder.MapRow.ordinal)
            .addCustomData(MapComponent.CustomDataKey.CAR_LOCATION.toString(), carLocation)
    }

    private fun addIconRow(viewModelBuilder: ViewModelBuilder) {
        // The title and subtitle are empty, so the component shows only the alert image at the
        // theft alarm icon size.
        viewModelBuilder.newComponent()
            .setComponentIdentifier(ComponentIdentifier.VerticalImageAndTitle)
            .setTitle("")
            .setSubtitle("")
            .setImageResource(R.drawable.carsharing_car_alert_24dp)
            .addCustomData(VerticalImageAndTitle.CustomDataKey.SET_MARGINS.toString(), margins)
            .addCustomData(
                VerticalImageAndTitle.CustomDataKey.SIZE.toString(),
                context.resources.getDimensionPixelSize(R.dimen.theft_alarm_icon_size)
            )
            .addCustomData(VerticalImageAndTitle.CustomDataKey.CENTER_VIEW.toString(), true)
    }

    /**
     * Computed again from resources on each access, in the order top, bottom, 0, 0.
     */
    private val margins: IntArray
        get() {
            val top =
                context.resources.getDimensionPixelSize(R.dimen.theft_alarm_icon_top_margin)
            val bottom =
                context.resources.getDimensionPixelSize(R.dimen.theft_alarm_icon_bottom_margin)
            return intArrayOf(top, bottom, 0, 0)
        }

    @Suppress("deprecation")
    override fun recyclerViewItemAction(componentWrapper: ComponentTag?): Boolean {

        // A disabled model, such as the call button during a pending request, is ignored, so a
        // second assistance request cannot start.
        if (componentWrapper?.model?.isDisabled == true) {
            return false
        }

        componentWrapper?.actions?.let {
            // Each action identifier is matched by enum name, and any identifier that matches
            // neither case is ignored. The method returns false in every case.
            for (event: String in it.getActionIdentifiers()) {
                when (event) {
                    DeprecatedActionIdentifier.CALL_SUPPORT.name -> launchAssistance()
                    DeprecatedActionIdentifier.CLOSE_THEFT_ALARM_VIEW.name -> viewActions?.dispatch { handler -> handler.closeView() }
                }
            }
        }

        return false
    }

    companion object


}

/*
 * Merges vehicle data, a countdown, interior-light state, CAS image notifications, security
 * notifications, an inbox counter and the connection status into one HomeData stream, and forwards
 * user commands such as climate, alarm mode, honk and flash to the vehicle or to services keyed by
 * its VIN. getData's MediatorLiveData rebuilds the whole HomeData through buildHomeData and
 * HomeDataMapper whenever any source emits. The inbox counter is the only source this class writes
 * itself, through retrieveNewMessagesCount. Without a vehicle, or with one that is not a
 * ConnectedVehicle, empty MutableLiveData take the place of its sources, so those fields stay null
 * and the vehicle commands do nothing.
 */
package se.evtanor.vcc.ui.fragments.hometab.home

import android.content.Context
import android.content.Intent
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import app.android.extensions.isNetworkAvailable
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import inbox.InboxCounter
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.DisconnectedReason
import app.inbox2.MessageFetcher as GetUnreadMessageCountUseCase
import app.device.VehicleData
import java.util.concurrent.TimeUnit
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.managers.vehicle.cas.CasFileHelper
import se.evtanor.vcc.servicelayer.weather.model.WeatherAQI
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSource
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotification
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotificationRepository
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.vehicle.ConnectedVehicle
import vehicle.info.VehicleService as Vehicle
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import app.vehicle.alarm.VehicleAlarmController
import com.galrebex.auth.data.AuthenticationRepository
import com.galrebex.car.honkandflash.HonkAndFlashService
import geocoding.AddressGeocoder

class HomeRepositoryImpl(
    private val session: Session,
    private val context: Context,
    private val homeDataMapper: HomeDataMapper,
    private val vehicle: Vehicle?,
    private val supportsChargingStatus: suspend () -> Boolean,
    private val supportsTspChargingStatus: suspend () -> Boolean,
    private val settings: Settings,
    private val defaultClimateDurationInMins: Int,
    countdownWorker: CountdownWorker,
    private val interiorLightsDataSource: CarImageDataSource,
    casImageNotificationDataSource: NotificationDataSource,
    securityNotificationRepository: SecurityNotificationRepository,
    private val getUnreadMessageCountUseCase: GetUnreadMessageCountUseCase,
    private val casFileHelper: CasFileHelper,
    private val honkAndFlashService: HonkAndFlashService,
    private val vehicleAlarmController: VehicleAlarmController,
    private val addressGeocoder: AddressGeocoder,
    private val authenticationRepository: AuthenticationRepository,
) : HomeRepository {

    /**
     * Written only by retrieveNewMessagesCount, and it is also a source in getData, so each new
     * count triggers a rebuild of HomeData.
     */
    private val inboxCounter = MutableLiveData<InboxCounter?>()


    /**
     * distinctUntilChanged drops emissions equal to the previous one, so identical vehicle updates
     * do not rebuild HomeData; with no vehicle the empty MutableLiveData never emits.
     */
    private val vehicleData: LiveData<VehicleData> = vehicle?.vehicleLiveData?.distinctUntilChanged() ?: MutableLiveData()
    private val countDown: LiveData<Long?> = countdownWorker.countDownLiveData
    private val isInteriorLightOn: LiveData<Boolean> = interiorLightsDataSource.getState()
    private val casImageNotification: LiveData<Intent> = casImageNotificationDataSource.intents
    private val securityNotificationData: LiveData<SecurityNotification?> = securityNotificationRepository.notificationLiveData()
    /**
     * Is an empty LiveData unless the vehicle is a ConnectedVehicle; buildHomeData then turns the
     * null status into Disconnected(Offline).
     */
    private val vocmoConnectionStatus: MutableLiveData<ConnectionStatus> = (vehicle as? ConnectedVehicle)?.connectionStatus() ?: MutableLiveData()

    // Rebuilds the home data whenever any of the sources emits
    override fun getData(): LiveData<HomeData> = MediatorLiveData<HomeData>().apply {
        // Reads the current value of every source rather than the emitted one, so a source that
        // has not emitted yet contributes null and buildHomeData fills in its default.
        fun update() {
            value = buildHomeData(
                vehicleData.value,
                countDown.value,
                isInteriorLightOn.value,
                securityNotificationData.value,
                inboxCounter.value,
                vocmoConnectionStatus.value
            )
        }

        addSource(vehicleData) { update() }
        addSource(countDown) { update() }
        addSource(isInteriorLightOn) { update() }
        // The intent carried here is never passed to buildHomeData; the emission only forces a
        // rebuild, which re-reads hasCasFiles and the network state.
        addSource(casImageNotification) { update() }
        addSource(securityNotificationData) { update() }
        addSource(inboxCounter) { update() }
        addSource(vocmoConnectionStatus) { update() }
    }


    /**
     * Passes a 4-second refresh to the interior-light source; any resulting change reaches getData
     * through isInteriorLightOn.
     */
    override fun waitFourSeconds() {
        interiorLightsDataSource.refresh(4, TimeUnit.SECONDS)
    }

    override fun getDataSharingState(): LiveData<DataSharingState> =
        (vehicle as? ConnectedVehicle)?.dataSharingState() ?: MutableLiveData()


    /**
     * Only REDUCED sets reduced alarm mode to true; null or any other type passes false. Nothing
     * is sent when there is no vehicle or its VIN value is null.
     */
    override suspend fun lock(alarmSetType: AlarmSetType?) {
        vehicle?.vin?.value?.let { vehicleAlarmController.setReducedAlarmMode(it, alarmSetType == AlarmSetType.REDUCED) }
    }

    /**
     * LiveData only allows setting value on the main thread, so this must resume there after the
     * suspending fetch.
     */
    override suspend fun retrieveNewMessagesCount() {
        val messageCount = getUnreadMessageCountUseCase.invoke()
        inboxCounter.value = messageCount
    }

    override suspend fun startClimate() {
        vehicle?.startClimate()
    }

    override suspend fun stopClimate() {
        vehicle?.stopClimate()
    }

    override suspend fun stopEngine() {
        vehicle?.stopERS()
    }

    suspend fun startAirCleaning() {
        vehicle?.startPreCleaning()
    }

    override suspend fun honkAndFlash() {
        vehicle?.vin?.value?.let { honkAndFlashService.honkAndFlash(it) }
    }

    override suspend fun flash() {
        vehicle?.vin?.value?.let { honkAndFlashService.flash(it) }
    }

    override suspend fun getWeatherAqi(location: Location): WeatherAQI? =
        session.weatherProvider.getWeather(location)

    /**
     * A failed geocoding Result or a missing formatted address both yield "-", so the result is
     * never actually null.
     */
    override suspend fun getStreetAddress(location: Location): String? =
        addressGeocoder.reverseGeocodeToAddress(location.latitude, location.longitude).getOrNull()?.formattedAddress
            ?: "-"


    /**
     * A null VIN gives false without calling the helper; buildHomeData passes "" for a missing
     * VIN, so that case reaches hasAllFiles instead.
     */
    private fun hasCasFiles(vin:String?): Boolean = if (vin != null) casFileHelper.hasAllFiles(vin) else false

    fun isLoggedIn(): Boolean = authenticationRepository.isAuthenticated()

    /**
     * Uses the user's stored choice under this key, else the duration given to the constructor.
     */
    private fun getClimateDurationInMins(): Int = settings.getInt("selected_climate_duration_in_mins", defaultClimateDurationInMins)

    /**
     * Fills defaults for absent inputs: light off, unread count 0 and Disconnected(Offline).
     * Network availability, climate duration and car-image presence have no LiveData source, so
     * they are re-read on every rebuild.
     */
    private fun buildHomeData(
        vd: VehicleData?,
        timeLeft: Long?,
        isLightOn: Boolean?,
        securityNotificationData: SecurityNotification?,
        inboxCounter: InboxCounter?,
        vocmoConnectionStatus: ConnectionStatus?
    ): HomeData = homeDataMapper.fromVehicleData(
            vehicleData = vd,
            withClimateDurationInMins = getClimateDurationInMins(),
            countdownSecondsLeft = timeLeft,
            isInteriorLightOn = isLightOn ?: false,
            isNetworkOffline = !context.isNetworkAvailable(),
            hasDownloadedCarImages = hasCasFiles(vd?.attributes?.vin ?: ""),
            securityNotificationData = securityNotificationData,
            unseenMessagesCount = inboxCounter?.count ?: 0,
            unseenMessagesCountState = inboxCounter?.messageType,
            connectionStatus = vocmoConnectionStatus ?: ConnectionStatus.Disconnected(
                DisconnectedReason.Offline
            )
        )

}

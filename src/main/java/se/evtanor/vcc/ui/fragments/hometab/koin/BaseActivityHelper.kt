package se.evtanor.vcc.ui.fragments.hometab.koin

import aircleaningmapper.AirCleaningDataMapper
import climatemapper.ClimateDataMapper
import feedback.ui.ActionFeedbackMapper
import feedback.ui.FeedbackNotificationDataMapper
import feedback.ui.FeedbackRepository
import feedback.ui.FeedbackViewModel
import feedback.ui.UnsubscribeFeedbackMapper
import animation.AnimationHelper
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.ScopeDSL
import se.evtanor.vcc.ui.fragments.hometab.CarImageDataSource
import se.evtanor.vcc.ui.fragments.hometab.NotificationDataSource
import remotefeedback.RemoteControlFeedbackHandler
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.AirCleaningRepository
import se.evtanor.vcc.ui.fragments.hometab.climate.control.ClimateControlViewModel2
import se.evtanor.vcc.ui.fragments.hometab.climate.timer.CyviVexRepository
import se.evtanor.vcc.ui.fragments.hometab.detail.VehicleDetailInteractor
import se.evtanor.vcc.ui.fragments.hometab.home.HomeDataMapper
import se.evtanor.vcc.ui.fragments.hometab.home.HomeRepository
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityDataSource
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityMapper
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityNotificationRepository
import se.evtanor.vcc.ui.fragments.hometab.security.SecurityRepository
import app.display.AirCleaningCacheStore
import app.display.ChargeTimeUtil
import se.evtanor.vcc.ui.fragments.hometab.util.CountdownWorker
import se.evtanor.vcc.ui.fragments.hometab.climate.control.ClimateRepository as ClimateControlRepository
import se.evtanor.vcc.ui.fragments.hometab.climate.tab.ClimateRepository as ClimateTabRepository

/** The home repository's car image update source (the "CAR_IMAGES" broadcast). */
internal fun notificationQualifier(): Qualifier = named("BaseActivity.casImageNotification")

/** The notification repository's source (the "LOCAL_PUSH_NOTIFICATION_UPDATED" broadcast). */
internal fun notificationSourceQualifier(): Qualifier = named("BaseActivity.localPushNotification")

/** The car image source that the home and security repositories read interior light state from. */
internal fun carImageQualifier(): Qualifier = named("BaseActivity.carImage")

/** The security repository's second car image source. */
internal fun securityQualifier(): Qualifier = named("BaseActivity.securityImage")

/**
 * The Boolean that the security repository takes as its vehicle flag (IsVocmoDefinition); the
 * home and security mappers read it for lock state (isVocmoVehicle / isLockStateUnlockingOnVccBackend).
 */
internal fun climateFlagQualifier(): Qualifier = named("BaseActivity.isVocmo")

/**
 * The legacy home tab's data layer inside an activity scope: data sources, mappers, repositories
 * and the utilities they share. The home tab fragments resolve these through their activity scope.
 */
fun ScopeDSL.declareBaseActivityHelper() {
    // Data sources
    scoped<NotificationDataSource>(notificationSourceQualifier(), BaseActivityDataSourceDefinition1)
    scoped<NotificationDataSource>(notificationQualifier(), BaseActivityDataSourceDefinition2)
    scoped<CarImageDataSource>(carImageQualifier(), BaseActivityDataSourceDefinition3)
    scoped<CarImageDataSource>(securityQualifier(), BaseActivityDataSourceDefinition4)

    // Mappers and the sources they pair with
    scoped<HomeDataMapper>(definition = BaseActivityMapperDefinition1)
    scoped<SecurityMapper>(definition = BaseActivityMapperDefinition2)
    scoped<SecurityDataSource>(definition = BaseActivityMapperDefinition3)
    scoped<ClimateDataMapper>(definition = BaseActivityMapperDefinition4)
    scoped<AirCleaningDataMapper>(definition = BaseActivityMapperDefinition5)
    scoped<FeedbackNotificationDataMapper>(definition = BaseActivityMapperDefinition6)
    scoped<ActionFeedbackMapper>(definition = BaseActivityMapperDefinition7)
    scoped<UnsubscribeFeedbackMapper>(definition = BaseActivityMapperDefinition8)

    // Repositories
    scoped<HomeRepository>(definition = BaseActivityRepositoryDefinition1)
    scoped<SecurityRepository>(definition = BaseActivityRepositoryDefinition2)
    scoped<ClimateControlRepository>(definition = BaseActivityRepositoryDefinition3)
    scoped<AirCleaningRepository>(definition = BaseActivityRepositoryDefinition4)
    scoped<ClimateTabRepository>(definition = BaseActivityRepositoryDefinition5)
    scoped<CyviVexRepository>(definition = BaseActivityRepositoryDefinition6)
    scoped<FeedbackRepository>(definition = BaseActivityRepositoryDefinition7)
    scoped<RemoteControlFeedbackHandler>(definition = BaseActivityRepositoryDefinition8)
    scoped<VehicleDetailInteractor>(definition = BaseActivityRepositoryDefinition10)
    scoped<SecurityNotificationRepository>(definition = SecurityNotificationRepositoryDefinition)

    // Shared utilities and state
    scoped<ChargeTimeUtil>(definition = ChargeUtilDefinition)
    scoped<AirCleaningCacheStore>(definition = AirCleaningUtilDefinition)
    scoped<CountdownWorker>(definition = CountdownWorkerDefinition)
    scoped<AnimationHelper>(definition = NavigationStateDefinition)
    scoped<Boolean>(climateFlagQualifier(), IsVocmoDefinition)

    // View models
    factory<FeedbackViewModel>(definition = FeedbackNotificationViewModelDefinition)
    factory<ClimateControlViewModel2>(definition = ClimateControlViewModel2Definition)
}

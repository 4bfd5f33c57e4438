/*
 * Gathers the icons of one design set behind a single object, VolvoIcons, and a lazily built list,
 * Icons. The set's icons are imported extensions read on VolvoIcons. The object's own members only
 * add other ways to reach them (getter functions, short aliases, lowercase spellings) or reach
 * images from the IconSet of the app.icons package. No member has a backing field, so each read of
 * an alias delegates again to the extension or IconSet entry it names. Three getters carry a
 * JvmName because each would otherwise compile to the same JVM method name as another member.
 * Icons reads the extensions once, on first access, and keeps the resulting list.
 */
package com.galrebex.torravan.icons

import androidx.compose.ui.graphics.vector.ImageVector
import app.icons.ChevronForward24
import app.icons.Checkmark24
import app.icons.CheckmarkCircled24
import app.icons.Circle16
import app.icons.CloudConnect24
import app.icons.Cog24
import app.icons.Crosshair24
import app.icons.ExclamationMarkCircled24
import app.icons.InfoCircled24
import app.icons.KeyFob24
import app.icons.Lock24
import app.icons.LockOpen24
import app.icons.VolvoIronMark24
import app.icons.Warning24
import app.icons.XCircled24
import app.icons.getCar24
import app.icons.getX24
import iconset.IconSet
import com.galrebex.torravan.icons.volvoicons.Placeholder
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsMapActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsChargingActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon40ChargingSocketIconsJpDc
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsConnection
import com.galrebex.torravan.icons.volvoicons.getIcon32WhatsApp
import com.galrebex.torravan.icons.volvoicons.Icon40ChargingSocketIconsJpNaAc
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsRecharge
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsExteriorFilled
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedPrivacy
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsInfoActionIconFalse
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsAdventures
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsChat
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsSelectAll
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsExport
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedLock
import com.galrebex.torravan.icons.volvoicons.Icon24Insurance
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsPrivacy
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCategoryAdd
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedCheckmarkGreen
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsHighlight
import com.galrebex.torravan.icons.volvoicons.Icon40Connect
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsWarningAmber
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsSupportChat
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCogwheels
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsSoftwareWarning
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedInsurance
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedCheckmark
import com.galrebex.torravan.icons.volvoicons.Icon24FeedbackNotificationIconsActionSuccessful
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinFuel
import com.galrebex.torravan.icons.volvoicons.icon24TabBarIconsSupportActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsHonk
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsDelivery
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBookingStarted
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBatteryRegen
import com.galrebex.torravan.icons.volvoicons.Icon40ServicePlanShieldPlus
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedExit
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTirePressureStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsHotel
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinParking
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsFlash
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFuelLevel
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsAmbientLight
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFavorite
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsSearch
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedSubscriptionIndication
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsContact
import com.galrebex.torravan.icons.volvoicons.getIcon40ListIconsRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsDone
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsRate
import com.galrebex.torravan.icons.volvoicons.Icon32EntryPageIconsSharingInvite
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsParkingP
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsStatistics
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsInterior
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1
import com.galrebex.torravan.icons.volvoicons.getIcon40Insurance
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsCarAlarmTriggered
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsValleVel
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsError
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinCharging
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowRight
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsDuration
import com.galrebex.torravan.icons.volvoicons.Icon24FeedbackNotificationIconsConnectionError
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsFlash
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsFuel
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsBank
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsOta
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsChargingActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsFilter
import com.galrebex.torravan.icons.volvoicons.getNotificationsIcon
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsWheel
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsUpcomingService
import com.galrebex.torravan.icons.volvoicons.getTestDriveIllustration
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsGift
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayVolvoIronmark
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsPremium
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsClimateActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFeedback
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsUnlocked
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayProgressStateWarningRed
import com.galrebex.torravan.icons.volvoicons.Icon24FeedbackNotificationIconsDoorsError
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsEngineStop
import com.galrebex.torravan.icons.volvoicons.Icon32ActionIconsHonk
import com.galrebex.torravan.icons.volvoicons.Icon40ChargingSocketIconsNaDc
import com.galrebex.torravan.icons.volvoicons.Icon24HeaderIconsFuel
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsFilterActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedMapWalk
import com.galrebex.torravan.icons.volvoicons.icon24WallCharger
import com.galrebex.torravan.icons.volvoicons.Icon24HeaderIconsBatteryChargingFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24FeedbackNotificationIconsQueued
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsRouteActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowLeft
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsProfileActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsDrivers
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsRunDiagnostics
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsExit
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsVolvoIronmark
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsVolvoId
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsUnlinkActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon32ActionIconsFlash
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsEmailActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsClimateStart
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsCancelAlignmentRightAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.icon40ChargingSocketIconsCnDc
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsLinkActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsFlashHonk
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsOdo
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsParkingActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsConnectedApps
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBatteryConsumption
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsEngineStart
import com.galrebex.torravan.icons.volvoicons.Icon24FastCharger
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsWallChargerConnection
import com.galrebex.torravan.icons.volvoicons.Icon32EntryPageIconsAddCar
import com.galrebex.torravan.icons.volvoicons.icon24ListIconsOilLevel
import com.galrebex.torravan.icons.volvoicons.Icon24Wireless
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinEmpty
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsParkingActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayCarSharing
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayProgressStateError
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsEmailTxt
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsHighlightFilled
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsNotification
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsStatusStatusWarning
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsSupportCall
import com.galrebex.torravan.icons.volvoicons.Icon40ChargingSocketIconsEuDc
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsRouteActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCarWashShowroomDetailing
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsCloseDrawer
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsProgressDone
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsProfileActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon40ServicePlan
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinFinish
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayCar
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsMaintenanceStatusStatusGreen
import com.galrebex.torravan.icons.volvoicons.icon32ListIconsCarSharing
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedProgressStatusActive
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsClimateStop
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsSearch
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsMore
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinFavourite
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedProgressStatusWarning
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsBatteryRegenActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32HeaderIconsBatteryBevLevel0
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsPin
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCheckmark
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsExterior
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsListView
import com.galrebex.torravan.icons.volvoicons.Icon24Charger
import com.galrebex.torravan.icons.volvoicons.Icon32Cars
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsVehicle
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCarWash
import com.galrebex.torravan.icons.volvoicons.Icon80OverlaySoftwareUpdate
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsAverage
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsTaskSuccesful
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsConnectedCars
import com.galrebex.torravan.icons.volvoicons.Icon40Warranty
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsCalendar
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsTypeFilled
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFuelConsumption
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsType
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBookingNew
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsCarElectric
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsCarActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsMapActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBatteryLevelEmpty
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTripTa
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsTagActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCost
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsAverageActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsAmpLimit
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsSupportContact
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsSettings
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsPin
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsWarningRed
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsOta
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCalendar
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinCurrentPosition
import com.galrebex.torravan.icons.volvoicons.icon24NavPlateIconsNavFullscreen
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsOpenDrawer
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFlickClick
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsEmail
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsLockedActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsRoadsideAssistance
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedMapDrive
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsEdit
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsPreparePairing
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsError
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTripTm
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsGoToCar
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsAccessLock
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsLockedActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBatteryCharge
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsEngineCoolantStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedCarElecrtric
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCarWashExpressWash
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedWarning
import com.galrebex.torravan.icons.volvoicons.icon24NavPlateIconsNavLayer
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsEngineStop
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedProgressStatusFailed
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedFastCharger
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsAppSettings
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedArrowDown
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTimer
import com.galrebex.torravan.icons.volvoicons.Icon32EntryPageIconsDraraRen
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsSendDestination
import com.galrebex.torravan.icons.volvoicons.Icon24ParkingP
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsBluetooth
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsHeater
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWarningGrey
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsFlashHonk
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsDoorLock
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsMaintenanceStatusStatusUnknown
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsHomeActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCompass
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedCharge
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowRight
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsRemoteStartActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsChargingHistory
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsAr
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsManualSchedule
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsMaintenanceStatusStatusAmber
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsLocation
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsSubscription
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsHybridLevel
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsKeyFob
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsHowItWorks
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveTrueStatus0
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsBack
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsMinSoc
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsNote
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsRemoteAccess
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIcons3D
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCategoryWork
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFuelTankVolume
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsClimateStart
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsBlockDelivery
import com.galrebex.torravan.icons.volvoicons.getNfcCardIcon
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsLocked
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsEmailXls
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBatteryLevel
import com.galrebex.torravan.icons.volvoicons.icon16AllUncategorisedPrice
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsHomeActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsDigitalKey
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsMessage
import com.galrebex.torravan.icons.volvoicons.Icon32HeaderIconsBatteryBevLevelCharging
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsOilPressureStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayElectric
import com.galrebex.torravan.icons.volvoicons.Icon24FeedbackNotificationIconsTrunkActionNeeded
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFlickDoubleClick
import com.galrebex.torravan.icons.volvoicons.Icon32ActionIconsHeater
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsCharge
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsDistance
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBookingAccepted
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFire
import com.galrebex.torravan.icons.volvoicons.Icon24NavPlateIconsNavCenter
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsSoftwareWarningSerious192
import com.galrebex.torravan.icons.volvoicons.getIcon32WallCharger
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsFeedback
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFlickHold
import com.galrebex.torravan.icons.volvoicons.Icon24CarElectric
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsScan
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsSave
import com.galrebex.torravan.icons.volvoicons.Icon32EntryPageIconsElectricGuide
import com.galrebex.torravan.icons.volvoicons.Icon80OverlaySearch
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsCalendar
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayInvite
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowDownAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayVolvoIronmarkSmall
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsDeselectAll
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinCar
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsCarFactoryReset192
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsEvteRel
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedCircle
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsRemoteStart
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsPhone
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsGlass
import com.galrebex.torravan.icons.volvoicons.icon16AllUncategorisedPrivacy
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsCarSoftware
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsWasherFluidStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCategoryHome
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsRestaurant
import com.galrebex.torravan.icons.volvoicons.Icon40ChargingSocketIconsCnEuAc
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsMyCar
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsEngineStart
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsVolvoId
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveFalseStatus0
import com.galrebex.torravan.icons.volvoicons.Icon24NavPlateIconsNavFullscreenExit
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsPermissionLocation
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsService
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsRoadsideAssistance
import com.galrebex.torravan.icons.volvoicons.Icon32MenuIconsClimateActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowUp
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsLegal
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedHistory
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsSupportActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsTermsConditions
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayTerms
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsHistory
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsPhoneActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon24FeedbackNotificationIconsClimateError
import com.galrebex.torravan.icons.volvoicons.Icon24TabBarIconsCarActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon40ListIconsRemoteStartActiveTrue
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsPreparePairingToCloud
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsEmailCsv
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedParking
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsQrDocument
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsPrivacy
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsClimateStop
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsWarningError
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsComfort
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsMenu
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsWarningGreen
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayHeater
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsDeleteActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon32Smartphone
import com.galrebex.torravan.icons.volvoicons.Icon32EntryPageIconsPairCar
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsConsumption
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayProgressStateWarningGeneral
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedWarningRed
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTrip1
import com.galrebex.torravan.icons.volvoicons.Icon48ActionIconsOwnersManual
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsReturnTime
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBookingExpired
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedProgressStatusInactive
import com.galrebex.torravan.icons.volvoicons.icon24ListIconsBugReport
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFinish
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsIgnitionOn
import com.galrebex.torravan.icons.volvoicons.OwnersManualIcon
import com.galrebex.torravan.icons.volvoicons.Icon32Insurance
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsFuelUp
import com.galrebex.torravan.icons.volvoicons.getIcon24FeedbackNotificationIconsTimerError
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsArrowUpAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsServiceStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon32ActionIconsFlashHonk
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsRemoteStartActiveTrue
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1
import com.galrebex.torravan.icons.volvoicons.Icon80OverlayProgressStateDone
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsFindNumber
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsSafety
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsArrowDown
import com.galrebex.torravan.icons.volvoicons.Illustrations192IllustrationsCalendarUnavailable
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsAddressBook
import com.galrebex.torravan.icons.volvoicons.Icon16AllUncategorisedCharger
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsSettings
import com.galrebex.torravan.icons.volvoicons.Icon24FeedbackNotificationIconsAirCleaningError
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsInfo
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsSupportEmail
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsStart
import com.galrebex.torravan.icons.volvoicons.Icon32ActionIconsNotificationNotifications0StateUnread
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsPayment
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTrip2
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsPermissionPayment
import com.galrebex.torravan.icons.volvoicons.getUnlockedIllustration
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTormeVik
import com.galrebex.torravan.icons.volvoicons.Icon40ServicePlanAnimal
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBulbFailureStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsTraffic
import com.galrebex.torravan.icons.volvoicons.Icon24CarElectricCcp
import com.galrebex.torravan.icons.volvoicons.Icon24WidgetIconsDoorUnlock
import com.galrebex.torravan.icons.volvoicons.icon24ListIconsSmartSchedule
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCarWashExteriorDetailing
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsCarWashPremiumWash
import com.galrebex.torravan.icons.volvoicons.PermissionCustomerIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsManual
import com.galrebex.torravan.icons.volvoicons.Icon24PinIconsPinStart
import com.galrebex.torravan.icons.volvoicons.Icon24HeaderIconsBatteryChargingTrue
import com.galrebex.torravan.icons.volvoicons.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2
import com.galrebex.torravan.icons.volvoicons.Icon32ListIconsManual
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsSeatMaterial
import com.galrebex.torravan.icons.volvoicons.Icon12AllUncategorisedError
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsPinCcp
import com.galrebex.torravan.icons.volvoicons.Icon24ChinaAppSpecificIconsColour
import com.galrebex.torravan.icons.volvoicons.Icon24ListIconsBrakeFluidStatusNormal
import com.galrebex.torravan.icons.volvoicons.Icon24ActionIconsBatteryConsumptionActiveFalse
import com.galrebex.torravan.icons.volvoicons.Icon80OverlaySubscription

/**
 * The design system's icon set. Each icon is an extension property on this object, declared in its
 * own file in [com.galrebex.torravan.icons.volvoicons] and built on first read.
 */
object VolvoIcons {
    // The names some screens read icons under, each wired to the icon it stands for: in this set,
    // or in the app's IconSet where this set has no such icon.
    @get:JvmName("getArrowRightValue")
    val ArrowRight: ImageVector get() = Icon24ActionIconsArrowRight
    /**
     * Returns the same extension as the ArrowRight property above. On the JVM this function takes
     * the name getArrowRight, which is why that property's getter is renamed to
     * getArrowRightValue. Java code therefore reaches the icon through
     * VolvoIcons.INSTANCE.getArrowRight() or getArrowRightValue(), while Kotlin code sees
     * ArrowRight and getArrowRight(). Dropping the JvmName makes the two JVM signatures collide,
     * and the object stops compiling.
     */
    fun getArrowRight(): ImageVector = Icon24ActionIconsArrowRight
    /**
     * Function twin of the extension Icon24ActionIconsArrowLeft. Unlike the right arrow, it has no
     * property alias, so no JVM name clash arises and no JvmName is needed. Each call reads the
     * extension again instead of holding the vector in a field.
     */
    fun getArrowLeft(): ImageVector = Icon24ActionIconsArrowLeft
    /**
     * The calendar returned here is the 48-size action icon. The set also has
     * Icon24ActionIconsCalendar and Icon24ListIconsCalendar, and a caller that needs one of those
     * must read it directly, because this function is fixed to the 48 entry.
     */
    fun getCalendarIcon(): ImageVector = Icon48ActionIconsCalendar
    /**
     * Returns the 192-size pairing entry from the illustration group rather than an icon-size
     * entry. The related Illustrations192IllustrationsPreparePairingToCloud has no function of its
     * own here and is reached only as an extension.
     */
    fun getPreparePairing(): ImageVector = Illustrations192IllustrationsPreparePairing
    /**
     * From here to the up arrow, each function is named get plus the exact name of the extension
     * it returns, so the same icon is reachable with call syntax as well as property syntax. A
     * top-level extension property compiles to a static getter in the class of the file that
     * declares it, taking the receiver as a parameter. That static method never clashes with these
     * member functions of VolvoIcons.
     */
    fun getIcon48ActionIconsAdventures(): ImageVector = Icon48ActionIconsAdventures
    /**
     * Home tab in its active state. The next function returns the inactive state, and the two
     * entries differ only in the ActiveTrue and ActiveFalse suffix, so the caller chooses between
     * them.
     */
    fun getIcon24TabBarIconsHomeActiveTrue(): ImageVector = Icon24TabBarIconsHomeActiveTrue
    /**
     * Inactive partner of the home tab icon above, returned in the same way on every call.
     */
    fun getIcon24TabBarIconsHomeActiveFalse(): ImageVector = Icon24TabBarIconsHomeActiveFalse
    /**
     * Map tab, active state. Like the home pair, it has an ActiveFalse partner on the next line.
     */
    fun getIcon24TabBarIconsMapActiveTrue(): ImageVector = Icon24TabBarIconsMapActiveTrue
    /**
     * Inactive map tab, the partner of the function above.
     */
    fun getIcon24TabBarIconsMapActiveFalse(): ImageVector = Icon24TabBarIconsMapActiveFalse
    /**
     * Car tab, active state, paired with the inactive function that follows.
     */
    fun getIcon24TabBarIconsCarActiveTrue(): ImageVector = Icon24TabBarIconsCarActiveTrue
    /**
     * Inactive car tab. It is a separate entry from the IconSet car image that the Car24 alias
     * reads further down.
     */
    fun getIcon24TabBarIconsCarActiveFalse(): ImageVector = Icon24TabBarIconsCarActiveFalse
    /**
     * This is the one tab-bar function whose extension is spelled with a lowercase first letter
     * (icon24TabBarIconsSupportActiveTrue), while its inactive partner below is capitalised. The
     * function gives both states matching names, so callers need not know how each extension is
     * spelled.
     */
    fun getIcon24TabBarIconsSupportActiveTrue(): ImageVector = icon24TabBarIconsSupportActiveTrue
    /**
     * Inactive support tab. Its extension is capitalised, unlike the active one returned above.
     */
    fun getIcon24TabBarIconsSupportActiveFalse(): ImageVector = Icon24TabBarIconsSupportActiveFalse
    /**
     * Profile tab, active state, paired with the inactive function on the next line.
     */
    fun getIcon24TabBarIconsProfileActiveTrue(): ImageVector = Icon24TabBarIconsProfileActiveTrue
    /**
     * Inactive profile tab, the last of the five tab pairs: home, map, car, support and profile.
     */
    fun getIcon24TabBarIconsProfileActiveFalse(): ImageVector = Icon24TabBarIconsProfileActiveFalse
    /**
     * Returns the list-style down arrow. The property icon24ListIconsArrowDown further down
     * returns the same extension, and both would compile to the JVM name
     * getIcon24ListIconsArrowDown. That is why the property's getter is renamed below.
     */
    fun getIcon24ListIconsArrowDown(): ImageVector = Icon24ListIconsArrowDown
    /**
     * Up-arrow partner of the function above. No lowercase property alias exists for it, so no JVM
     * clash arises and no JvmName is needed.
     */
    fun getIcon24ListIconsArrowUp(): ImageVector = Icon24ListIconsArrowUp
    /**
     * A member property under a name the imports do not provide, returning the extension
     * getIcon24ListIconsManual, whose own name starts with get. Its JVM getter,
     * getIcon24ListIconsManual, is a member of VolvoIcons and does not collide with the
     * extension's static getter elsewhere. The Icons list reads the extension directly, not this
     * member. Icon32ListIconsManual is a different entry.
     */
    val Icon24ListIconsManual: ImageVector get() = getIcon24ListIconsManual
    /**
     * The property below would compile to the JVM getter getIcon24ListIconsArrowDown, which the
     * function above already uses. This annotation renames the getter to
     * getIcon24ListIconsArrowDownValue. Kotlin callers still write
     * VolvoIcons.icon24ListIconsArrowDown, and only Java callers see the new name. Removing it
     * makes the object fail to compile.
     */
    @get:JvmName("getIcon24ListIconsArrowDownValue")
    val icon24ListIconsArrowDown: ImageVector get() = Icon24ListIconsArrowDown
    /**
     * Lowercase-first alias of Illustrations192IllustrationsOta. A member spelled exactly like the
     * extension would win over it inside this object, because members take priority over
     * extensions. The getter would then read itself and recurse without end, so the differing
     * first letter is what lets the bare name reach the extension.
     */
    val illustrations192IllustrationsOta: ImageVector get() = Illustrations192IllustrationsOta
    /**
     * Same lowercase scheme as the line above, for the 192-size done illustration. Its JVM getter
     * name is unique within the object, so no JvmName is needed.
     */
    val illustrations192IllustrationsDone: ImageVector get() = Illustrations192IllustrationsDone
    /**
     * The four menu aliases that follow apply the same lowercase scheme to the 32-size menu icons,
     * which come in ActiveTrue and ActiveFalse pairs. This one is the locked, active entry.
     */
    val icon32MenuIconsLockedActiveTrue: ImageVector get() = Icon32MenuIconsLockedActiveTrue
    /**
     * Locked menu icon, inactive state, the partner of the alias above.
     */
    val icon32MenuIconsLockedActiveFalse: ImageVector get() = Icon32MenuIconsLockedActiveFalse
    /**
     * Climate menu icon, active state. The 24-size and 48-size climate start and stop entries are
     * separate icons, not reached through this name.
     */
    val icon32MenuIconsClimateActiveTrue: ImageVector get() = Icon32MenuIconsClimateActiveTrue
    /**
     * Climate menu icon, inactive state. The charging and remote start menu pairs have no
     * lowercase aliases and are reached only as extensions.
     */
    val icon32MenuIconsClimateActiveFalse: ImageVector get() = Icon32MenuIconsClimateActiveFalse
    /**
     * Info reads the 32-size list info icon. InfoCircled24 further down comes from IconSet, so the
     * two are different images despite their similar names.
     */
    val Info: ImageVector get() = Icon32ListIconsInfo
    /**
     * Warning reads the 12-size uncategorised warning. The 24-size IconSet warning is
     * Warning24Icon, and the set also has a red 12-size variant, Icon12AllUncategorisedWarningRed,
     * which no alias reaches.
     */
    val Warning: ImageVector get() = Icon12AllUncategorisedWarning
    /**
     * Alert reads the 12-size error icon, so Alert and Warning share a size and differ only in the
     * image drawn.
     */
    val Alert: ImageVector get() = Icon12AllUncategorisedError
    /**
     * Settings is the 24-size action settings icon. It is neither the 32-size
     * Icon32ListIconsSettings nor IconSet's Cog24, which has its own alias below.
     */
    val Settings: ImageVector get() = Icon24ActionIconsSettings
    /**
     * QrDocument reads a 192-size illustration, while the other short aliases around it read
     * icon-size entries.
     */
    val QrDocument: ImageVector get() = Illustrations192IllustrationsQrDocument
    /**
     * Distance reads the 24-size list icon of the same stem. Like Cost below, it adds only a
     * shorter name.
     */
    val Distance: ImageVector get() = Icon24ListIconsDistance
    /**
     * Cost reads Icon24ListIconsCost. It is a 24-size list icon like Distance above.
     */
    val Cost: ImageVector get() = Icon24ListIconsCost
    /**
     * Close calls the getX24 extension function on IconSet at every read, so it returns whatever
     * that call returns each time. The set's own cancel icons, such as
     * Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse, are not used for this alias.
     */
    val Close: ImageVector get() = IconSet.getX24()
    /**
     * Close and close differ only in the case of the first letter, yet both would compile to the
     * JVM getter getClose. This annotation renames the lowercase one's getter to getCloseValue so
     * the object compiles. Both return the result of IconSet.getX24().
     */
    @get:JvmName("getCloseValue")
    val close: ImageVector get() = IconSet.getX24()
    /**
     * Chevron reads IconSet.ChevronForward24 rather than any of this set's arrow icons, so it need
     * not match ArrowRight or Icon24ListIconsArrowRight.
     */
    val Chevron: ImageVector get() = IconSet.ChevronForward24
    /**
     * Several aliases from here on share their name with the IconSet entry they read:
     * InfoCircled24, Circle16, Cog24, KeyFob24, CloudConnect24, Crosshair24 and VolvoIronMark24.
     * The explicit IconSet receiver selects the imported entry. Written bare, the name would
     * resolve to this member itself, and reading it would recurse until the stack overflows, so
     * the receiver must stay on each of them.
     */
    val InfoCircled24: ImageVector get() = IconSet.InfoCircled24
    /**
     * Warning24Icon carries an Icon suffix because the name Warning already belongs to the 12-size
     * alias above. This one reads IconSet.Warning24 instead.
     */
    val Warning24Icon: ImageVector get() = IconSet.Warning24
    /**
     * LockOpen and LockClosed read IconSet's lock pair. This set's own lock entries, such as
     * Icon12AllUncategorisedLock and Icon24ListIconsUnlocked, are separate images not reached
     * through these names.
     */
    val LockOpen: ImageVector get() = IconSet.LockOpen24
    /**
     * LockClosed reads Lock24, the locked partner of LockOpen above.
     */
    val LockClosed: ImageVector get() = IconSet.Lock24
    /**
     * Checkmark reads IconSet's plain checkmark. This set's Icon24ListIconsCheckmark and
     * Icon12AllUncategorisedCheckmark are different entries.
     */
    val Checkmark: ImageVector get() = IconSet.Checkmark24
    /**
     * CheckmarkCircled reads IconSet's circled checkmark, the circled partner of the alias above.
     */
    val CheckmarkCircled: ImageVector get() = IconSet.CheckmarkCircled24
    /**
     * XCircled reads IconSet's circled cross. It is a different image from the plain cross that
     * Close and close return.
     */
    val XCircled: ImageVector get() = IconSet.XCircled24
    /**
     * ExclamationMarkCircled reads IconSet's circled exclamation mark. It is separate from the
     * 12-size Warning and Alert entries of this set.
     */
    val ExclamationMarkCircled: ImageVector get() = IconSet.ExclamationMarkCircled24
    /**
     * A same-name alias: the IconSet receiver picks the imported Circle16. This set's
     * Icon16AllUncategorisedCircle is a different entry.
     */
    val Circle16: ImageVector get() = IconSet.Circle16
    /**
     * Same-name alias of IconSet's Cog24. It is separate from the Settings alias, which reads this
     * set's action settings icon.
     */
    val Cog24: ImageVector get() = IconSet.Cog24
    /**
     * Car24 calls getCar24() on IconSet as a function, so its name does not match the entry it
     * reads and the self-reference risk of the same-name aliases does not apply. This set's car
     * icons, such as Icon80OverlayCar, stay separate.
     */
    val Car24: ImageVector get() = IconSet.getCar24()
    /**
     * Same-name alias of IconSet's KeyFob24, distinct from this set's Icon32ListIconsKeyFob.
     */
    val KeyFob24: ImageVector get() = IconSet.KeyFob24
    /**
     * Same-name alias of IconSet's CloudConnect24. The IconSet receiver is what keeps it from
     * reading itself.
     */
    val CloudConnect24: ImageVector get() = IconSet.CloudConnect24
    /**
     * Same-name alias of IconSet's Crosshair24, resolved through the explicit receiver like the
     * others.
     */
    val Crosshair24: ImageVector get() = IconSet.Crosshair24
    /**
     * Same-name alias of IconSet's mark. This set's Icon32ListIconsVolvoIronmark and its two
     * 80-size overlays spell the name with a lowercase m and are different entries.
     */
    val VolvoIronMark24: ImageVector get() = IconSet.VolvoIronMark24

    /** A stand-in image for list items whose own icon is not given. */
    fun placeholder(): ImageVector = Placeholder
}

/**
 * All icons
 */
val Icons: List<ImageVector> by lazy {
    // Reading VolvoIcons here initialises the object if nothing has touched it yet. Every entry
    // below is then read through it, as an extension property or, where parentheses follow, an
    // extension function. The lazy delegate runs this block only on the first read of Icons, in
    // its default synchronised mode, so concurrent first readers wait for a single build. If any
    // getter throws, nothing is stored, and the next read of Icons runs the whole block again.
    val volvoIconsImpl = VolvoIcons
    // listOf keeps the entries in the order written and keeps any duplicates, so an index into
    // Icons points at the same icon only while this order is unchanged. Entries written with
    // parentheses are extension functions and the rest are extension properties, and swapping one
    // form for the other does not compile. Every entry is read directly on the object, never
    // through its aliases, and no entry reads Placeholder or IconSet.
    listOf(
        volvoIconsImpl.Icon24TabBarIconsMapActiveTrue,
        volvoIconsImpl.Icon32MenuIconsChargingActiveTrue,
        volvoIconsImpl.Icon40ChargingSocketIconsJpDc,
        volvoIconsImpl.Illustrations192IllustrationsConnection,
        volvoIconsImpl.getIcon32WhatsApp,
        volvoIconsImpl.Icon40ChargingSocketIconsJpNaAc,
        volvoIconsImpl.Illustrations192IllustrationsRecharge,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsExteriorFilled,
        volvoIconsImpl.Icon12AllUncategorisedPrivacy,
        volvoIconsImpl.Icon24ActionIconsInfoActionIconFalse,
        volvoIconsImpl.Icon48ActionIconsAdventures,
        volvoIconsImpl.Icon32ListIconsChat,
        volvoIconsImpl.Icon24ActionIconsSelectAll,
        volvoIconsImpl.Icon24ListIconsExport,
        volvoIconsImpl.Icon12AllUncategorisedLock,
        volvoIconsImpl.Icon24Insurance,
        volvoIconsImpl.Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse,
        volvoIconsImpl.Icon32ListIconsPrivacy,
        volvoIconsImpl.Icon24ListIconsCategoryAdd,
        volvoIconsImpl.Icon12AllUncategorisedCheckmarkGreen,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsHighlight,
        volvoIconsImpl.Icon40Connect,
        volvoIconsImpl.Icon24ListIconsWarningAmber,
        volvoIconsImpl.Icon24ListIconsSupportChat,
        volvoIconsImpl.getIcon24ListIconsCogwheels,
        volvoIconsImpl.Icon48ActionIconsSoftwareWarning,
        volvoIconsImpl.Icon16AllUncategorisedInsurance,
        volvoIconsImpl.Icon12AllUncategorisedCheckmark,
        volvoIconsImpl.Icon24FeedbackNotificationIconsActionSuccessful,
        volvoIconsImpl.Icon24PinIconsPinFuel,
        volvoIconsImpl.icon24TabBarIconsSupportActiveTrue,
        volvoIconsImpl.Icon48ActionIconsHonk,
        volvoIconsImpl.Icon32ListIconsDelivery,
        volvoIconsImpl.Icon24ListIconsBookingStarted,
        volvoIconsImpl.Icon24ListIconsBatteryRegen,
        volvoIconsImpl.Icon40ServicePlanShieldPlus,
        volvoIconsImpl.Icon16AllUncategorisedExit,
        volvoIconsImpl.Icon24ListIconsTirePressureStatusNormal,
        volvoIconsImpl.Icon48ActionIconsHotel,
        volvoIconsImpl.Icon24PinIconsPinParking,
        volvoIconsImpl.Icon48ActionIconsFlash,
        volvoIconsImpl.Icon24ListIconsFuelLevel,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsAmbientLight,
        volvoIconsImpl.Icon24ListIconsFavorite,
        volvoIconsImpl.getIcon24ListIconsSearch,
        volvoIconsImpl.Icon12AllUncategorisedSubscriptionIndication,
        volvoIconsImpl.Icon24ListIconsContact,
        volvoIconsImpl.getIcon40ListIconsRemoteStartActiveFalse,
        volvoIconsImpl.Illustrations192IllustrationsDone,
        volvoIconsImpl.Icon24ListIconsRate,
        volvoIconsImpl.Icon32EntryPageIconsSharingInvite,
        volvoIconsImpl.Icon32ListIconsParkingP,
        volvoIconsImpl.Icon32ListIconsStatistics,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsInterior,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1,
        volvoIconsImpl.getIcon40Insurance,
        volvoIconsImpl.Illustrations192IllustrationsCarAlarmTriggered,
        volvoIconsImpl.Icon32ListIconsValleVel,
        volvoIconsImpl.Illustrations192IllustrationsError,
        volvoIconsImpl.Icon24PinIconsPinCharging,
        volvoIconsImpl.Icon24ActionIconsArrowRight,
        volvoIconsImpl.Icon24ListIconsDuration,
        volvoIconsImpl.Icon24FeedbackNotificationIconsConnectionError,
        volvoIconsImpl.Icon24WidgetIconsFlash,
        volvoIconsImpl.Icon48ActionIconsFuel,
        volvoIconsImpl.Icon32ListIconsBank,
        volvoIconsImpl.Illustrations192IllustrationsOta,
        volvoIconsImpl.Icon32MenuIconsChargingActiveFalse,
        volvoIconsImpl.Icon48ActionIconsFilter,
        volvoIconsImpl.getNotificationsIcon(),
        volvoIconsImpl.Icon24ChinaAppSpecificIconsWheel,
        volvoIconsImpl.Icon32ListIconsUpcomingService,
        volvoIconsImpl.getTestDriveIllustration(),
        volvoIconsImpl.Icon24ListIconsGift,
        volvoIconsImpl.Icon80OverlayVolvoIronmark,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsPremium,
        volvoIconsImpl.Icon32MenuIconsClimateActiveTrue,
        volvoIconsImpl.Icon24ListIconsFeedback,
        volvoIconsImpl.Icon24ListIconsUnlocked,
        volvoIconsImpl.Icon80OverlayProgressStateWarningRed,
        volvoIconsImpl.Icon24FeedbackNotificationIconsDoorsError,
        volvoIconsImpl.Icon24WidgetIconsEngineStop,
        volvoIconsImpl.Icon32ActionIconsHonk,
        volvoIconsImpl.Icon40ChargingSocketIconsNaDc,
        volvoIconsImpl.Icon24HeaderIconsFuel,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2,
        volvoIconsImpl.Icon24ActionIconsFilterActiveTrue,
        volvoIconsImpl.Icon12AllUncategorisedMapWalk,
        volvoIconsImpl.icon24WallCharger,
        volvoIconsImpl.Icon24HeaderIconsBatteryChargingFalse,
        volvoIconsImpl.getIcon24FeedbackNotificationIconsQueued(),
        volvoIconsImpl.Icon48ActionIconsRouteActiveTrue,
        volvoIconsImpl.Icon24ActionIconsArrowLeft,
        volvoIconsImpl.Icon24TabBarIconsProfileActiveTrue,
        volvoIconsImpl.Icon32ListIconsDrivers,
        volvoIconsImpl.Icon24ListIconsRunDiagnostics,
        volvoIconsImpl.Icon24ListIconsExit,
        volvoIconsImpl.Icon32ListIconsVolvoIronmark,
        volvoIconsImpl.Icon32ListIconsVolvoId,
        volvoIconsImpl.Icon24ActionIconsUnlinkActiveTrue,
        volvoIconsImpl.Icon32ActionIconsFlash,
        volvoIconsImpl.Icon24ActionIconsEmailActiveFalse,
        volvoIconsImpl.Icon24WidgetIconsClimateStart,
        volvoIconsImpl.Icon24ActionIconsCancelAlignmentRightAlwaysLightFalse,
        volvoIconsImpl.icon40ChargingSocketIconsCnDc,
        volvoIconsImpl.Icon24ActionIconsLinkActiveTrue,
        volvoIconsImpl.Icon48ActionIconsFlashHonk,
        volvoIconsImpl.Icon24ListIconsOdo,
        volvoIconsImpl.Icon24ActionIconsParkingActiveFalse,
        volvoIconsImpl.Icon32ListIconsConnectedApps,
        volvoIconsImpl.Icon24ListIconsBatteryConsumption,
        volvoIconsImpl.Icon24WidgetIconsEngineStart,
        volvoIconsImpl.Icon24FastCharger,
        volvoIconsImpl.Illustrations192IllustrationsWallChargerConnection,
        volvoIconsImpl.Icon32EntryPageIconsAddCar,
        volvoIconsImpl.icon24ListIconsOilLevel,
        volvoIconsImpl.Icon24Wireless,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1,
        volvoIconsImpl.Icon24PinIconsPinEmpty,
        volvoIconsImpl.Icon24ActionIconsParkingActiveTrue,
        volvoIconsImpl.Icon80OverlayCarSharing,
        volvoIconsImpl.Icon80OverlayProgressStateError,
        volvoIconsImpl.Icon24ListIconsEmailTxt,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsHighlightFilled,
        volvoIconsImpl.Icon24ActionIconsNotification,
        volvoIconsImpl.Icon24ListIconsStatusStatusWarning,
        volvoIconsImpl.Icon24ListIconsSupportCall,
        volvoIconsImpl.Icon40ChargingSocketIconsEuDc,
        volvoIconsImpl.Icon48ActionIconsRouteActiveFalse,
        volvoIconsImpl.Icon24ListIconsCarWashShowroomDetailing,
        volvoIconsImpl.Icon48ActionIconsCloseDrawer,
        volvoIconsImpl.Icon48ActionIconsProgressDone,
        volvoIconsImpl.Icon24TabBarIconsProfileActiveFalse,
        volvoIconsImpl.Icon40ServicePlan,
        volvoIconsImpl.Icon24PinIconsPinFinish,
        volvoIconsImpl.Icon80OverlayCar,
        volvoIconsImpl.Icon32ListIconsMaintenanceStatusStatusGreen,
        volvoIconsImpl.icon32ListIconsCarSharing,
        volvoIconsImpl.Icon12AllUncategorisedProgressStatusActive,
        volvoIconsImpl.Icon24WidgetIconsClimateStop,
        volvoIconsImpl.Illustrations192IllustrationsSearch,
        volvoIconsImpl.Icon24ListIconsMore,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2,
        volvoIconsImpl.Icon24PinIconsPinFavourite,
        volvoIconsImpl.Icon12AllUncategorisedProgressStatusWarning,
        volvoIconsImpl.Icon24ActionIconsBatteryRegenActiveFalse,
        volvoIconsImpl.Icon32HeaderIconsBatteryBevLevel0,
        volvoIconsImpl.Icon24ListIconsPin,
        volvoIconsImpl.Icon24ListIconsCheckmark,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsExterior,
        volvoIconsImpl.Icon24ActionIconsListView,
        volvoIconsImpl.Icon24Charger,
        volvoIconsImpl.Icon32Cars,
        volvoIconsImpl.Icon32ListIconsVehicle,
        volvoIconsImpl.Icon24ListIconsCarWash,
        volvoIconsImpl.Icon80OverlaySoftwareUpdate,
        volvoIconsImpl.Icon24ListIconsAverage,
        volvoIconsImpl.Icon24ActionIconsTaskSuccesful,
        volvoIconsImpl.Icon32ListIconsConnectedCars,
        volvoIconsImpl.Icon40Warranty,
        volvoIconsImpl.Icon24ActionIconsCalendar,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsTypeFilled,
        volvoIconsImpl.Icon24ListIconsFuelConsumption,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsType,
        volvoIconsImpl.Icon24ListIconsBookingNew,
        volvoIconsImpl.Icon32ListIconsCarElectric,
        volvoIconsImpl.Icon24TabBarIconsCarActiveTrue,
        volvoIconsImpl.Icon24TabBarIconsMapActiveFalse,
        volvoIconsImpl.Icon24ListIconsBatteryLevelEmpty,
        volvoIconsImpl.Icon24ListIconsTripTa,
        volvoIconsImpl.Icon24ActionIconsTagActiveTrue,
        volvoIconsImpl.Icon32MenuIconsRemoteStartActiveFalse,
        volvoIconsImpl.Icon24ListIconsCost,
        volvoIconsImpl.Icon24ActionIconsAverageActiveFalse,
        volvoIconsImpl.Icon24ListIconsAmpLimit,
        volvoIconsImpl.Icon32ListIconsSupportContact,
        volvoIconsImpl.Icon32ListIconsSettings,
        volvoIconsImpl.Illustrations192IllustrationsPin,
        volvoIconsImpl.Icon24ListIconsWarningRed,
        volvoIconsImpl.Icon32ListIconsOta,
        volvoIconsImpl.Icon24ListIconsCalendar,
        volvoIconsImpl.Icon24PinIconsPinCurrentPosition,
        volvoIconsImpl.icon24NavPlateIconsNavFullscreen,
        volvoIconsImpl.Icon48ActionIconsOpenDrawer,
        volvoIconsImpl.Icon24ListIconsFlickClick,
        volvoIconsImpl.Icon32ListIconsEmail,
        volvoIconsImpl.Icon32MenuIconsLockedActiveTrue,
        volvoIconsImpl.Icon32ListIconsRoadsideAssistance,
        volvoIconsImpl.Icon12AllUncategorisedMapDrive,
        volvoIconsImpl.Icon24ActionIconsEdit,
        volvoIconsImpl.Illustrations192IllustrationsPreparePairing,
        volvoIconsImpl.Icon24ListIconsError,
        volvoIconsImpl.Icon24ListIconsTripTm,
        volvoIconsImpl.Illustrations192IllustrationsGoToCar,
        volvoIconsImpl.Icon24ListIconsAccessLock,
        volvoIconsImpl.Icon32MenuIconsLockedActiveFalse,
        volvoIconsImpl.Icon24ListIconsBatteryCharge,
        volvoIconsImpl.Icon24ListIconsEngineCoolantStatusNormal,
        volvoIconsImpl.Icon16AllUncategorisedCarElecrtric,
        volvoIconsImpl.Icon24ListIconsCarWashExpressWash,
        volvoIconsImpl.Icon12AllUncategorisedWarning,
        volvoIconsImpl.icon24NavPlateIconsNavLayer,
        volvoIconsImpl.Icon48ActionIconsEngineStop,
        volvoIconsImpl.Icon12AllUncategorisedProgressStatusFailed,
        volvoIconsImpl.Icon16AllUncategorisedFastCharger,
        volvoIconsImpl.Icon32ListIconsAppSettings,
        volvoIconsImpl.Icon12AllUncategorisedArrowDown,
        volvoIconsImpl.Icon24ListIconsTimer,
        volvoIconsImpl.Icon32EntryPageIconsDraraRen,
        volvoIconsImpl.Icon48ActionIconsSendDestination,
        volvoIconsImpl.Icon24ParkingP,
        volvoIconsImpl.Illustrations192IllustrationsBluetooth,
        volvoIconsImpl.Icon48ActionIconsHeater,
        volvoIconsImpl.getIcon24ListIconsWarningGrey,
        volvoIconsImpl.Icon24WidgetIconsFlashHonk,
        volvoIconsImpl.Icon24WidgetIconsDoorLock,
        volvoIconsImpl.Icon32ListIconsMaintenanceStatusStatusUnknown,
        volvoIconsImpl.Icon24TabBarIconsHomeActiveTrue,
        volvoIconsImpl.Icon24ListIconsCompass,
        volvoIconsImpl.Icon16AllUncategorisedCharge,
        volvoIconsImpl.Icon24ListIconsArrowRight,
        volvoIconsImpl.Icon32MenuIconsRemoteStartActiveTrue,
        volvoIconsImpl.Icon24ActionIconsChargingHistory,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsAr,
        volvoIconsImpl.Icon24ListIconsManualSchedule,
        volvoIconsImpl.Icon32ListIconsMaintenanceStatusStatusAmber,
        volvoIconsImpl.Illustrations192IllustrationsLocation,
        volvoIconsImpl.Icon32ListIconsSubscription,
        volvoIconsImpl.Icon24ListIconsHybridLevel,
        volvoIconsImpl.Icon32ListIconsKeyFob,
        volvoIconsImpl.Illustrations192IllustrationsHowItWorks,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveTrueStatus0,
        volvoIconsImpl.Icon24ActionIconsBack,
        volvoIconsImpl.Icon24ListIconsMinSoc,
        volvoIconsImpl.Icon24ListIconsNote,
        volvoIconsImpl.Icon32ListIconsRemoteAccess,
        volvoIconsImpl.Icon24ChinaAppSpecificIcons3D,
        volvoIconsImpl.Icon24ListIconsCategoryWork,
        volvoIconsImpl.Icon24ListIconsFuelTankVolume,
        volvoIconsImpl.Icon48ActionIconsClimateStart,
        volvoIconsImpl.Icon48ActionIconsBlockDelivery,
        volvoIconsImpl.getNfcCardIcon(),
        volvoIconsImpl.Illustrations192IllustrationsLocked,
        volvoIconsImpl.Icon24ListIconsEmailXls,
        volvoIconsImpl.Icon24ListIconsBatteryLevel,
        volvoIconsImpl.icon16AllUncategorisedPrice,
        volvoIconsImpl.Icon24TabBarIconsHomeActiveFalse,
        volvoIconsImpl.Icon32ListIconsDigitalKey,
        volvoIconsImpl.Icon24ListIconsMessage,
        volvoIconsImpl.Icon32HeaderIconsBatteryBevLevelCharging,
        volvoIconsImpl.Icon24ListIconsOilPressureStatusNormal,
        volvoIconsImpl.Icon80OverlayElectric,
        volvoIconsImpl.Icon24FeedbackNotificationIconsTrunkActionNeeded,
        volvoIconsImpl.Icon24ListIconsFlickDoubleClick,
        volvoIconsImpl.Icon32ActionIconsHeater,
        volvoIconsImpl.Icon48ActionIconsCharge,
        volvoIconsImpl.Icon24ListIconsDistance,
        volvoIconsImpl.Icon24ListIconsBookingAccepted,
        volvoIconsImpl.Icon24ListIconsFire,
        volvoIconsImpl.Icon24NavPlateIconsNavCenter,
        volvoIconsImpl.Illustrations192IllustrationsSoftwareWarningSerious192,
        volvoIconsImpl.getIcon32WallCharger,
        volvoIconsImpl.Icon32ListIconsFeedback,
        volvoIconsImpl.Icon24ListIconsFlickHold,
        volvoIconsImpl.Icon24CarElectric,
        volvoIconsImpl.Icon24ActionIconsScan,
        volvoIconsImpl.Icon24ActionIconsSave,
        volvoIconsImpl.Icon32EntryPageIconsElectricGuide,
        volvoIconsImpl.Icon80OverlaySearch,
        volvoIconsImpl.Icon48ActionIconsCalendar,
        volvoIconsImpl.Icon80OverlayInvite,
        volvoIconsImpl.Icon24ActionIconsArrowDownAlwaysLightFalse,
        volvoIconsImpl.Icon80OverlayVolvoIronmarkSmall,
        volvoIconsImpl.Icon24ActionIconsDeselectAll,
        volvoIconsImpl.Icon24PinIconsPinCar,
        volvoIconsImpl.Icon24ActionIconsRemoteStartActiveFalse,
        volvoIconsImpl.Illustrations192IllustrationsCarFactoryReset192,
        volvoIconsImpl.Icon24ListIconsEvteRel,
        volvoIconsImpl.Icon16AllUncategorisedCircle,
        volvoIconsImpl.Icon24WidgetIconsRemoteStart,
        volvoIconsImpl.Icon32ListIconsPhone,
        volvoIconsImpl.Icon24ListIconsGlass,
        volvoIconsImpl.icon16AllUncategorisedPrivacy,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1,
        volvoIconsImpl.Icon32ListIconsCarSoftware,
        volvoIconsImpl.Icon24ListIconsWasherFluidStatusNormal,
        volvoIconsImpl.Icon24ListIconsCategoryHome,
        volvoIconsImpl.Icon48ActionIconsRestaurant,
        volvoIconsImpl.Icon40ChargingSocketIconsCnEuAc,
        volvoIconsImpl.Icon24ListIconsMyCar,
        volvoIconsImpl.Icon48ActionIconsEngineStart,
        volvoIconsImpl.Icon24ListIconsVolvoId,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveFalseStatus0,
        volvoIconsImpl.Icon24NavPlateIconsNavFullscreenExit,
        volvoIconsImpl.Icon24ListIconsPermissionLocation,
        volvoIconsImpl.Icon32ListIconsService,
        volvoIconsImpl.Icon24ListIconsRoadsideAssistance,
        volvoIconsImpl.Icon32MenuIconsClimateActiveFalse,
        volvoIconsImpl.Icon24ListIconsArrowUp,
        volvoIconsImpl.getIcon24ListIconsLegal,
        volvoIconsImpl.Icon16AllUncategorisedHistory,
        volvoIconsImpl.Icon24TabBarIconsSupportActiveFalse,
        volvoIconsImpl.Icon32ListIconsTermsConditions,
        volvoIconsImpl.Icon80OverlayTerms,
        volvoIconsImpl.Icon24ListIconsHistory,
        volvoIconsImpl.Icon24ActionIconsPhoneActiveTrue,
        volvoIconsImpl.Icon24FeedbackNotificationIconsClimateError,
        volvoIconsImpl.Icon24TabBarIconsCarActiveFalse,
        volvoIconsImpl.Icon40ListIconsRemoteStartActiveTrue,
        volvoIconsImpl.Illustrations192IllustrationsPreparePairingToCloud,
        volvoIconsImpl.Icon24ListIconsEmailCsv,
        volvoIconsImpl.Icon16AllUncategorisedParking,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2,
        volvoIconsImpl.Illustrations192IllustrationsQrDocument,
        volvoIconsImpl.Icon24ListIconsPrivacy,
        volvoIconsImpl.Icon48ActionIconsClimateStop,
        volvoIconsImpl.Icon24ListIconsWarningError,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsComfort,
        volvoIconsImpl.Icon24ActionIconsMenu,
        volvoIconsImpl.Icon24ListIconsWarningGreen,
        volvoIconsImpl.Icon80OverlayHeater,
        volvoIconsImpl.Icon24ActionIconsDeleteActiveTrue,
        volvoIconsImpl.Icon32Smartphone,
        volvoIconsImpl.Icon32EntryPageIconsPairCar,
        volvoIconsImpl.Icon24ListIconsConsumption,
        volvoIconsImpl.Icon80OverlayProgressStateWarningGeneral,
        volvoIconsImpl.Icon12AllUncategorisedWarningRed,
        volvoIconsImpl.Icon24ListIconsTrip1,
        volvoIconsImpl.Icon48ActionIconsOwnersManual,
        volvoIconsImpl.Icon24ListIconsReturnTime,
        volvoIconsImpl.Icon24ListIconsBookingExpired,
        volvoIconsImpl.Icon12AllUncategorisedProgressStatusInactive,
        volvoIconsImpl.icon24ListIconsBugReport,
        volvoIconsImpl.Icon24ListIconsFinish,
        volvoIconsImpl.Illustrations192IllustrationsIgnitionOn,
        volvoIconsImpl.OwnersManualIcon,
        volvoIconsImpl.Icon32Insurance,
        volvoIconsImpl.Icon24ListIconsFuelUp,
        volvoIconsImpl.getIcon24FeedbackNotificationIconsTimerError(),
        volvoIconsImpl.Icon24ActionIconsArrowUpAlwaysLightFalse,
        volvoIconsImpl.getIcon24ListIconsServiceStatusNormal,
        volvoIconsImpl.Icon32ActionIconsFlashHonk,
        volvoIconsImpl.Icon24ActionIconsRemoteStartActiveTrue,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus1,
        volvoIconsImpl.Icon80OverlayProgressStateDone,
        volvoIconsImpl.Illustrations192IllustrationsFindNumber,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsSafety,
        volvoIconsImpl.Icon24ListIconsArrowDown,
        volvoIconsImpl.Illustrations192IllustrationsCalendarUnavailable,
        volvoIconsImpl.Icon24ActionIconsAddressBook,
        volvoIconsImpl.Icon16AllUncategorisedCharger,
        volvoIconsImpl.Icon24ActionIconsSettings,
        volvoIconsImpl.Icon24FeedbackNotificationIconsAirCleaningError,
        volvoIconsImpl.Icon32ListIconsInfo,
        volvoIconsImpl.Icon24ListIconsSupportEmail,
        volvoIconsImpl.Icon24ListIconsStart,
        volvoIconsImpl.Icon32ActionIconsNotificationNotifications0StateUnread,
        volvoIconsImpl.Icon32ListIconsPayment,
        volvoIconsImpl.Icon24ListIconsTrip2,
        volvoIconsImpl.Icon24ListIconsPermissionPayment,
        volvoIconsImpl.getUnlockedIllustration(),
        volvoIconsImpl.Icon24ListIconsTormeVik,
        volvoIconsImpl.Icon40ServicePlanAnimal,
        volvoIconsImpl.Icon24ListIconsBulbFailureStatusNormal,
        volvoIconsImpl.Icon24ListIconsTraffic,
        volvoIconsImpl.Icon24CarElectricCcp,
        volvoIconsImpl.Icon24WidgetIconsDoorUnlock,
        volvoIconsImpl.icon24ListIconsSmartSchedule,
        volvoIconsImpl.Icon24ListIconsCarWashExteriorDetailing,
        volvoIconsImpl.Icon24ListIconsCarWashPremiumWash,
        volvoIconsImpl.PermissionCustomerIcon,
        volvoIconsImpl.getIcon24ListIconsManual,
        volvoIconsImpl.Icon24PinIconsPinStart,
        volvoIconsImpl.Icon24HeaderIconsBatteryChargingTrue,
        volvoIconsImpl.Icon40FeedbackIconsScaleSmileyActiveTrueStatusPlus2,
        volvoIconsImpl.Icon32ListIconsManual,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsSeatMaterial,
        volvoIconsImpl.Icon12AllUncategorisedError,
        volvoIconsImpl.getIcon24ListIconsPinCcp,
        volvoIconsImpl.Icon24ChinaAppSpecificIconsColour,
        volvoIconsImpl.Icon24ListIconsBrakeFluidStatusNormal,
        volvoIconsImpl.Icon24ActionIconsBatteryConsumptionActiveFalse,
        volvoIconsImpl.Icon80OverlaySubscription
    )
}

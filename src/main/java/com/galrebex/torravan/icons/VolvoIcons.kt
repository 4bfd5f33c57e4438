package com.galrebex.torravan.icons

import androidx.compose.ui.graphics.vector.ImageVector
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsMapActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsChargingActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon40ChargingSocketIconsJpDc
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsConnection
import com.galrebex.torravan.icons.volvoicons.getIcon32WhatsApp
import com.galrebex.torravan.icons.volvoicons.getIcon40ChargingSocketIconsJpNaAc
import com.galrebex.torravan.icons.volvoicons.getRechargeIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsExteriorFilled
import com.galrebex.torravan.icons.volvoicons.getPrivacyIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsInfoActionIconFalse
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsAdventures
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsChat
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsSelectAll
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsExport
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedLock
import com.galrebex.torravan.icons.volvoicons.getIcon24Insurance
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsCancelAlignmentCenterAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsPrivacy
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCategoryAdd
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedCheckmarkGreen
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsHighlight
import com.galrebex.torravan.icons.volvoicons.getIcon40Connect
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWarningAmber
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsSupportChat
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCogwheels
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsSoftwareWarning
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedInsurance
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedCheckmark
import com.galrebex.torravan.icons.volvoicons.getActionSuccessfulIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinFuel
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsSupportActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsHonk
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsDelivery
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBookingStarted
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBatteryRegen
import com.galrebex.torravan.icons.volvoicons.getIcon40ServicePlanShieldPlus
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedExit
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTirePressureStatusNormal
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsHotel
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinParking
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsFlash
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFuelLevel
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsAmbientLight
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFavorite
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsSearch
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedSubscriptionIndication
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsContact
import com.galrebex.torravan.icons.volvoicons.getIcon40ListIconsRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsDone
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsRate
import com.galrebex.torravan.icons.volvoicons.getIcon32EntryPageIconsSharingInvite
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsParkingP
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsStatistics
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsInterior
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1
import com.galrebex.torravan.icons.volvoicons.getIcon40Insurance
import com.galrebex.torravan.icons.volvoicons.getCarAlarmTriggeredIcon
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsValleVel
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsError
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinCharging
import com.galrebex.torravan.icons.volvoicons.getArrowRight
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsDuration
import com.galrebex.torravan.icons.volvoicons.getConnectionErrorIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsFlash
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsFuel
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsBank
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsOta
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsChargingActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsFilter
import com.galrebex.torravan.icons.volvoicons.getNotificationsIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsWheel
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsUpcomingService
import com.galrebex.torravan.icons.volvoicons.getTestDriveIllustration
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsGift
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayVolvoIronmark
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsPremium
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsClimateActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFeedback
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsUnlocked
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayProgressStateWarningRed
import com.galrebex.torravan.icons.volvoicons.getDoorsErrorIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsEngineStop
import com.galrebex.torravan.icons.volvoicons.getHonkIcon
import com.galrebex.torravan.icons.volvoicons.getIcon40ChargingSocketIconsNaDc
import com.galrebex.torravan.icons.volvoicons.getIcon24HeaderIconsFuel
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsFilterActiveTrue
import com.galrebex.torravan.icons.volvoicons.getMapWalkIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24WallCharger
import com.galrebex.torravan.icons.volvoicons.getIcon24HeaderIconsBatteryChargingFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24FeedbackNotificationIconsQueued
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsRouteActiveTrue
import com.galrebex.torravan.icons.volvoicons.getArrowLeft
import com.galrebex.torravan.icons.volvoicons.getIconProfileActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsDrivers
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsRunDiagnostics
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsExit
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsVolvoIronmark
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsVolvoId
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsUnlinkActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon32ActionIconsFlash
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsEmailActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsClimateStart
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsCancelAlignmentRightAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.getIcon40ChargingSocketIconsCnDc
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsLinkActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsFlashHonk
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsOdo
import com.galrebex.torravan.icons.volvoicons.getParkingActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsConnectedApps
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBatteryConsumption
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsEngineStart
import com.galrebex.torravan.icons.volvoicons.getIcon24FastCharger
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsWallChargerConnection
import com.galrebex.torravan.icons.volvoicons.getAddCarIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsOilLevel
import com.galrebex.torravan.icons.volvoicons.getIcon24Wireless
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinEmpty
import com.galrebex.torravan.icons.volvoicons.getParkingActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayCarSharing
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayProgressStateError
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsEmailTxt
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsHighlightFilled
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsNotification
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsStatusStatusWarning
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsSupportCall
import com.galrebex.torravan.icons.volvoicons.getIcon40ChargingSocketIconsEuDc
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsRouteActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCarWashShowroomDetailing
import com.galrebex.torravan.icons.volvoicons.getCloseDrawerIcon
import com.galrebex.torravan.icons.volvoicons.getProgressDone
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsProfileActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon40ServicePlan
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinFinish
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayCar
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsMaintenanceStatusStatusGreen
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsCarSharing
import com.galrebex.torravan.icons.volvoicons.getActiveIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsClimateStop
import com.galrebex.torravan.icons.volvoicons.getSearchIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsMore
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinFavourite
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedProgressStatusWarning
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsBatteryRegenActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon32HeaderIconsBatteryBevLevel0
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsPin
import com.galrebex.torravan.icons.volvoicons.getCheckmarkIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsExterior
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsListView
import com.galrebex.torravan.icons.volvoicons.getIcon24Charger
import com.galrebex.torravan.icons.volvoicons.getIcon32Cars
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsVehicle
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCarWash
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlaySoftwareUpdate
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsAverage
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsTaskSuccesful
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsConnectedCars
import com.galrebex.torravan.icons.volvoicons.getIcon40Warranty
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsCalendar
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsTypeFilled
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFuelConsumption
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsType
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBookingNew
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsCarElectric
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsCarActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsMapActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBatteryLevelEmpty
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTripTa
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsTagActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCost
import com.galrebex.torravan.icons.volvoicons.getAverageActiveFalseIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsAmpLimit
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsSupportContact
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsSettings
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsPin
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWarningRed
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsOta
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCalendar
import com.galrebex.torravan.icons.volvoicons.getPinCurrentPositionIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24NavPlateIconsNavFullscreen
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsOpenDrawer
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFlickClick
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsEmail
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsLockedActiveTrue
import com.galrebex.torravan.icons.volvoicons.getRoadsideAssistance
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedMapDrive
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsEdit
import com.galrebex.torravan.icons.volvoicons.getPreparePairing
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsError
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTripTm
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsGoToCar
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsAccessLock
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsLockedActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBatteryCharge
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsEngineCoolantStatusNormal
import com.galrebex.torravan.icons.volvoicons.getCarElectricIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCarWashExpressWash
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedWarning
import com.galrebex.torravan.icons.volvoicons.getIcon24NavPlateIconsNavLayer
import com.galrebex.torravan.icons.volvoicons.getEngineStopIcon
import com.galrebex.torravan.icons.volvoicons.getFailedIcon
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedFastCharger
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsAppSettings
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedArrowDown
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTimer
import com.galrebex.torravan.icons.volvoicons.getDraraRenIcon
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsSendDestination
import com.galrebex.torravan.icons.volvoicons.getIcon24ParkingP
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsBluetooth
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsHeater
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWarningGrey
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsFlashHonk
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsDoorLock
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsMaintenanceStatusStatusUnknown
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsHomeActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCompass
import com.galrebex.torravan.icons.volvoicons.getChargeIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsArrowRight
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsRemoteStartActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsChargingHistory
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsAr
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsManualSchedule
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsMaintenanceStatusStatusAmber
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsLocation
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsSubscription
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsHybridLevel
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsKeyFob
import com.galrebex.torravan.icons.volvoicons.getHowItWorks
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveTrueStatus0
import com.galrebex.torravan.icons.volvoicons.getBackIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsMinSoc
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsNote
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsRemoteAccess
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIcons3D
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCategoryWork
import com.galrebex.torravan.icons.volvoicons.getFuelTankVolumeIcon
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsClimateStart
import com.galrebex.torravan.icons.volvoicons.getBlockDeliveryIcon
import com.galrebex.torravan.icons.volvoicons.getNfcCardIcon
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsLocked
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsEmailXls
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBatteryLevel
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedPrice
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsHomeActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsDigitalKey
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsMessage
import com.galrebex.torravan.icons.volvoicons.getIcon32HeaderIconsBatteryBevLevelCharging
import com.galrebex.torravan.icons.volvoicons.getOilPressureStatusNormal
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayElectric
import com.galrebex.torravan.icons.volvoicons.getIcon24FeedbackNotificationIconsTrunkActionNeeded
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFlickDoubleClick
import com.galrebex.torravan.icons.volvoicons.getHeaterIcon
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsCharge
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsDistance
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBookingAccepted
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFire
import com.galrebex.torravan.icons.volvoicons.getNavCenterIcon
import com.galrebex.torravan.icons.volvoicons.getIllustrationVector
import com.galrebex.torravan.icons.volvoicons.getIcon32WallCharger
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsFeedback
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFlickHold
import com.galrebex.torravan.icons.volvoicons.getIcon24CarElectric
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsScan
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsSave
import com.galrebex.torravan.icons.volvoicons.getIcon32EntryPageIconsElectricGuide
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlaySearch
import com.galrebex.torravan.icons.volvoicons.getCalendarIcon
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayInvite
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsArrowDownAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayVolvoIronmarkSmall
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsDeselectAll
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinCar
import com.galrebex.torravan.icons.volvoicons.getRemoteStartActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsCarFactoryReset192
import com.galrebex.torravan.icons.volvoicons.getEvteRelIcon
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedCircle
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsRemoteStart
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsPhone
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsGlass
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedPrivacy
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsCarSoftware
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWasherFluidStatusNormal
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCategoryHome
import com.galrebex.torravan.icons.volvoicons.getRestaurant
import com.galrebex.torravan.icons.volvoicons.getIcon40ChargingSocketIconsCnEuAc
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsMyCar
import com.galrebex.torravan.icons.volvoicons.getEngineStartIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsVolvoId
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveFalseStatus0
import com.galrebex.torravan.icons.volvoicons.getNavFullscreenExitIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsPermissionLocation
import com.galrebex.torravan.icons.volvoicons.getService
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsRoadsideAssistance
import com.galrebex.torravan.icons.volvoicons.getIcon32MenuIconsClimateActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsArrowUp
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsLegal
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedHistory
import com.galrebex.torravan.icons.volvoicons.getIconSupportActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsTermsConditions
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayTerms
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsHistory
import com.galrebex.torravan.icons.volvoicons.getPhoneActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon24FeedbackNotificationIconsClimateError
import com.galrebex.torravan.icons.volvoicons.getIcon24TabBarIconsCarActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon40ListIconsRemoteStartActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIllustrationsPreparePairingToCloud
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsEmailCsv
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedParking
import com.galrebex.torravan.icons.volvoicons.getIcon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsQrDocument
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsPrivacy
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsClimateStop
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWarningError
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsComfort
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsMenu
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsWarningGreen
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayHeater
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsDeleteActiveTrue
import com.galrebex.torravan.icons.volvoicons.getIcon32Smartphone
import com.galrebex.torravan.icons.volvoicons.getIcon32EntryPageIconsPairCar
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsConsumption
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayProgressStateWarningGeneral
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedWarningRed
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTrip1
import com.galrebex.torravan.icons.volvoicons.getIcon48ActionIconsOwnersManual
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsReturnTime
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBookingExpired
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedProgressStatusInactive
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBugReport
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsFinish
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsIgnitionOn
import com.galrebex.torravan.icons.volvoicons.getOwnersManualIcon
import com.galrebex.torravan.icons.volvoicons.getIcon32Insurance
import com.galrebex.torravan.icons.volvoicons.getFuelUpIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24FeedbackNotificationIconsTimerError
import com.galrebex.torravan.icons.volvoicons.getArrowUpAlwaysLightFalse
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsServiceStatusNormal
import com.galrebex.torravan.icons.volvoicons.getIcon32ActionIconsFlashHonk
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsRemoteStartActiveTrue
import com.galrebex.torravan.icons.volvoicons.getFeedbackSmileyPlus1
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlayProgressStateDone
import com.galrebex.torravan.icons.volvoicons.getIllustrations192IllustrationsFindNumber
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsSafety
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsArrowDown
import com.galrebex.torravan.icons.volvoicons.getIllustrationsCalendarUnavailable
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsAddressBook
import com.galrebex.torravan.icons.volvoicons.getIcon16AllUncategorisedCharger
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsSettings
import com.galrebex.torravan.icons.volvoicons.getAirCleaningErrorIcon
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsInfo
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsSupportEmail
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsStart
import com.galrebex.torravan.icons.volvoicons.getUnreadIcon
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsPayment
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTrip2
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsPermissionPayment
import com.galrebex.torravan.icons.volvoicons.getUnlockedIllustration
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTormeVik
import com.galrebex.torravan.icons.volvoicons.getIcon40ServicePlanAnimal
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBulbFailureStatusNormal
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsTraffic
import com.galrebex.torravan.icons.volvoicons.getIcon24CarElectricCcp
import com.galrebex.torravan.icons.volvoicons.getIcon24WidgetIconsDoorUnlock
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsSmartSchedule
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCarWashExteriorDetailing
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsCarWashPremiumWash
import com.galrebex.torravan.icons.volvoicons.getPermissionCustomerIcon
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsManual
import com.galrebex.torravan.icons.volvoicons.getIcon24PinIconsPinStart
import com.galrebex.torravan.icons.volvoicons.getIcon24HeaderIconsBatteryChargingTrue
import com.galrebex.torravan.icons.volvoicons.getFeedbackSmileyPlus2
import com.galrebex.torravan.icons.volvoicons.getIcon32ListIconsManual
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsSeatMaterial
import com.galrebex.torravan.icons.volvoicons.getIcon12AllUncategorisedError
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsPinCcp
import com.galrebex.torravan.icons.volvoicons.getIcon24ChinaAppSpecificIconsColour
import com.galrebex.torravan.icons.volvoicons.getIcon24ListIconsBrakeFluidStatusNormal
import com.galrebex.torravan.icons.volvoicons.getIcon24ActionIconsBatteryConsumptionActiveFalse
import com.galrebex.torravan.icons.volvoicons.getIcon80OverlaySubscription

/**
 * The design system's icon set. Each icon is an extension property on this object, declared in its
 * own file in [com.galrebex.torravan.icons.volvoicons] and built on first read.
 */
object VolvoIcons

/**
 * All icons
 */
val Icons: List<ImageVector> by lazy {
    // Every getter below takes this same receiver, so one local makes sure the whole list is built
    // from a single instance. Because of `by lazy`, this block runs the first time `Icons` is
    // read, not when the file is loaded. Kotlin's default lazy mode is synchronized, so concurrent
    // first readers wait and all get the same list. If any getter throws, nothing is cached and
    // the next read of `Icons` runs the whole block again. Once the block succeeds, the value
    // stays for the life of the process.
    val volvoIconsImpl = VolvoIcons
    // The list keeps exactly the order of the calls below, which follows the import order rather
    // than name or size. Code that picks icons by index depends on this order, so inserting or
    // removing an entry shifts every later index. `listOf` does not remove duplicates, so listing
    // the same getter twice gives two entries. An icon is only part of `Icons` if its getter is
    // both imported above and called here; an import alone does not add it. The result is a
    // read-only `List`, so callers cannot add or remove icons through this property.
    listOf(
        getIcon24TabBarIconsMapActiveTrue(volvoIconsImpl),
        getIcon32MenuIconsChargingActiveTrue(volvoIconsImpl),
        getIcon40ChargingSocketIconsJpDc(volvoIconsImpl),
        getIllustrations192IllustrationsConnection(volvoIconsImpl),
        getIcon32WhatsApp(volvoIconsImpl),
        getIcon40ChargingSocketIconsJpNaAc(volvoIconsImpl),
        getRechargeIcon(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsExteriorFilled(volvoIconsImpl),
        getPrivacyIcon(volvoIconsImpl),
        getIcon24ActionIconsInfoActionIconFalse(volvoIconsImpl),
        getIcon48ActionIconsAdventures(volvoIconsImpl),
        getIcon32ListIconsChat(volvoIconsImpl),
        getIcon24ActionIconsSelectAll(volvoIconsImpl),
        getIcon24ListIconsExport(volvoIconsImpl),
        getIcon12AllUncategorisedLock(volvoIconsImpl),
        getIcon24Insurance(volvoIconsImpl),
        getIcon24ActionIconsCancelAlignmentCenterAlwaysLightFalse(volvoIconsImpl),
        getIcon32ListIconsPrivacy(volvoIconsImpl),
        getIcon24ListIconsCategoryAdd(volvoIconsImpl),
        getIcon12AllUncategorisedCheckmarkGreen(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsHighlight(volvoIconsImpl),
        getIcon40Connect(volvoIconsImpl),
        getIcon24ListIconsWarningAmber(volvoIconsImpl),
        getIcon24ListIconsSupportChat(volvoIconsImpl),
        getIcon24ListIconsCogwheels(volvoIconsImpl),
        getIcon48ActionIconsSoftwareWarning(volvoIconsImpl),
        getIcon16AllUncategorisedInsurance(volvoIconsImpl),
        getIcon12AllUncategorisedCheckmark(volvoIconsImpl),
        getActionSuccessfulIcon(volvoIconsImpl),
        getIcon24PinIconsPinFuel(volvoIconsImpl),
        getIcon24TabBarIconsSupportActiveTrue(volvoIconsImpl),
        getIcon48ActionIconsHonk(volvoIconsImpl),
        getIcon32ListIconsDelivery(volvoIconsImpl),
        getIcon24ListIconsBookingStarted(volvoIconsImpl),
        getIcon24ListIconsBatteryRegen(volvoIconsImpl),
        getIcon40ServicePlanShieldPlus(volvoIconsImpl),
        getIcon16AllUncategorisedExit(volvoIconsImpl),
        getIcon24ListIconsTirePressureStatusNormal(volvoIconsImpl),
        getIcon48ActionIconsHotel(volvoIconsImpl),
        getIcon24PinIconsPinParking(volvoIconsImpl),
        getIcon48ActionIconsFlash(volvoIconsImpl),
        getIcon24ListIconsFuelLevel(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsAmbientLight(volvoIconsImpl),
        getIcon24ListIconsFavorite(volvoIconsImpl),
        getIcon24ListIconsSearch(volvoIconsImpl),
        getIcon12AllUncategorisedSubscriptionIndication(volvoIconsImpl),
        getIcon24ListIconsContact(volvoIconsImpl),
        getIcon40ListIconsRemoteStartActiveFalse(volvoIconsImpl),
        getIllustrations192IllustrationsDone(volvoIconsImpl),
        getIcon24ListIconsRate(volvoIconsImpl),
        getIcon32EntryPageIconsSharingInvite(volvoIconsImpl),
        getIcon32ListIconsParkingP(volvoIconsImpl),
        getIcon32ListIconsStatistics(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsInterior(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveFalseStatusMinus1(volvoIconsImpl),
        getIcon40Insurance(volvoIconsImpl),
        getCarAlarmTriggeredIcon(volvoIconsImpl),
        getIcon32ListIconsValleVel(volvoIconsImpl),
        getIllustrations192IllustrationsError(volvoIconsImpl),
        getIcon24PinIconsPinCharging(volvoIconsImpl),
        getArrowRight(volvoIconsImpl),
        getIcon24ListIconsDuration(volvoIconsImpl),
        getConnectionErrorIcon(volvoIconsImpl),
        getIcon24WidgetIconsFlash(volvoIconsImpl),
        getIcon48ActionIconsFuel(volvoIconsImpl),
        getIcon32ListIconsBank(volvoIconsImpl),
        getIllustrations192IllustrationsOta(volvoIconsImpl),
        getIcon32MenuIconsChargingActiveFalse(volvoIconsImpl),
        getIcon48ActionIconsFilter(volvoIconsImpl),
        getNotificationsIcon(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsWheel(volvoIconsImpl),
        getIcon32ListIconsUpcomingService(volvoIconsImpl),
        getTestDriveIllustration(volvoIconsImpl),
        getIcon24ListIconsGift(volvoIconsImpl),
        getIcon80OverlayVolvoIronmark(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsPremium(volvoIconsImpl),
        getIcon32MenuIconsClimateActiveTrue(volvoIconsImpl),
        getIcon24ListIconsFeedback(volvoIconsImpl),
        getIcon24ListIconsUnlocked(volvoIconsImpl),
        getIcon80OverlayProgressStateWarningRed(volvoIconsImpl),
        getDoorsErrorIcon(volvoIconsImpl),
        getIcon24WidgetIconsEngineStop(volvoIconsImpl),
        getHonkIcon(volvoIconsImpl),
        getIcon40ChargingSocketIconsNaDc(volvoIconsImpl),
        getIcon24HeaderIconsFuel(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveFalseStatusMinus2(volvoIconsImpl),
        getIcon24ActionIconsFilterActiveTrue(volvoIconsImpl),
        getMapWalkIcon(volvoIconsImpl),
        getIcon24WallCharger(volvoIconsImpl),
        getIcon24HeaderIconsBatteryChargingFalse(volvoIconsImpl),
        getIcon24FeedbackNotificationIconsQueued(volvoIconsImpl),
        getIcon48ActionIconsRouteActiveTrue(volvoIconsImpl),
        getArrowLeft(volvoIconsImpl),
        getIconProfileActiveTrue(volvoIconsImpl),
        getIcon32ListIconsDrivers(volvoIconsImpl),
        getIcon24ListIconsRunDiagnostics(volvoIconsImpl),
        getIcon24ListIconsExit(volvoIconsImpl),
        getIcon32ListIconsVolvoIronmark(volvoIconsImpl),
        getIcon32ListIconsVolvoId(volvoIconsImpl),
        getIcon24ActionIconsUnlinkActiveTrue(volvoIconsImpl),
        getIcon32ActionIconsFlash(volvoIconsImpl),
        getIcon24ActionIconsEmailActiveFalse(volvoIconsImpl),
        getIcon24WidgetIconsClimateStart(volvoIconsImpl),
        getIcon24ActionIconsCancelAlignmentRightAlwaysLightFalse(volvoIconsImpl),
        getIcon40ChargingSocketIconsCnDc(volvoIconsImpl),
        getIcon24ActionIconsLinkActiveTrue(volvoIconsImpl),
        getIcon48ActionIconsFlashHonk(volvoIconsImpl),
        getIcon24ListIconsOdo(volvoIconsImpl),
        getParkingActiveFalse(volvoIconsImpl),
        getIcon32ListIconsConnectedApps(volvoIconsImpl),
        getIcon24ListIconsBatteryConsumption(volvoIconsImpl),
        getIcon24WidgetIconsEngineStart(volvoIconsImpl),
        getIcon24FastCharger(volvoIconsImpl),
        getIllustrations192IllustrationsWallChargerConnection(volvoIconsImpl),
        getAddCarIcon(volvoIconsImpl),
        getIcon24ListIconsOilLevel(volvoIconsImpl),
        getIcon24Wireless(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveFalseStatusPlus1(volvoIconsImpl),
        getIcon24PinIconsPinEmpty(volvoIconsImpl),
        getParkingActiveTrue(volvoIconsImpl),
        getIcon80OverlayCarSharing(volvoIconsImpl),
        getIcon80OverlayProgressStateError(volvoIconsImpl),
        getIcon24ListIconsEmailTxt(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsHighlightFilled(volvoIconsImpl),
        getIcon24ActionIconsNotification(volvoIconsImpl),
        getIcon24ListIconsStatusStatusWarning(volvoIconsImpl),
        getIcon24ListIconsSupportCall(volvoIconsImpl),
        getIcon40ChargingSocketIconsEuDc(volvoIconsImpl),
        getIcon48ActionIconsRouteActiveFalse(volvoIconsImpl),
        getIcon24ListIconsCarWashShowroomDetailing(volvoIconsImpl),
        getCloseDrawerIcon(volvoIconsImpl),
        getProgressDone(volvoIconsImpl),
        getIcon24TabBarIconsProfileActiveFalse(volvoIconsImpl),
        getIcon40ServicePlan(volvoIconsImpl),
        getIcon24PinIconsPinFinish(volvoIconsImpl),
        getIcon80OverlayCar(volvoIconsImpl),
        getIcon32ListIconsMaintenanceStatusStatusGreen(volvoIconsImpl),
        getIcon32ListIconsCarSharing(volvoIconsImpl),
        getActiveIcon(volvoIconsImpl),
        getIcon24WidgetIconsClimateStop(volvoIconsImpl),
        getSearchIcon(volvoIconsImpl),
        getIcon24ListIconsMore(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveFalseStatusPlus2(volvoIconsImpl),
        getIcon24PinIconsPinFavourite(volvoIconsImpl),
        getIcon12AllUncategorisedProgressStatusWarning(volvoIconsImpl),
        getIcon24ActionIconsBatteryRegenActiveFalse(volvoIconsImpl),
        getIcon32HeaderIconsBatteryBevLevel0(volvoIconsImpl),
        getIcon24ListIconsPin(volvoIconsImpl),
        getCheckmarkIcon(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsExterior(volvoIconsImpl),
        getIcon24ActionIconsListView(volvoIconsImpl),
        getIcon24Charger(volvoIconsImpl),
        getIcon32Cars(volvoIconsImpl),
        getIcon32ListIconsVehicle(volvoIconsImpl),
        getIcon24ListIconsCarWash(volvoIconsImpl),
        getIcon80OverlaySoftwareUpdate(volvoIconsImpl),
        getIcon24ListIconsAverage(volvoIconsImpl),
        getIcon24ActionIconsTaskSuccesful(volvoIconsImpl),
        getIcon32ListIconsConnectedCars(volvoIconsImpl),
        getIcon40Warranty(volvoIconsImpl),
        getIcon24ActionIconsCalendar(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsTypeFilled(volvoIconsImpl),
        getIcon24ListIconsFuelConsumption(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsType(volvoIconsImpl),
        getIcon24ListIconsBookingNew(volvoIconsImpl),
        getIcon32ListIconsCarElectric(volvoIconsImpl),
        getIcon24TabBarIconsCarActiveTrue(volvoIconsImpl),
        getIcon24TabBarIconsMapActiveFalse(volvoIconsImpl),
        getIcon24ListIconsBatteryLevelEmpty(volvoIconsImpl),
        getIcon24ListIconsTripTa(volvoIconsImpl),
        getIcon24ActionIconsTagActiveTrue(volvoIconsImpl),
        getIcon32MenuIconsRemoteStartActiveFalse(volvoIconsImpl),
        getIcon24ListIconsCost(volvoIconsImpl),
        getAverageActiveFalseIcon(volvoIconsImpl),
        getIcon24ListIconsAmpLimit(volvoIconsImpl),
        getIcon32ListIconsSupportContact(volvoIconsImpl),
        getIcon32ListIconsSettings(volvoIconsImpl),
        getIllustrations192IllustrationsPin(volvoIconsImpl),
        getIcon24ListIconsWarningRed(volvoIconsImpl),
        getIcon32ListIconsOta(volvoIconsImpl),
        getIcon24ListIconsCalendar(volvoIconsImpl),
        getPinCurrentPositionIcon(volvoIconsImpl),
        getIcon24NavPlateIconsNavFullscreen(volvoIconsImpl),
        getIcon48ActionIconsOpenDrawer(volvoIconsImpl),
        getIcon24ListIconsFlickClick(volvoIconsImpl),
        getIcon32ListIconsEmail(volvoIconsImpl),
        getIcon32MenuIconsLockedActiveTrue(volvoIconsImpl),
        getRoadsideAssistance(volvoIconsImpl),
        getIcon12AllUncategorisedMapDrive(volvoIconsImpl),
        getIcon24ActionIconsEdit(volvoIconsImpl),
        getPreparePairing(volvoIconsImpl),
        getIcon24ListIconsError(volvoIconsImpl),
        getIcon24ListIconsTripTm(volvoIconsImpl),
        getIllustrations192IllustrationsGoToCar(volvoIconsImpl),
        getIcon24ListIconsAccessLock(volvoIconsImpl),
        getIcon32MenuIconsLockedActiveFalse(volvoIconsImpl),
        getIcon24ListIconsBatteryCharge(volvoIconsImpl),
        getIcon24ListIconsEngineCoolantStatusNormal(volvoIconsImpl),
        getCarElectricIcon(volvoIconsImpl),
        getIcon24ListIconsCarWashExpressWash(volvoIconsImpl),
        getIcon12AllUncategorisedWarning(volvoIconsImpl),
        getIcon24NavPlateIconsNavLayer(volvoIconsImpl),
        getEngineStopIcon(volvoIconsImpl),
        getFailedIcon(volvoIconsImpl),
        getIcon16AllUncategorisedFastCharger(volvoIconsImpl),
        getIcon32ListIconsAppSettings(volvoIconsImpl),
        getIcon12AllUncategorisedArrowDown(volvoIconsImpl),
        getIcon24ListIconsTimer(volvoIconsImpl),
        getDraraRenIcon(volvoIconsImpl),
        getIcon48ActionIconsSendDestination(volvoIconsImpl),
        getIcon24ParkingP(volvoIconsImpl),
        getIllustrations192IllustrationsBluetooth(volvoIconsImpl),
        getIcon48ActionIconsHeater(volvoIconsImpl),
        getIcon24ListIconsWarningGrey(volvoIconsImpl),
        getIcon24WidgetIconsFlashHonk(volvoIconsImpl),
        getIcon24WidgetIconsDoorLock(volvoIconsImpl),
        getIcon32ListIconsMaintenanceStatusStatusUnknown(volvoIconsImpl),
        getIcon24TabBarIconsHomeActiveTrue(volvoIconsImpl),
        getIcon24ListIconsCompass(volvoIconsImpl),
        getChargeIcon(volvoIconsImpl),
        getIcon24ListIconsArrowRight(volvoIconsImpl),
        getIcon32MenuIconsRemoteStartActiveTrue(volvoIconsImpl),
        getIcon24ActionIconsChargingHistory(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsAr(volvoIconsImpl),
        getIcon24ListIconsManualSchedule(volvoIconsImpl),
        getIcon32ListIconsMaintenanceStatusStatusAmber(volvoIconsImpl),
        getIllustrations192IllustrationsLocation(volvoIconsImpl),
        getIcon32ListIconsSubscription(volvoIconsImpl),
        getIcon24ListIconsHybridLevel(volvoIconsImpl),
        getIcon32ListIconsKeyFob(volvoIconsImpl),
        getHowItWorks(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveTrueStatus0(volvoIconsImpl),
        getBackIcon(volvoIconsImpl),
        getIcon24ListIconsMinSoc(volvoIconsImpl),
        getIcon24ListIconsNote(volvoIconsImpl),
        getIcon32ListIconsRemoteAccess(volvoIconsImpl),
        getIcon24ChinaAppSpecificIcons3D(volvoIconsImpl),
        getIcon24ListIconsCategoryWork(volvoIconsImpl),
        getFuelTankVolumeIcon(volvoIconsImpl),
        getIcon48ActionIconsClimateStart(volvoIconsImpl),
        getBlockDeliveryIcon(volvoIconsImpl),
        getNfcCardIcon(volvoIconsImpl),
        getIllustrations192IllustrationsLocked(volvoIconsImpl),
        getIcon24ListIconsEmailXls(volvoIconsImpl),
        getIcon24ListIconsBatteryLevel(volvoIconsImpl),
        getIcon16AllUncategorisedPrice(volvoIconsImpl),
        getIcon24TabBarIconsHomeActiveFalse(volvoIconsImpl),
        getIcon32ListIconsDigitalKey(volvoIconsImpl),
        getIcon24ListIconsMessage(volvoIconsImpl),
        getIcon32HeaderIconsBatteryBevLevelCharging(volvoIconsImpl),
        getOilPressureStatusNormal(volvoIconsImpl),
        getIcon80OverlayElectric(volvoIconsImpl),
        getIcon24FeedbackNotificationIconsTrunkActionNeeded(volvoIconsImpl),
        getIcon24ListIconsFlickDoubleClick(volvoIconsImpl),
        getHeaterIcon(volvoIconsImpl),
        getIcon48ActionIconsCharge(volvoIconsImpl),
        getIcon24ListIconsDistance(volvoIconsImpl),
        getIcon24ListIconsBookingAccepted(volvoIconsImpl),
        getIcon24ListIconsFire(volvoIconsImpl),
        getNavCenterIcon(volvoIconsImpl),
        getIllustrationVector(volvoIconsImpl),
        getIcon32WallCharger(volvoIconsImpl),
        getIcon32ListIconsFeedback(volvoIconsImpl),
        getIcon24ListIconsFlickHold(volvoIconsImpl),
        getIcon24CarElectric(volvoIconsImpl),
        getIcon24ActionIconsScan(volvoIconsImpl),
        getIcon24ActionIconsSave(volvoIconsImpl),
        getIcon32EntryPageIconsElectricGuide(volvoIconsImpl),
        getIcon80OverlaySearch(volvoIconsImpl),
        getCalendarIcon(volvoIconsImpl),
        getIcon80OverlayInvite(volvoIconsImpl),
        getIcon24ActionIconsArrowDownAlwaysLightFalse(volvoIconsImpl),
        getIcon80OverlayVolvoIronmarkSmall(volvoIconsImpl),
        getIcon24ActionIconsDeselectAll(volvoIconsImpl),
        getIcon24PinIconsPinCar(volvoIconsImpl),
        getRemoteStartActiveFalse(volvoIconsImpl),
        getIllustrations192IllustrationsCarFactoryReset192(volvoIconsImpl),
        getEvteRelIcon(volvoIconsImpl),
        getIcon16AllUncategorisedCircle(volvoIconsImpl),
        getIcon24WidgetIconsRemoteStart(volvoIconsImpl),
        getIcon32ListIconsPhone(volvoIconsImpl),
        getIcon24ListIconsGlass(volvoIconsImpl),
        getIcon16AllUncategorisedPrivacy(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveTrueStatusMinus1(volvoIconsImpl),
        getIcon32ListIconsCarSoftware(volvoIconsImpl),
        getIcon24ListIconsWasherFluidStatusNormal(volvoIconsImpl),
        getIcon24ListIconsCategoryHome(volvoIconsImpl),
        getRestaurant(volvoIconsImpl),
        getIcon40ChargingSocketIconsCnEuAc(volvoIconsImpl),
        getIcon24ListIconsMyCar(volvoIconsImpl),
        getEngineStartIcon(volvoIconsImpl),
        getIcon24ListIconsVolvoId(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveFalseStatus0(volvoIconsImpl),
        getNavFullscreenExitIcon(volvoIconsImpl),
        getIcon24ListIconsPermissionLocation(volvoIconsImpl),
        getService(volvoIconsImpl),
        getIcon24ListIconsRoadsideAssistance(volvoIconsImpl),
        getIcon32MenuIconsClimateActiveFalse(volvoIconsImpl),
        getIcon24ListIconsArrowUp(volvoIconsImpl),
        getIcon24ListIconsLegal(volvoIconsImpl),
        getIcon16AllUncategorisedHistory(volvoIconsImpl),
        getIconSupportActiveFalse(volvoIconsImpl),
        getIcon32ListIconsTermsConditions(volvoIconsImpl),
        getIcon80OverlayTerms(volvoIconsImpl),
        getIcon24ListIconsHistory(volvoIconsImpl),
        getPhoneActiveTrue(volvoIconsImpl),
        getIcon24FeedbackNotificationIconsClimateError(volvoIconsImpl),
        getIcon24TabBarIconsCarActiveFalse(volvoIconsImpl),
        getIcon40ListIconsRemoteStartActiveTrue(volvoIconsImpl),
        getIllustrationsPreparePairingToCloud(volvoIconsImpl),
        getIcon24ListIconsEmailCsv(volvoIconsImpl),
        getIcon16AllUncategorisedParking(volvoIconsImpl),
        getIcon40FeedbackIconsScaleSmileyActiveTrueStatusMinus2(volvoIconsImpl),
        getIllustrations192IllustrationsQrDocument(volvoIconsImpl),
        getIcon24ListIconsPrivacy(volvoIconsImpl),
        getIcon48ActionIconsClimateStop(volvoIconsImpl),
        getIcon24ListIconsWarningError(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsComfort(volvoIconsImpl),
        getIcon24ActionIconsMenu(volvoIconsImpl),
        getIcon24ListIconsWarningGreen(volvoIconsImpl),
        getIcon80OverlayHeater(volvoIconsImpl),
        getIcon24ActionIconsDeleteActiveTrue(volvoIconsImpl),
        getIcon32Smartphone(volvoIconsImpl),
        getIcon32EntryPageIconsPairCar(volvoIconsImpl),
        getIcon24ListIconsConsumption(volvoIconsImpl),
        getIcon80OverlayProgressStateWarningGeneral(volvoIconsImpl),
        getIcon12AllUncategorisedWarningRed(volvoIconsImpl),
        getIcon24ListIconsTrip1(volvoIconsImpl),
        getIcon48ActionIconsOwnersManual(volvoIconsImpl),
        getIcon24ListIconsReturnTime(volvoIconsImpl),
        getIcon24ListIconsBookingExpired(volvoIconsImpl),
        getIcon12AllUncategorisedProgressStatusInactive(volvoIconsImpl),
        getIcon24ListIconsBugReport(volvoIconsImpl),
        getIcon24ListIconsFinish(volvoIconsImpl),
        getIllustrations192IllustrationsIgnitionOn(volvoIconsImpl),
        getOwnersManualIcon(volvoIconsImpl),
        getIcon32Insurance(volvoIconsImpl),
        getFuelUpIcon(volvoIconsImpl),
        getIcon24FeedbackNotificationIconsTimerError(volvoIconsImpl),
        getArrowUpAlwaysLightFalse(volvoIconsImpl),
        getIcon24ListIconsServiceStatusNormal(volvoIconsImpl),
        getIcon32ActionIconsFlashHonk(volvoIconsImpl),
        getIcon24ActionIconsRemoteStartActiveTrue(volvoIconsImpl),
        getFeedbackSmileyPlus1(volvoIconsImpl),
        getIcon80OverlayProgressStateDone(volvoIconsImpl),
        getIllustrations192IllustrationsFindNumber(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsSafety(volvoIconsImpl),
        getIcon24ListIconsArrowDown(volvoIconsImpl),
        getIllustrationsCalendarUnavailable(volvoIconsImpl),
        getIcon24ActionIconsAddressBook(volvoIconsImpl),
        getIcon16AllUncategorisedCharger(volvoIconsImpl),
        getIcon24ActionIconsSettings(volvoIconsImpl),
        getAirCleaningErrorIcon(volvoIconsImpl),
        getIcon32ListIconsInfo(volvoIconsImpl),
        getIcon24ListIconsSupportEmail(volvoIconsImpl),
        getIcon24ListIconsStart(volvoIconsImpl),
        getUnreadIcon(volvoIconsImpl),
        getIcon32ListIconsPayment(volvoIconsImpl),
        getIcon24ListIconsTrip2(volvoIconsImpl),
        getIcon24ListIconsPermissionPayment(volvoIconsImpl),
        getUnlockedIllustration(volvoIconsImpl),
        getIcon24ListIconsTormeVik(volvoIconsImpl),
        getIcon40ServicePlanAnimal(volvoIconsImpl),
        getIcon24ListIconsBulbFailureStatusNormal(volvoIconsImpl),
        getIcon24ListIconsTraffic(volvoIconsImpl),
        getIcon24CarElectricCcp(volvoIconsImpl),
        getIcon24WidgetIconsDoorUnlock(volvoIconsImpl),
        getIcon24ListIconsSmartSchedule(volvoIconsImpl),
        getIcon24ListIconsCarWashExteriorDetailing(volvoIconsImpl),
        getIcon24ListIconsCarWashPremiumWash(volvoIconsImpl),
        getPermissionCustomerIcon(volvoIconsImpl),
        getIcon24ListIconsManual(volvoIconsImpl),
        getIcon24PinIconsPinStart(volvoIconsImpl),
        getIcon24HeaderIconsBatteryChargingTrue(volvoIconsImpl),
        getFeedbackSmileyPlus2(volvoIconsImpl),
        getIcon32ListIconsManual(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsSeatMaterial(volvoIconsImpl),
        getIcon12AllUncategorisedError(volvoIconsImpl),
        getIcon24ListIconsPinCcp(volvoIconsImpl),
        getIcon24ChinaAppSpecificIconsColour(volvoIconsImpl),
        getIcon24ListIconsBrakeFluidStatusNormal(volvoIconsImpl),
        getIcon24ActionIconsBatteryConsumptionActiveFalse(volvoIconsImpl),
        getIcon80OverlaySubscription(volvoIconsImpl)
    )
}

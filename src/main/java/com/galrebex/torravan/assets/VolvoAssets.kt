package com.galrebex.torravan.assets

import com.galrebex.torravan.assets.volvoassets.airQualityActiveTrueStatus101X150
import com.galrebex.torravan.assets.volvoassets.airQualityActiveTrueStatus151X200
import com.galrebex.torravan.assets.volvoassets.airQualityActiveTrueStatus201X300
import com.galrebex.torravan.assets.volvoassets.fuelConsumptionActiveTrue
import com.galrebex.torravan.assets.volvoassets.icon16AllUncategorisedStarStateFilled
import com.galrebex.torravan.assets.volvoassets.icon16AllUncategorisedStarStateHalfFilled
import com.galrebex.torravan.assets.volvoassets.icon16AllUncategorisedStarStateUnfilled
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsCategoryTypeBusiness
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsCategoryTypePrivate
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsCategoryTypeUnassigned
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsFuelConsumptionActiveFalse
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsHeatingActiveLevel1
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsHeatingActiveLevel2
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsHeatingActiveLevel3
import com.galrebex.torravan.assets.volvoassets.icon24ActionIconsHeatingActiveOff
import com.galrebex.torravan.assets.volvoassets.icon24HeaderIconsBluetoothConnected
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsGoogleMaps
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsMissingImage
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsPaymentAmex
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsPaymentVisa
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsVolvoOnCall
import com.galrebex.torravan.assets.volvoassets.icon32ActionIconsOverlayBackOnImage
import com.galrebex.torravan.assets.volvoassets.icon32ActionIconsOverlayCloseOnImage
import com.galrebex.torravan.assets.volvoassets.icon32ListIconsAddCar
import com.galrebex.torravan.assets.volvoassets.icon32ListIconsAmazon
import com.galrebex.torravan.assets.volvoassets.icon32ListIconsSwitchCar
import com.galrebex.torravan.assets.volvoassets.icon32ListIconsVolvoOnCall
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus0X50
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus101X150
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus151X200
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus201X300
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus301X500
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus51X100
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatusNoValue
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatusNone
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveTrueStatus0X50
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveTrueStatus301X500
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveTrueStatus51X100
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveTrueStatusCleaning
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveTrueStatusNoValue
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveTrueStatusNone
import com.galrebex.torravan.assets.volvoassets.icon48ActionIconsAddCar
import com.galrebex.torravan.assets.volvoassets.icon48ActionIconsSwitchCar
import com.galrebex.torravan.assets.volvoassets.icon80OverlaySoftwareWarningsStateAmber
import com.galrebex.torravan.assets.volvoassets.icon80OverlaySoftwareWarningsStateGeneral
import com.galrebex.torravan.assets.volvoassets.icon80OverlaySoftwareWarningsStateRed
import com.galrebex.torravan.assets.volvoassets.iconPaymentMaster
import com.galrebex.torravan.assets.volvoassets.illustrationAccountLocked
import com.galrebex.torravan.assets.volvoassets.illustrationNicknameFailed
import com.galrebex.torravan.assets.volvoassets.illustrationRechargeError
import com.galrebex.torravan.assets.volvoassets.illustrationWallChargerFailure
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsCodeError
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsCodeMax
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsLoginMultifactorError
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsServerDown
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsSystemFailure
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsUpdateRequired
import com.galrebex.torravan.assets.volvoassets.illustrationsLoginMultifactorLimit
import com.galrebex.torravan.assets.volvoassets.illustrationsOnCallNotEquipped
import com.galrebex.torravan.assets.volvoassets.illustrationsOnCallTimeout
import com.galrebex.torravan.assets.volvoassets.noInternetConnection
import com.galrebex.torravan.assets.volvoassets.notificationsError
import com.galrebex.torravan.assets.volvoassets.pairingCancelledSourceCar
import com.galrebex.torravan.assets.volvoassets.pairingCancelledSourceDevice
import com.galrebex.torravan.assets.volvoassets.pairingCancelledSourceUnknown
import com.galrebex.torravan.assets.volvoassets.paymentError

/**
 * The design system's themed assets: icons and illustrations drawn in one of two versions, for
 * light and dark themes. Each is an extension property on this object, declared in its own file in
 * [com.galrebex.torravan.assets.volvoassets] and built on first read.
 */
object VolvoAssets

/** All icons and illustrations of [VolvoAssets], built on first access. */
internal val Assets: List<ThemedIcon> by lazy {
    // The list is built once, on the first read of Assets, and later reads return the same list.
    // Kotlin's default lazy is synchronized, so concurrent first reads still build it only once.
    // Each entry is read from VolvoAssets at that moment. The order follows no grouping, so
    // callers that index into the list depend on this exact sequence. Duplicates are not checked.
    // An asset added to VolvoAssets is left out until it is also listed here.
    listOf(
        VolvoAssets.airQualityActiveTrueStatus101X150,
        VolvoAssets.illustrations192IllustrationsCodeMax,
        VolvoAssets.illustrationNicknameFailed,
        VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatus0X50,
        VolvoAssets.icon24ActionIconsCategoryTypeUnassigned,
        VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatusNone,
        VolvoAssets.icon48ActionIconsAddCar,
        VolvoAssets.illustrations192IllustrationsSystemFailure,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus301X500,
        VolvoAssets.icon24ActionIconsHeatingActiveOff,
        VolvoAssets.icon24ListIconsPaymentAmex,
        VolvoAssets.icon24ListIconsGoogleMaps,
        VolvoAssets.icon48ActionIconsSwitchCar,
        VolvoAssets.icon24ListIconsVolvoOnCall,
        VolvoAssets.icon32ListIconsSwitchCar,
        VolvoAssets.icon32ActionIconsOverlayBackOnImage,
        VolvoAssets.icon24ActionIconsHeatingActiveLevel1,
        VolvoAssets.icon24ActionIconsHeatingActiveLevel3,
        VolvoAssets.icon16AllUncategorisedStarStateFilled,
        VolvoAssets.illustrationsOnCallTimeout,
        VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatus301X500,
        VolvoAssets.icon24ActionIconsHeatingActiveLevel2,
        VolvoAssets.noInternetConnection,
        VolvoAssets.icon32ListIconsAddCar,
        VolvoAssets.illustrationRechargeError,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150,
        VolvoAssets.illustrationAccountLocked,
        VolvoAssets.illustrations192IllustrationsLoginMultifactorError,
        VolvoAssets.icon32ListIconsVolvoOnCall,
        VolvoAssets.icon16AllUncategorisedStarStateHalfFilled,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus0X50,
        VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatus51X100,
        VolvoAssets.illustrationsLoginMultifactorLimit,
        VolvoAssets.pairingCancelledSourceUnknown,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatusNoValue,
        VolvoAssets.icon16AllUncategorisedStarStateUnfilled,
        VolvoAssets.illustrations192IllustrationsUpdateRequired,
        VolvoAssets.notificationsError,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatusNone,
        VolvoAssets.icon24ActionIconsFuelConsumptionActiveFalse,
        VolvoAssets.fuelConsumptionActiveTrue,
        VolvoAssets.icon32ActionIconsOverlayCloseOnImage,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus201X300,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus151X200,
        VolvoAssets.icon80OverlaySoftwareWarningsStateRed,
        VolvoAssets.icon24ListIconsMissingImage,
        VolvoAssets.icon24ListIconsPaymentVisa,
        VolvoAssets.icon32ListIconsAmazon,
        VolvoAssets.airQualityActiveTrueStatus201X300,
        VolvoAssets.paymentError,
        VolvoAssets.pairingCancelledSourceCar,
        VolvoAssets.icon24ActionIconsCategoryTypePrivate,
        VolvoAssets.icon24ActionIconsCategoryTypeBusiness,
        VolvoAssets.illustrations192IllustrationsCodeError,
        VolvoAssets.icon80OverlaySoftwareWarningsStateAmber,
        VolvoAssets.airQualityActiveTrueStatus151X200,
        VolvoAssets.icon24HeaderIconsBluetoothConnected,
        VolvoAssets.icon80OverlaySoftwareWarningsStateGeneral,
        VolvoAssets.pairingCancelledSourceDevice,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus51X100,
        VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatusNoValue,
        VolvoAssets.illustrationWallChargerFailure,
        VolvoAssets.illustrations192IllustrationsServerDown,
        VolvoAssets.illustrationsOnCallNotEquipped,
        VolvoAssets.icon32MenuIconsAirQualityActiveTrueStatusCleaning,
        VolvoAssets.iconPaymentMaster,
    )
}

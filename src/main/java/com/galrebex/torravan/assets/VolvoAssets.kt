/*
 * Collects the design system's themed icons and illustrations into a single list of ThemedIcon
 * values. The object VolvoAssets has no members of its own here. Every asset is an extension on it
 * from the volvoassets package, imported one by one above. Each is read either as a property or by
 * calling a get-function. Nothing in this file picks or filters assets: the list simply holds each
 * imported asset once, in the order written below. Since the list is internal, code outside this
 * module can reach these assets only by naming each extension directly.
 */
package com.galrebex.torravan.assets

import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus101X150
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus151X200
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus201X300
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsFuelConsumptionActiveTrue
import com.galrebex.torravan.assets.volvoassets.Icon16AllUncategorisedStarStateFilled
import com.galrebex.torravan.assets.volvoassets.Icon16AllUncategorisedStarStateHalfFilled
import com.galrebex.torravan.assets.volvoassets.Icon16AllUncategorisedStarStateUnfilled
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsCategoryTypeBusiness
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsCategoryTypePrivate
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsCategoryTypeUnassigned
import com.galrebex.torravan.assets.volvoassets.getIcon24ActionIconsFuelConsumptionActiveFalse
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsHeatingActiveLevel1
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsHeatingActiveLevel2
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsHeatingActiveLevel3
import com.galrebex.torravan.assets.volvoassets.Icon24ActionIconsHeatingActiveOff
import com.galrebex.torravan.assets.volvoassets.Icon24HeaderIconsBluetoothConnected
import com.galrebex.torravan.assets.volvoassets.Icon24ListIconsGoogleMaps
import com.galrebex.torravan.assets.volvoassets.Icon24ListIconsMissingImage
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsPaymentAmex
import com.galrebex.torravan.assets.volvoassets.icon24ListIconsPaymentVisa
import com.galrebex.torravan.assets.volvoassets.Icon24ListIconsVolvoOnCall
import com.galrebex.torravan.assets.volvoassets.Icon32ActionIconsOverlayBackOnImage
import com.galrebex.torravan.assets.volvoassets.Icon32ActionIconsOverlayCloseOnImage
import com.galrebex.torravan.assets.volvoassets.Icon32ListIconsAddCar
import com.galrebex.torravan.assets.volvoassets.getIcon32ListIconsAmazon
import com.galrebex.torravan.assets.volvoassets.icon32ListIconsSwitchCar
import com.galrebex.torravan.assets.volvoassets.icon32ListIconsVolvoOnCall
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus0X50
import com.galrebex.torravan.assets.volvoassets.icon32MenuIconsAirQualityActiveFalseStatus101X150
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatus151X200
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatus201X300
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatus301X500
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatus51X100
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatusNoValue
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveFalseStatusNone
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus0X50
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus301X500
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatus51X100
import com.galrebex.torravan.assets.volvoassets.getIcon32MenuIconsAirQualityActiveTrueStatusCleaning
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatusNoValue
import com.galrebex.torravan.assets.volvoassets.Icon32MenuIconsAirQualityActiveTrueStatusNone
import com.galrebex.torravan.assets.volvoassets.Icon48ActionIconsAddCar
import com.galrebex.torravan.assets.volvoassets.getIcon48ActionIconsSwitchCar
import com.galrebex.torravan.assets.volvoassets.Icon80OverlaySoftwareWarningsStateAmber
import com.galrebex.torravan.assets.volvoassets.getIcon80OverlaySoftwareWarningsStateGeneral
import com.galrebex.torravan.assets.volvoassets.icon80OverlaySoftwareWarningsStateRed
import com.galrebex.torravan.assets.volvoassets.Icon24ListIconsPaymentMaster
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsAccountLocked
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsNicknameFailed
import com.galrebex.torravan.assets.volvoassets.getIllustrations192IllustrationsRechargeError
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsWallChargerFailure
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsCodeError
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsCodeMax
import com.galrebex.torravan.assets.volvoassets.illustrations192IllustrationsLoginMultifactorError
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsServerDown
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsSystemFailure
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsUpdateRequired
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsLoginMultifactorLimit
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsOnCallNotEquipped
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsOnCallTimeout
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsNoInternetConnection
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsNotificationsError
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsPairingCancelledSourceCar
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsPairingCancelledSourceDevice
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsPairingCancelledSourceUnknown
import com.galrebex.torravan.assets.volvoassets.Illustrations192IllustrationsPaymentError

/**
 * The design system's themed assets: icons and illustrations drawn in one of two versions, for
 * light and dark themes. Each is an extension property on this object, declared in its own file in
 * [com.galrebex.torravan.assets.volvoassets] and built on first read.
 */
object VolvoAssets

/** All icons and illustrations of [VolvoAssets], built on first access. */
internal val Assets: List<ThemedIcon> by lazy {
    // The first read of Assets evaluates every entry, so it builds every listed asset at once
    // rather than only the one needed. The delegate uses Kotlin's default synchronized lazy mode,
    // so concurrent first reads build the list just once. If building any entry throws, the reader
    // gets the exception, no list is stored, and the next read tries again. Each entry must yield
    // a ThemedIcon for this to compile. The order is neither alphabetical nor grouped, so code
    // walking the list sees exactly this sequence. A new asset stays out of the list until it is
    // imported above and added here.
    listOf(
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus101X150,
        VolvoAssets.Illustrations192IllustrationsCodeMax,
        VolvoAssets.Illustrations192IllustrationsNicknameFailed,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus0X50,
        VolvoAssets.Icon24ActionIconsCategoryTypeUnassigned,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNone,
        VolvoAssets.Icon48ActionIconsAddCar,
        VolvoAssets.Illustrations192IllustrationsSystemFailure,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus301X500,
        VolvoAssets.Icon24ActionIconsHeatingActiveOff,
        VolvoAssets.icon24ListIconsPaymentAmex,
        VolvoAssets.Icon24ListIconsGoogleMaps,
        VolvoAssets.getIcon48ActionIconsSwitchCar(),
        VolvoAssets.Icon24ListIconsVolvoOnCall,
        VolvoAssets.icon32ListIconsSwitchCar,
        VolvoAssets.Icon32ActionIconsOverlayBackOnImage,
        VolvoAssets.Icon24ActionIconsHeatingActiveLevel1,
        VolvoAssets.Icon24ActionIconsHeatingActiveLevel3,
        VolvoAssets.Icon16AllUncategorisedStarStateFilled,
        VolvoAssets.Illustrations192IllustrationsOnCallTimeout,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus301X500,
        VolvoAssets.Icon24ActionIconsHeatingActiveLevel2,
        VolvoAssets.Illustrations192IllustrationsNoInternetConnection,
        VolvoAssets.Icon32ListIconsAddCar,
        VolvoAssets.getIllustrations192IllustrationsRechargeError(),
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus101X150,
        VolvoAssets.Illustrations192IllustrationsAccountLocked,
        VolvoAssets.illustrations192IllustrationsLoginMultifactorError,
        VolvoAssets.icon32ListIconsVolvoOnCall,
        VolvoAssets.Icon16AllUncategorisedStarStateHalfFilled,
        VolvoAssets.icon32MenuIconsAirQualityActiveFalseStatus0X50,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus51X100,
        VolvoAssets.Illustrations192IllustrationsLoginMultifactorLimit,
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceUnknown,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNoValue,
        VolvoAssets.Icon16AllUncategorisedStarStateUnfilled,
        VolvoAssets.Illustrations192IllustrationsUpdateRequired,
        VolvoAssets.Illustrations192IllustrationsNotificationsError,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatusNone,
        VolvoAssets.getIcon24ActionIconsFuelConsumptionActiveFalse(),
        VolvoAssets.Icon24ActionIconsFuelConsumptionActiveTrue,
        VolvoAssets.Icon32ActionIconsOverlayCloseOnImage,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus201X300,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus151X200,
        VolvoAssets.icon80OverlaySoftwareWarningsStateRed,
        VolvoAssets.Icon24ListIconsMissingImage,
        VolvoAssets.icon24ListIconsPaymentVisa,
        VolvoAssets.getIcon32ListIconsAmazon(),
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus201X300,
        VolvoAssets.Illustrations192IllustrationsPaymentError,
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceCar,
        VolvoAssets.Icon24ActionIconsCategoryTypePrivate,
        VolvoAssets.Icon24ActionIconsCategoryTypeBusiness,
        VolvoAssets.illustrations192IllustrationsCodeError,
        VolvoAssets.Icon80OverlaySoftwareWarningsStateAmber,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatus151X200,
        VolvoAssets.Icon24HeaderIconsBluetoothConnected,
        VolvoAssets.getIcon80OverlaySoftwareWarningsStateGeneral,
        VolvoAssets.Illustrations192IllustrationsPairingCancelledSourceDevice,
        VolvoAssets.Icon32MenuIconsAirQualityActiveFalseStatus51X100,
        VolvoAssets.Icon32MenuIconsAirQualityActiveTrueStatusNoValue,
        VolvoAssets.Illustrations192IllustrationsWallChargerFailure,
        VolvoAssets.Illustrations192IllustrationsServerDown,
        VolvoAssets.Illustrations192IllustrationsOnCallNotEquipped,
        VolvoAssets.getIcon32MenuIconsAirQualityActiveTrueStatusCleaning(),
        VolvoAssets.Icon24ListIconsPaymentMaster,
    )
}

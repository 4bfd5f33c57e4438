/*
 * Builds each icon listed here as one opaque black square. placeholderIcon makes the ImageVector,
 * and each extension property on VolvoIcons wraps a call to it in lazy, with the property's own
 * name and a size. Every property is a top-level delegate, so the receiver is ignored and all
 * callers get one shared instance after the first build. The icons therefore look alike apart from
 * their size, and only ImageVector.name tells them apart.
 */
package com.galrebex.torravan.icons.volvoicons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.icons.VolvoIcons

/**
 * Icons of the set whose art is not in this tree. Each stands in as one filled square of the
 * icon's size (the number after "Icon", 24 where the name has none), built on first read.
 */
private fun placeholderIcon(name: String, size: Int): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size.toFloat(),
        viewportHeight = size.toFloat(),
    ).apply {
        // The fill is opaque black (alpha FF) with no stroke. Viewport and default size match, so
        // path units are dp. For size 32, the square traced from (0,0) through (32,0) and (32,32)
        // to (0,32) fills the full 32 by 32 dp icon.
        path(fill = SolidColor(Color(0xFF000000))) {
            moveTo(0f, 0f)
            horizontalLineTo(size.toFloat())
            verticalLineTo(size.toFloat())
            horizontalLineTo(0f)
            // close() joins (0,size) back to (0,0), closing the left edge so the fill covers the
            // whole square.
            close()
        }
    }.build()

/**
 * Five icons of 16 by 16 units and dp. lazy uses its default synchronized mode here, so two
 * threads reading the same icon for the first time still build it once.
 */
val VolvoIcons.Icon16AllUncategorisedCharger: ImageVector by lazy { placeholderIcon("Icon16AllUncategorisedCharger", 16) }
val VolvoIcons.Icon16AllUncategorisedCircle: ImageVector by lazy { placeholderIcon("Icon16AllUncategorisedCircle", 16) }
val VolvoIcons.Icon16AllUncategorisedExit: ImageVector by lazy { placeholderIcon("Icon16AllUncategorisedExit", 16) }
val VolvoIcons.Icon16AllUncategorisedFastCharger: ImageVector by lazy { placeholderIcon("Icon16AllUncategorisedFastCharger", 16) }
val VolvoIcons.Icon16AllUncategorisedHistory: ImageVector by lazy { placeholderIcon("Icon16AllUncategorisedHistory", 16) }
/**
 * From here through the widget icons come sixty icons with 24 in the name, each a 24 by 24 dp
 * square.
 */
val VolvoIcons.Icon24ActionIconsAddressBook: ImageVector by lazy { placeholderIcon("Icon24ActionIconsAddressBook", 24) }
val VolvoIcons.Icon24ActionIconsArrowDownAlwaysLightFalse: ImageVector by lazy { placeholderIcon("Icon24ActionIconsArrowDownAlwaysLightFalse", 24) }
val VolvoIcons.Icon24ActionIconsBatteryConsumptionActiveFalse: ImageVector by lazy { placeholderIcon("Icon24ActionIconsBatteryConsumptionActiveFalse", 24) }
val VolvoIcons.Icon24ActionIconsBatteryRegenActiveFalse: ImageVector by lazy { placeholderIcon("Icon24ActionIconsBatteryRegenActiveFalse", 24) }
val VolvoIcons.Icon24ActionIconsCalendar: ImageVector by lazy { placeholderIcon("Icon24ActionIconsCalendar", 24) }
val VolvoIcons.Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse: ImageVector by lazy { placeholderIcon("Icon24ActionIconsCancelAlignmentCenterAlwaysLightFalse", 24) }
val VolvoIcons.Icon24ActionIconsEdit: ImageVector by lazy { placeholderIcon("Icon24ActionIconsEdit", 24) }
val VolvoIcons.Icon24ActionIconsEmailActiveFalse: ImageVector by lazy { placeholderIcon("Icon24ActionIconsEmailActiveFalse", 24) }
val VolvoIcons.Icon24ActionIconsScan: ImageVector by lazy { placeholderIcon("Icon24ActionIconsScan", 24) }
val VolvoIcons.Icon24ActionIconsSelectAll: ImageVector by lazy { placeholderIcon("Icon24ActionIconsSelectAll", 24) }
val VolvoIcons.Icon24ChinaAppSpecificIconsAr: ImageVector by lazy { placeholderIcon("Icon24ChinaAppSpecificIconsAr", 24) }
val VolvoIcons.Icon24ChinaAppSpecificIconsSeatMaterial: ImageVector by lazy { placeholderIcon("Icon24ChinaAppSpecificIconsSeatMaterial", 24) }
val VolvoIcons.Icon24ListIconsArrowRight: ImageVector by lazy { placeholderIcon("Icon24ListIconsArrowRight", 24) }
val VolvoIcons.Icon24ListIconsArrowUp: ImageVector by lazy { placeholderIcon("Icon24ListIconsArrowUp", 24) }
val VolvoIcons.Icon24ListIconsAverage: ImageVector by lazy { placeholderIcon("Icon24ListIconsAverage", 24) }
val VolvoIcons.Icon24ListIconsBatteryCharge: ImageVector by lazy { placeholderIcon("Icon24ListIconsBatteryCharge", 24) }
val VolvoIcons.Icon24ListIconsBookingAccepted: ImageVector by lazy { placeholderIcon("Icon24ListIconsBookingAccepted", 24) }
val VolvoIcons.Icon24ListIconsBookingExpired: ImageVector by lazy { placeholderIcon("Icon24ListIconsBookingExpired", 24) }
val VolvoIcons.Icon24ListIconsCalendar: ImageVector by lazy { placeholderIcon("Icon24ListIconsCalendar", 24) }
val VolvoIcons.Icon24ListIconsCarWashExpressWash: ImageVector by lazy { placeholderIcon("Icon24ListIconsCarWashExpressWash", 24) }
val VolvoIcons.Icon24ListIconsCategoryHome: ImageVector by lazy { placeholderIcon("Icon24ListIconsCategoryHome", 24) }
val VolvoIcons.Icon24ListIconsCategoryWork: ImageVector by lazy { placeholderIcon("Icon24ListIconsCategoryWork", 24) }
val VolvoIcons.Icon24ListIconsContact: ImageVector by lazy { placeholderIcon("Icon24ListIconsContact", 24) }
val VolvoIcons.Icon24ListIconsCost: ImageVector by lazy { placeholderIcon("Icon24ListIconsCost", 24) }
val VolvoIcons.Icon24ListIconsExit: ImageVector by lazy { placeholderIcon("Icon24ListIconsExit", 24) }
val VolvoIcons.Icon24ListIconsExport: ImageVector by lazy { placeholderIcon("Icon24ListIconsExport", 24) }
val VolvoIcons.Icon24ListIconsFavorite: ImageVector by lazy { placeholderIcon("Icon24ListIconsFavorite", 24) }
val VolvoIcons.Icon24ListIconsFlickDoubleClick: ImageVector by lazy { placeholderIcon("Icon24ListIconsFlickDoubleClick", 24) }
val VolvoIcons.Icon24ListIconsFlickHold: ImageVector by lazy { placeholderIcon("Icon24ListIconsFlickHold", 24) }
val VolvoIcons.Icon24ListIconsGift: ImageVector by lazy { placeholderIcon("Icon24ListIconsGift", 24) }
val VolvoIcons.Icon24ListIconsGlass: ImageVector by lazy { placeholderIcon("Icon24ListIconsGlass", 24) }
val VolvoIcons.Icon24ListIconsHistory: ImageVector by lazy { placeholderIcon("Icon24ListIconsHistory", 24) }
val VolvoIcons.Icon24ListIconsHybridLevel: ImageVector by lazy { placeholderIcon("Icon24ListIconsHybridLevel", 24) }
val VolvoIcons.Icon24ListIconsManualSchedule: ImageVector by lazy { placeholderIcon("Icon24ListIconsManualSchedule", 24) }
val VolvoIcons.Icon24ListIconsMessage: ImageVector by lazy { placeholderIcon("Icon24ListIconsMessage", 24) }
val VolvoIcons.Icon24ListIconsMinSoc: ImageVector by lazy { placeholderIcon("Icon24ListIconsMinSoc", 24) }
val VolvoIcons.Icon24ListIconsNote: ImageVector by lazy { placeholderIcon("Icon24ListIconsNote", 24) }
val VolvoIcons.Icon24ListIconsOdo: ImageVector by lazy { placeholderIcon("Icon24ListIconsOdo", 24) }
val VolvoIcons.Icon24ListIconsPermissionLocation: ImageVector by lazy { placeholderIcon("Icon24ListIconsPermissionLocation", 24) }
val VolvoIcons.Icon24ListIconsPermissionPayment: ImageVector by lazy { placeholderIcon("Icon24ListIconsPermissionPayment", 24) }
val VolvoIcons.Icon24ListIconsPin: ImageVector by lazy { placeholderIcon("Icon24ListIconsPin", 24) }
val VolvoIcons.Icon24ListIconsPrivacy: ImageVector by lazy { placeholderIcon("Icon24ListIconsPrivacy", 24) }
val VolvoIcons.Icon24ListIconsRate: ImageVector by lazy { placeholderIcon("Icon24ListIconsRate", 24) }
val VolvoIcons.Icon24ListIconsReturnTime: ImageVector by lazy { placeholderIcon("Icon24ListIconsReturnTime", 24) }
val VolvoIcons.Icon24ListIconsStart: ImageVector by lazy { placeholderIcon("Icon24ListIconsStart", 24) }
val VolvoIcons.Icon24ListIconsTormeVik: ImageVector by lazy { placeholderIcon("Icon24ListIconsTormeVik", 24) }
/**
 * The amber, error and red warning icons are the same black square; nothing in their colour sets
 * them apart.
 */
val VolvoIcons.Icon24ListIconsWarningAmber: ImageVector by lazy { placeholderIcon("Icon24ListIconsWarningAmber", 24) }
val VolvoIcons.Icon24ListIconsWarningError: ImageVector by lazy { placeholderIcon("Icon24ListIconsWarningError", 24) }
val VolvoIcons.Icon24ListIconsWarningRed: ImageVector by lazy { placeholderIcon("Icon24ListIconsWarningRed", 24) }
/**
 * The charging, empty, favourite and start pins are also plain squares, with nothing shaped like a
 * pin.
 */
val VolvoIcons.Icon24PinIconsPinCharging: ImageVector by lazy { placeholderIcon("Icon24PinIconsPinCharging", 24) }
val VolvoIcons.Icon24PinIconsPinEmpty: ImageVector by lazy { placeholderIcon("Icon24PinIconsPinEmpty", 24) }
val VolvoIcons.Icon24PinIconsPinFavourite: ImageVector by lazy { placeholderIcon("Icon24PinIconsPinFavourite", 24) }
val VolvoIcons.Icon24PinIconsPinStart: ImageVector by lazy { placeholderIcon("Icon24PinIconsPinStart", 24) }
/**
 * Active and inactive tab bar icons, such as the two map ones, build the same square, so switching
 * between them on selection changes nothing drawn.
 */
val VolvoIcons.Icon24TabBarIconsHomeActiveTrue: ImageVector by lazy { placeholderIcon("Icon24TabBarIconsHomeActiveTrue", 24) }
val VolvoIcons.Icon24TabBarIconsMapActiveFalse: ImageVector by lazy { placeholderIcon("Icon24TabBarIconsMapActiveFalse", 24) }
val VolvoIcons.Icon24TabBarIconsMapActiveTrue: ImageVector by lazy { placeholderIcon("Icon24TabBarIconsMapActiveTrue", 24) }
val VolvoIcons.Icon24TabBarIconsProfileActiveFalse: ImageVector by lazy { placeholderIcon("Icon24TabBarIconsProfileActiveFalse", 24) }
val VolvoIcons.Icon24WidgetIconsClimateStop: ImageVector by lazy { placeholderIcon("Icon24WidgetIconsClimateStop", 24) }
val VolvoIcons.Icon24WidgetIconsDoorLock: ImageVector by lazy { placeholderIcon("Icon24WidgetIconsDoorLock", 24) }
val VolvoIcons.Icon24WidgetIconsEngineStop: ImageVector by lazy { placeholderIcon("Icon24WidgetIconsEngineStop", 24) }
/**
 * Six icons of 32 by 32 units and dp follow.
 */
val VolvoIcons.Icon32ListIconsEmail: ImageVector by lazy { placeholderIcon("Icon32ListIconsEmail", 32) }
val VolvoIcons.Icon32ListIconsMaintenanceStatusStatusUnknown: ImageVector by lazy { placeholderIcon("Icon32ListIconsMaintenanceStatusStatusUnknown", 32) }
val VolvoIcons.Icon32ListIconsValleVel: ImageVector by lazy { placeholderIcon("Icon32ListIconsValleVel", 32) }
val VolvoIcons.Icon32MenuIconsChargingActiveTrue: ImageVector by lazy { placeholderIcon("Icon32MenuIconsChargingActiveTrue", 32) }
val VolvoIcons.Icon32MenuIconsLockedActiveTrue: ImageVector by lazy { placeholderIcon("Icon32MenuIconsLockedActiveTrue", 32) }
val VolvoIcons.Icon32MenuIconsRemoteStartActiveFalse: ImageVector by lazy { placeholderIcon("Icon32MenuIconsRemoteStartActiveFalse", 32) }
/**
 * The largest icon here, 80 by 80 dp. Its lazy still builds it only on first read.
 */
val VolvoIcons.Icon80OverlayTerms: ImageVector by lazy { placeholderIcon("Icon80OverlayTerms", 80) }
/**
 * From here to the end come eighteen icons whose names carry no size. Each is passed 24, so they
 * match the 24 dp group in size and shape.
 */
val VolvoIcons.OwnersManualIcon: ImageVector by lazy { placeholderIcon("OwnersManualIcon", 24) }
val VolvoIcons.PermissionCustomerIcon: ImageVector by lazy { placeholderIcon("PermissionCustomerIcon", 24) }
val VolvoIcons.Placeholder: ImageVector by lazy { placeholderIcon("Placeholder", 24) }
val VolvoIcons.Savings: ImageVector by lazy { placeholderIcon("Savings", 24) }
val VolvoIcons.Energy: ImageVector by lazy { placeholderIcon("Energy", 24) }
val VolvoIcons.Deactivate: ImageVector by lazy { placeholderIcon("Deactivate", 24) }
val VolvoIcons.DeadPhone: ImageVector by lazy { placeholderIcon("DeadPhone", 24) }
val VolvoIcons.LostPhone: ImageVector by lazy { placeholderIcon("LostPhone", 24) }
val VolvoIcons.KeyCard: ImageVector by lazy { placeholderIcon("KeyCard", 24) }
/**
 * FlashActive and FlashInactive differ only in name; both draw the identical black square.
 */
val VolvoIcons.FlashActive: ImageVector by lazy { placeholderIcon("FlashActive", 24) }
val VolvoIcons.FlashInactive: ImageVector by lazy { placeholderIcon("FlashInactive", 24) }
val VolvoIcons.Trunk: ImageVector by lazy { placeholderIcon("Trunk", 24) }
/**
 * The open and closed pairs for windows and sunroof likewise draw the same square, so a
 * state-driven swap between them shows no change on screen.
 */
val VolvoIcons.WindowsClosed: ImageVector by lazy { placeholderIcon("WindowsClosed", 24) }
val VolvoIcons.WindowsOpen: ImageVector by lazy { placeholderIcon("WindowsOpen", 24) }
val VolvoIcons.SunroofClosed: ImageVector by lazy { placeholderIcon("SunroofClosed", 24) }
val VolvoIcons.SunroofOpen: ImageVector by lazy { placeholderIcon("SunroofOpen", 24) }
val VolvoIcons.Guard: ImageVector by lazy { placeholderIcon("Guard", 24) }
/**
 * The only lower-camel name in the list. Its name string matches the property exactly, as every
 * other call here does.
 */
val VolvoIcons.permissionIcon: ImageVector by lazy { placeholderIcon("permissionIcon", 24) }

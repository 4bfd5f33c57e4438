/*
 * Declares a list of IconSet extension properties that all come from one builder, placeholderIcon.
 * It returns a square ImageVector whose dp size and viewport both equal the size argument, with
 * one path that fills the whole viewport. Each property has its own top-level lazy, so its vector
 * is created once, under lazy's default synchronised mode. Every call passes the property's own
 * name and 16 or 24, matching the digits that end that name.
 */
package app.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import iconset.IconSet

/**
 * Icons of the set whose art is not in this tree. Each stands in as one filled square of the
 * icon's size (the number in its name), built on first read.
 */
private fun placeholderIcon(name: String, size: Int): ImageVector =
    ImageVector.Builder(
        name = name,
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size.toFloat(),
        viewportHeight = size.toFloat(),
    ).apply {
        // Because the viewport equals size, the path traces the four corners (0, 0), (size, 0),
        // (size, size) and (0, size) in absolute coordinates. The fill therefore covers the whole
        // icon; for size 16 that is a 16 by 16 square at 16 dp.
        path(fill = SolidColor(Color(0xFF000000))) {
            moveTo(0f, 0f)
            // horizontalLineTo and verticalLineTo take absolute targets, so each side ends exactly
            // on the viewport edge.
            horizontalLineTo(size.toFloat())
            verticalLineTo(size.toFloat())
            horizontalLineTo(0f)
            close()
        }
    }.build()

/**
 * A lazy delegate on an extension property is stored once at top level, not per receiver, so every
 * IconSet shares this one vector. The name string becomes the vector's name and here matches the
 * property.
 */
val IconSet.AccountManagement24: ImageVector by lazy { placeholderIcon("AccountManagement24", 24) }
val IconSet.AmpMeter24: ImageVector by lazy { placeholderIcon("AmpMeter24", 24) }
val IconSet.Back24: ImageVector by lazy { placeholderIcon("Back24", 24) }
val IconSet.BatteryFrameStandingPlus24: ImageVector by lazy { placeholderIcon("BatteryFrameStandingPlus24", 24) }
val IconSet.BrakeFluid24: ImageVector by lazy { placeholderIcon("BrakeFluid24", 24) }
val IconSet.BrokenGlass24: ImageVector by lazy { placeholderIcon("BrokenGlass24", 24) }
val IconSet.Cars24: ImageVector by lazy { placeholderIcon("Cars24", 24) }
val IconSet.ChargingBattery24: ImageVector by lazy { placeholderIcon("ChargingBattery24", 24) }
val IconSet.Checklist24: ImageVector by lazy { placeholderIcon("Checklist24", 24) }
/**
 * This property and the other three whose names end in 16 pass 16, giving a 16 dp icon and
 * viewport; all the rest pass 24.
 */
val IconSet.Checkmark16: ImageVector by lazy { placeholderIcon("Checkmark16", 16) }
val IconSet.Checkmark24: ImageVector by lazy { placeholderIcon("Checkmark24", 24) }
val IconSet.CheckmarkCircled24: ImageVector by lazy { placeholderIcon("CheckmarkCircled24", 24) }
val IconSet.ChevronDown16: ImageVector by lazy { placeholderIcon("ChevronDown16", 16) }
val IconSet.Circle16: ImageVector by lazy { placeholderIcon("Circle16", 16) }
val IconSet.CircledA24: ImageVector by lazy { placeholderIcon("CircledA24", 24) }
val IconSet.Close24: ImageVector by lazy { placeholderIcon("Close24", 24) }
val IconSet.Clock24: ImageVector by lazy { placeholderIcon("Clock24", 24) }
val IconSet.Crosshair24: ImageVector by lazy { placeholderIcon("Crosshair24", 24) }
val IconSet.DigitalKey24: ImageVector by lazy { placeholderIcon("DigitalKey24", 24) }
val IconSet.Document24: ImageVector by lazy { placeholderIcon("Document24", 24) }
val IconSet.EngineCoolantTemp24: ImageVector by lazy { placeholderIcon("EngineCoolantTemp24", 24) }
val IconSet.ExternalLink24: ImageVector by lazy { placeholderIcon("ExternalLink24", 24) }
val IconSet.FanFilled24: ImageVector by lazy { placeholderIcon("FanFilled24", 24) }
val IconSet.FuelPump24: ImageVector by lazy { placeholderIcon("FuelPump24", 24) }
val IconSet.Home24: ImageVector by lazy { placeholderIcon("Home24", 24) }
val IconSet.InfoCircled24: ImageVector by lazy { placeholderIcon("InfoCircled24", 24) }
val IconSet.Linked24: ImageVector by lazy { placeholderIcon("Linked24", 24) }
val IconSet.Lock24: ImageVector by lazy { placeholderIcon("Lock24", 24) }
val IconSet.LockShield24: ImageVector by lazy { placeholderIcon("LockShield24", 24) }
val IconSet.OffFilled24: ImageVector by lazy { placeholderIcon("OffFilled24", 24) }
val IconSet.Profiles24: ImageVector by lazy { placeholderIcon("Profiles24", 24) }
val IconSet.PumpCharging24: ImageVector by lazy { placeholderIcon("PumpCharging24", 24) }
val IconSet.Search16: ImageVector by lazy { placeholderIcon("Search16", 16) }
val IconSet.SpeechBubble24: ImageVector by lazy { placeholderIcon("SpeechBubble24", 24) }
val IconSet.SpeechBubbles24: ImageVector by lazy { placeholderIcon("SpeechBubbles24", 24) }
val IconSet.SteeringWheelShield24: ImageVector by lazy { placeholderIcon("SteeringWheelShield24", 24) }
val IconSet.TowTruck24: ImageVector by lazy { placeholderIcon("TowTruck24", 24) }
val IconSet.Tpms24: ImageVector by lazy { placeholderIcon("Tpms24", 24) }
val IconSet.UsdCoin24: ImageVector by lazy { placeholderIcon("UsdCoin24", 24) }
val IconSet.VolvoIronMark24: ImageVector by lazy { placeholderIcon("VolvoIronMark24", 24) }
val IconSet.WarningFilled24: ImageVector by lazy { placeholderIcon("WarningFilled24", 24) }
val IconSet.Whatsapp24: ImageVector by lazy { placeholderIcon("Whatsapp24", 24) }
val IconSet.Wifi24: ImageVector by lazy { placeholderIcon("Wifi24", 24) }
val IconSet.XCircled24: ImageVector by lazy { placeholderIcon("XCircled24", 24) }

/*
 * Draws a top-down picture of a car by stacking full-size image layers in one Box. Each layer is
 * chosen from a CarStatus and fades or blinks to show doors, windows, locks, trunk, roof, lights,
 * alarm, air flow and charging. CarTopView hands each slice of the status to a part view, and each
 * part view picks an asset through small when-based selectors. Every selector ends in
 * loadAssetPainter, which loads the profile's file for that asset or falls back to the bundled
 * drawable from resId. Opacity comes from animateOpacity for 400 ms fades and from animateFloat
 * for endless loops, while zIndex plus composition order decide which layer covers which.
 */
package com.galrebex.uicompose.cartopview

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.zIndex
import coil.compose.ImagePainter
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.galrebex.uicompose.R
import com.galrebex.uicompose.cartopview.CarTopViewAssets.*
import com.galrebex.uicompose.cartopview.DoorPosition.*
import com.galrebex.uicompose.cartopview.OpenStatus.*
import com.galrebex.uicompose.theme.DlsTheme
import java.io.File

/**
 * The carTopViewProfile map lets callers replace any asset with an image file, and assets missing
 * from it use the built-in drawables. Layers with equal zIndex draw in the order called here. The
 * base and exterior lights sit at 0; trunk, rear doors, interior lights, alarm and air flow share
 * 10; front doors and roof sit on top at 20. The cable Box sets no zIndex, so it stays at the
 * default 0 and draws above the base and exterior lights. The lock status reaches only the front
 * doors and the alarm.
 */
@Composable
fun CarTopView(
    modifier: Modifier = Modifier,
    carStatus: CarStatus = CarStatus(),
    carTopViewProfile: Map<CarTopViewAssets, File> = DefaultProfiles.default()
) {
    Box(modifier) {
        CarBaseView(carTopViewProfile)
        CarRightFrontDoorView(
            carStatus.frontRightDoorStatus,
            carStatus.frontRightWindowStatus,
            carStatus.carLockStatus,
            carTopViewProfile
        )
        CarLeftFrontDoorView(
            carStatus.frontLeftDoorStatus,
            carStatus.frontLeftWindowStatus,
            carStatus.carLockStatus,
            carTopViewProfile
        )
        // Rear doors take no lock status, so they draw no mirror layer.
        CarLeftRearDoorView(carStatus.rearLeftDoorStatus, carStatus.rearLeftWindowStatus, carTopViewProfile)
        CarRightRearDoorView(carStatus.rearRightDoorStatus, carStatus.rearRightWindowStatus, carTopViewProfile)
        CarTrunkView(carStatus.trunkStatus, carTopViewProfile)
        CarRoofView(carStatus.airFlowType, carStatus.hasSunroof, carStatus.sunroofStatus, carTopViewProfile)
        CarExteriorLightsView(carStatus.showExteriorLights, carTopViewProfile)
        LanmeLioLightsView(carStatus.showInteriorLights, carTopViewProfile)
        AlarmView(carStatus.showAlarm, carStatus.carLockStatus, carTopViewProfile)
        AirFlowView(carStatus.airFlowType, carTopViewProfile)
        CableView(carStatus.chargingState, carTopViewProfile)
    }
}

/**
 * Bottom layer at zIndex 0 with no content description; it is public, while every other part view
 * here is private.
 */
@Composable
fun CarBaseView(profile: Map<CarTopViewAssets, File>) {
    Box(
        modifier = Modifier
            .zIndex(0f)
    ) {
        CarPartView(painter = loadAssetPainter(CarTopViewAssets.Base, profile))
    }
}

/**
 * Front doors stack three layers at zIndex 20: the door body, a mirror layer chosen from both door
 * and lock state, and the window overlay. The window image follows the door's open state, while
 * its opacity follows the window's own state, fading to 1 when it is Open and to 0 otherwise.
 */
@Composable
private fun CarRightFrontDoorView(
    doorOpenStatus: OpenStatus,
    windowOpenStatus: OpenStatus,
    lockStatus: LockStatus,
    profile: Map<CarTopViewAssets, File>
) {
    val windowAlpha by animateOpacity(show = windowOpenStatus == Open)

    Box(
        modifier = Modifier
            .zIndex(20f)
    ) {
        CarPartView(
            painter = doorClosePainter(
                doorOpenStatus,
                RightFront,
                profile
            ),
            contentDescription = ContentDescriptions.frontRightDoor(doorOpenStatus)
        )

        CarPartView(
            painter = clampOpenPainter(
                doorOpenStatus,
                lockStatus,
                RightFront,
                profile
            ),
            contentDescription = ContentDescriptions.frontRightLock(lockStatus)
        )

        CarPartView(
            modifier = Modifier.alpha(windowAlpha),
            painter = windowAlphaPainter(
                doorOpenStatus,
                RightFront,
                profile
            ),
            contentDescription = ContentDescriptions.frontRightWindow(windowOpenStatus)
        )
    }
}

/**
 * Same layering as the right front door but with LeftFront assets; the mirror selectors map only
 * LeftFront to the left mirror, so every other position gets the right one.
 */
@Composable
private fun CarLeftFrontDoorView(
    doorOpenStatus: OpenStatus,
    windowOpenStatus: OpenStatus,
    lockStatus: LockStatus,
    profile: Map<CarTopViewAssets, File>
) {

    val windowOpacity by animateOpacity(windowOpenStatus == Open)

    Box(
        modifier = Modifier
            .zIndex(20f)
    ) {
        CarPartView(
            painter = doorClosePainter(
                doorOpenStatus,
                LeftFront,
                profile
            ),
            contentDescription = ContentDescriptions.frontLeftDoor(doorOpenStatus)
        )

        CarPartView(
            painter = clampOpenPainter(
                doorOpenStatus,
                lockStatus,
                LeftFront,
                profile
            ),
            contentDescription = ContentDescriptions.frontLeftLock(lockStatus)
        )

        CarPartView(
            modifier = Modifier.alpha(windowOpacity),
            painter = windowAlphaPainter(
                doorOpenStatus,
                LeftFront,
                profile
            ),
            contentDescription = ContentDescriptions.frontLeftWindow(windowOpenStatus)
        )
    }
}

/**
 * One trunk layer at zIndex 10 whose image swaps at once on open or close, with no fade.
 */
@Composable
private fun CarTrunkView(openStatus: OpenStatus, profile: Map<CarTopViewAssets, File>) {
    Box(
        modifier = Modifier
            .zIndex(10f)
    ) {
        CarPartView(
            painter = trunkPainter(openStatus, profile),
            contentDescription = ContentDescriptions.trunk(openStatus)
        )
    }
}

/**
 * Door body plus window overlay at zIndex 10, below the front doors, with no mirror layer. As at
 * the front, the window image tracks the door state and its fade tracks the window state.
 */
@Composable
private fun CarLeftRearDoorView(
    openStatus: OpenStatus,
    windowOpenStatus: OpenStatus,
    profile: Map<CarTopViewAssets, File>
) {

    val windowOpacity by animateOpacity(windowOpenStatus == Open)

    Box(
        modifier = Modifier
            .zIndex(10f)
    ) {
        CarPartView(
            painter = doorClosePainter(openStatus, LeftRear, profile),
            contentDescription = ContentDescriptions.rearLeftDoor(openStatus)
        )
        CarPartView(
            modifier = Modifier.alpha(windowOpacity),
            painter = windowAlphaPainter(
                openStatus,
                LeftRear,
                profile
            ),
            contentDescription = ContentDescriptions.rearLeftWindow(windowOpenStatus)
        )
    }
}

/**
 * Same as CarLeftRearDoorView but with RightRear assets.
 */
@Composable
private fun CarRightRearDoorView(
    openStatus: OpenStatus,
    windowOpenStatus: OpenStatus,
    profile: Map<CarTopViewAssets, File>
) {
    val windowOpacity by animateOpacity(windowOpenStatus == Open)
    Box(
        modifier = Modifier
            .zIndex(10f)
    ) {
        CarPartView(
            painter = doorClosePainter(openStatus, RightRear, profile),
            contentDescription = ContentDescriptions.rearRightDoor(openStatus)
        )
        CarPartView(
            modifier = Modifier.alpha(windowOpacity),
            painter = windowAlphaPainter(
                openStatus,
                RightRear,
                profile
            ),
            contentDescription = ContentDescriptions.rearRightWindow(windowOpenStatus)
        )

    }
}

@Composable
private fun CarRoofView(
    airFlowType: AirFlowType?,
    hasSunroof: Boolean,
    sunroofOpenStatue: OpenStatus,
    profile: Map<CarTopViewAssets, File>
) {
    // True only when airFlowType is null, so the roof is fully opaque with no air flow. Once any
    // air-flow type is set, the roof fades out over 400 ms and uncovers the air-flow layers below
    // it at zIndex 10.
    val hasAirFlow = airFlowType == null
    // The sunroof shows only if the car has one and it is Open; without a sunroof it never shows,
    // whatever sunroofOpenStatue says.
    val showSunroof = hasSunroof && sunroofOpenStatue == Open
    val roofOpacity by animateOpacity(hasAirFlow)
    val sunroofOpacity by animateOpacity(showSunroof)
    // The Box alpha multiplies into both children, so when the roof fades the sunroof fades with
    // it even while sunroofOpacity is 1.
    Box(
        modifier = Modifier
            .alpha(roofOpacity)
            .zIndex(20f)
            .semantics {
                // The description sits on the Box and is chosen by air-flow type, not by sunroof
                // state.
                contentDescription = ContentDescriptions.roof(airFlowType)
            }
    ) {
        CarPartView(
            painter = loadAssetPainter(CarTopViewAssets.Roof, profile)
        )
        CarPartView(
            modifier = Modifier.alpha(sunroofOpacity),
            painter = loadAssetPainter(CarTopViewAssets.Sunroof, profile),
            contentDescription = ContentDescriptions.sunroof(hasSunroof, sunroofOpenStatue)
        )
    }
}

/**
 * Interior lights sit at zIndex 10 and fade in or out over 400 ms with showInteriorLights.
 */
@Composable
private fun LanmeLioLightsView(showInteriorLights: Boolean, profile: Map<CarTopViewAssets, File>) {
    val interiorOpacity by animateOpacity(showInteriorLights)
    Box(
        modifier = Modifier
            .zIndex(10f)
    ) {
        CarPartView(
            modifier = Modifier.alpha(interiorOpacity),
            painter = loadAssetPainter(CarTopViewAssets.InteriorLights, profile),
            contentDescription = ContentDescriptions.interiorLights(showInteriorLights)
        )
    }
}

/**
 * At zIndex 0 and composed after the base, so exterior lights draw over the base but under every
 * layer with a higher zIndex.
 */
@Composable
private fun CarExteriorLightsView(showExteriorLights: Boolean, profile: Map<CarTopViewAssets, File>) {
    val exteriorOpacity by animateOpacity(showExteriorLights)
    Box(
        modifier = Modifier
            .zIndex(0f)
    ) {
        CarPartView(
            modifier = Modifier.alpha(exteriorOpacity),
            painter = loadAssetPainter(CarTopViewAssets.ExteriorLights, profile),
            contentDescription = ContentDescriptions.exteriorLights(showExteriorLights)
        )
    }
}

@Composable
private fun AlarmView(showAlarm: Boolean, lockStatus: LockStatus, profile: Map<CarTopViewAssets, File>) {
    // Blinks only when the alarm is requested and the car is Locked; with Unlocked or Unknown lock
    // status the indicator stays hidden.
    val alarm = showAlarm && lockStatus == LockStatus.Locked
    // animateFloat is called only inside this branch, so its infinite transition exists only while
    // the alarm is on, and each time it turns on the loop starts again at 1. Each pass goes from 1
    // to 0 in 800 ms after a 200 ms delay, then Reverse runs it back to 1.
    val alarmOpacity = if (alarm){
        animateFloat(initialValue = 1f,
            targetValue = 0f, durationMillis = 800, delayMillis = 200, repeatMode = RepeatMode.Reverse)
    } else {
        // Switching off drops the opacity to 0 at once, with no fade-out.
        0f
    }

    // There is no wrapping Box here, so zIndex goes straight on the image, which is itself a
    // direct child of CarTopView's Box.
    CarPartView(
        modifier = Modifier
            .zIndex(10f)
            .alpha(alarmOpacity),
        painter = loadAssetPainter(CarTopViewAssets.AlarmIndicator, profile),
        contentDescription = ContentDescriptions.alarm(showAlarm, lockStatus)
    )
}

@Composable
private fun AirFlowView(airFlowType: AirFlowType?, profile: Map<CarTopViewAssets, File>) {

    // With no air-flow type every layer gets opacity 0, so nothing shows. Painters still load,
    // through unknownAirFlow, because airFlowAssets sends null to its else branch. Otherwise the
    // four opacities cycle from animateBounceFloat, and the receiver's first to fourth values set
    // the alpha of the matching painter.
    with(
        if (airFlowType == null) {
            SlideInsets(0f, 0f, 0f, 0f)
        } else animateBounceFloat(durationMillis = 400)
    ) {
        val painters = airFlowType.airFlowAssets(profile)
        Box(
            modifier = Modifier
                .zIndex(10f)
                .semantics { contentDescription = ContentDescriptions.airFlow(airFlowType) }
        ) {
            CarPartView(
                modifier = Modifier
                    .alpha(first),
                painter = painters.first)
            CarPartView(modifier = Modifier.alpha(second),
                painter = painters.second)
            CarPartView(modifier = Modifier.alpha(third),
                painter = painters.third)
            CarPartView(modifier = Modifier.alpha(fourth),
                painter = painters.fourth)

        }
    }
}

/**
 * Every layer fills the parent and scales to its height, so all layers share one frame and stack
 * on top of each other. A null contentDescription leaves a layer without an accessibility label.
 */
@Composable
private fun CarPartView(
    modifier: Modifier = Modifier,
    painter: Painter,
    contentDescription: String? = null
) {
    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier.fillMaxSize(),
        contentScale = ContentScale.FillHeight
    )
}

/**
 * Null, and any type other than Heating or Cooling, falls to the Unknown asset set.
 */
@Composable
private fun AirFlowType?.airFlowAssets(profile: Map<CarTopViewAssets, File>): PainterSet = when (this) {
    AirFlowType.Heating -> heatingAirFlow(profile)
    AirFlowType.Cooling -> coolingAirFlow(profile)
    else -> unknownAirFlow(profile)
}

// Cycles the four air-flow layers, fading each one over into the next.
@Composable
private fun animateBounceFloat(durationMillis: Int) : SlideInsets {
    // loop runs linearly from 0 to 4 every durationMillis, and Restart jumps it back to 0. At 400
    // ms each of the four steps therefore lasts 100 ms.
    val loop = animateFloat(
        durationMillis = durationMillis,
        targetValue = 4f,
        initialValue = 0f,
        delayMillis = 0,
        repeatMode = RepeatMode.Restart
    )

    // Each unit interval cross-fades one layer into the next, and within 0..4 the two nonzero
    // values always sum to 1. For loop 1.5 the second branch gives 0, 0.5, 0.5, 0. For 3.25 the
    // else branch gives 0.25, 0, 0, 0.75, fading the fourth layer back into the first. Loop 4
    // therefore gives 1, 0, 0, 0, the same as the restart at 0, so there is no jump. A boundary
    // such as 1 matches the first range and gives 0, 1, 0, 0, which the second range would also
    // give.
    val (firstOpacity, secondOpacity, thirdOpacity, fourthOpacity) =
        when (loop) {
            in 0f..1f -> listOf(1f - loop, loop, 0f, 0f)
            in 1f..2f -> listOf(0f, 2f - loop, loop - 1f, 0f)
            in 2f..3f -> listOf( 0f, 0f , 3f - loop, loop -2f)
            else -> listOf(loop - 3f, 0f, 0f, 4f - loop)
        }

    return SlideInsets(firstOpacity, secondOpacity, thirdOpacity, fourthOpacity)
}

/**
 * Order matters: the first to fourth painters line up with the first to fourth opacities in
 * AirFlowView.
 */
@Composable
private fun coolingAirFlow(profile: Map<CarTopViewAssets, File>): PainterSet {
    return PainterSet(
        loadAssetPainter(Cooling1, profile),
        loadAssetPainter(Cooling2, profile),
        loadAssetPainter(Cooling3, profile),
        loadAssetPainter(Cooling4, profile)
    )
}

/**
 * Same four-frame order as coolingAirFlow, using the Heating assets.
 */
@Composable
private fun heatingAirFlow(profile: Map<CarTopViewAssets, File>): PainterSet {
    return PainterSet(
        loadAssetPainter(Heating1, profile),
        loadAssetPainter(Heating2, profile),
        loadAssetPainter(Heating3, profile),
        loadAssetPainter(Heating4, profile)
    )
}
/**
 * Fallback set used for null and for any unlisted air-flow type.
 */
@Composable
private fun unknownAirFlow(profile: Map<CarTopViewAssets, File>): PainterSet {
    return PainterSet(
        loadAssetPainter(Unknown1, profile),
        loadAssetPainter(Unknown2, profile),
        loadAssetPainter(Unknown3, profile),
        loadAssetPainter(Unknown4, profile)
    )
}

/**
 * Wraps an infinite transition with a linear tween; Reverse runs back and forth between the two
 * values, and Restart jumps back to initialValue. It returns the current Float rather than a
 * State. Because the value is read during composition, the calling scope recomposes on every
 * animation frame.
 */
@Composable
fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    durationMillis: Int,
    delayMillis: Int,
    repeatMode: RepeatMode
): Float {
    // The transition is remembered at this call site, so it keeps running across recompositions
    // and is dropped once the call leaves composition.
    val infiniteTransition = rememberInfiniteTransition()
    val value by infiniteTransition.animateFloat(
        initialValue = initialValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = durationMillis,
                delayMillis = delayMillis,
                easing = LinearEasing
            ),
            repeatMode = repeatMode
        )
    )
    return value
}

/**
 * Returns a State so callers delegate with by and read the animated value. On first composition
 * the value starts at the target, so a part that is already shown appears at 1 without fading in.
 * Later changes of show animate linearly over 400 ms from the current value; turning show off
 * halfway through a fade-in goes from about 0.5 down to 0.
 */
@Composable
fun animateOpacity(show: Boolean): State<Float> {
    val opacity: State<Float> = animateFloatAsState(
        targetValue = if (show) 1f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            easing = LinearEasing,
            delayMillis = 0
        )
    )
    return opacity
}

/**
 * Picks the window image from the door's open state, so the window drawn matches the door's
 * position; the caller sets its visibility separately.
 */
@Composable
private fun windowAlphaPainter(
    openStatus: OpenStatus,
    position: DoorPosition,
    profile: Map<CarTopViewAssets, File>
): Painter {
    return when (openStatus) {
        Close -> windowClosedPainter(position, profile)
        Open -> windowOpenPainter(position, profile)
    }
}

/**
 * Door body image for the given position, swapped at once on open or close.
 */
@Composable
private fun doorClosePainter(
    openStatus: OpenStatus,
    position: DoorPosition,
    profile: Map<CarTopViewAssets, File>
): Painter {
    return when (openStatus) {
        Close -> doorClosedPainter(position, profile)
        Open -> doorOpenPainter(position, profile)
    }
}

/**
 * Picks the mirror layer: a closed door goes through doorPainter and an open one through
 * mirrorOpenPainter. Both then choose left or right and the lock-dependent variant.
 */
@Composable
private fun clampOpenPainter(
    openStatus: OpenStatus,
    lockStatus: LockStatus,
    position: DoorPosition,
    profile: Map<CarTopViewAssets, File>
): Painter {

    return when (openStatus) {
        Close -> doorPainter(position, lockStatus, profile)
        Open -> mirrorOpenPainter(position, lockStatus, profile)
    }
}

/**
 * Only LeftFront selects the left mirror; RightFront and both rear positions get the right one,
 * though only front doors call this.
 */
@Composable
private fun mirrorOpenPainter(
    position: DoorPosition,
    lockStatus: LockStatus,
    profile: Map<CarTopViewAssets, File>
): Painter {
    return when (position) {
        LeftFront -> leftMirrorOpenPainter(lockStatus, profile)
        else -> rightMirrorOpenPainter(lockStatus, profile)
    }

}

/**
 * Locked shows the Flipped mirror; Unlocked and Unknown both show the Opened one.
 */
@Composable
private fun leftMirrorOpenPainter(status: LockStatus, profile: Map<CarTopViewAssets, File>): Painter {
    return when (status) {
        LockStatus.Locked -> loadAssetPainter(CarTopViewAssets.LeftMirrorFlippedDoorOpened, profile)
        LockStatus.Unlocked -> loadAssetPainter(CarTopViewAssets.LeftMirrorOpenedDoorOpened, profile)
        LockStatus.Unknown -> loadAssetPainter(CarTopViewAssets.LeftMirrorOpenedDoorOpened, profile)
    }
}

@Composable
private fun rightMirrorOpenPainter(status: LockStatus, profile: Map<CarTopViewAssets, File>): Painter {
    return when (status) {
        LockStatus.Locked -> loadAssetPainter(CarTopViewAssets.RightMirrorFlippedDoorOpened, profile)
        LockStatus.Unlocked -> loadAssetPainter(CarTopViewAssets.RightMirrorOpenedDoorOpened, profile)
        LockStatus.Unknown -> loadAssetPainter(CarTopViewAssets.RightMirrorOpenedDoorOpened, profile)
    }
}

/**
 * Closed-door counterpart of mirrorOpenPainter, with the same LeftFront-or-else split.
 */
@Composable
private fun doorPainter(position: DoorPosition, status: LockStatus, profile: Map<CarTopViewAssets, File>): Painter {
    return when (position){
        LeftFront -> leftMirrorPainter(status, profile)
        else -> rightMirrorPainter(status, profile)
    }
}

/**
 * Same lock mapping as leftMirrorOpenPainter, using the DoorClosed assets.
 */
@Composable
private fun leftMirrorPainter(status: LockStatus, profile: Map<CarTopViewAssets, File>): Painter {
    return when (status) {
        LockStatus.Locked -> loadAssetPainter(CarTopViewAssets.LeftMirrorFlippedDoorClosed, profile)
        LockStatus.Unlocked -> loadAssetPainter(CarTopViewAssets.LeftMirrorOpenedDoorClosed, profile)
        LockStatus.Unknown -> loadAssetPainter(CarTopViewAssets.LeftMirrorOpenedDoorClosed, profile)
    }
}

/**
 * Same lock mapping as rightMirrorOpenPainter, using the DoorClosed assets.
 */
@Composable
private fun rightMirrorPainter(status: LockStatus, profile: Map<CarTopViewAssets, File>): Painter {
    return when (status) {
        LockStatus.Locked -> loadAssetPainter(CarTopViewAssets.RightMirrorFlippedDoorClosed, profile)
        LockStatus.Unlocked -> loadAssetPainter(CarTopViewAssets.RightMirrorOpenedDoorClosed, profile)
        LockStatus.Unknown -> loadAssetPainter(CarTopViewAssets.RightMirrorOpenedDoorClosed, profile)
    }
}

/**
 * The trunk image follows openStatus alone; the when covers Close and Open with no else, so it
 * must be exhaustive over OpenStatus.
 */
@Composable
private fun trunkPainter(openStatus: OpenStatus, profile: Map<CarTopViewAssets, File>): Painter {
    return when (openStatus) {
        Close -> loadAssetPainter(CarTopViewAssets.TrunkClosed, profile)
        Open -> loadAssetPainter(CarTopViewAssets.TrunkOpened, profile)
    }
}

/**
 * Exhaustive over the four DoorPosition values with no else, so a new position fails to compile
 * until this and the next three selectors handle it.
 */
@Composable
private fun windowClosedPainter(position: DoorPosition, profile: Map<CarTopViewAssets, File>): Painter {
    val assets = when (position) {
        LeftFront -> CarTopViewAssets.LeftFrontWindowDoorClosed
        RightFront -> CarTopViewAssets.RightFrontWindowDoorClosed
        LeftRear -> CarTopViewAssets.LeftRearWindowDoorClosed
        RightRear -> CarTopViewAssets.RightRearWindowDoorClosed
    }
    return loadAssetPainter(assets, profile)
}

@Composable
private fun windowOpenPainter(position: DoorPosition, profile: Map<CarTopViewAssets, File>): Painter {
    val assets = when (position) {
        LeftFront -> CarTopViewAssets.LeftFrontWindowDoorOpened
        RightFront -> CarTopViewAssets.RightFrontWindowDoorOpened
        LeftRear -> CarTopViewAssets.LeftRearWindowDoorOpened
        RightRear -> CarTopViewAssets.RightRearWindowDoorOpened
    }
    return loadAssetPainter(assets, profile)
}

@Composable
private fun doorClosedPainter(position: DoorPosition, profile: Map<CarTopViewAssets, File>): Painter {
    val assets = when (position) {
        LeftFront -> CarTopViewAssets.LeftFrontDoorClosed
        RightFront -> CarTopViewAssets.RightFrontDoorClosed
        LeftRear -> CarTopViewAssets.LeftRearDoorClosed
        RightRear -> CarTopViewAssets.RightRearDoorClosed
    }
    return loadAssetPainter(assets, profile)
}

@Composable
private fun doorOpenPainter(position: DoorPosition, profile: Map<CarTopViewAssets, File>): Painter {
    val assets = when (position) {
        LeftFront -> CarTopViewAssets.LeftFrontDoorOpened
        RightFront -> CarTopViewAssets.RightFrontDoorOpened
        LeftRear -> CarTopViewAssets.LeftRearDoorOpened
        RightRear -> CarTopViewAssets.RightRearDoorOpened
    }
    return loadAssetPainter(assets, profile)
}

/**
 * Initializing, null and any state not listed fall back to CablePaused, while Interrupted uses
 * CableError.
 */
@Composable
private fun cablePainter(status: ChargingState?, profile: Map<CarTopViewAssets, File>): Painter = when (status) {
        ChargingState.Charging -> loadAssetPainter(CarTopViewAssets.CableCharging, profile)
        ChargingState.Charged -> loadAssetPainter(CarTopViewAssets.CableCharged, profile)
        ChargingState.Paused -> loadAssetPainter(CarTopViewAssets.CablePaused, profile)
        ChargingState.Interrupted -> loadAssetPainter(CarTopViewAssets.CableError, profile)
        ChargingState.Scheduled -> loadAssetPainter(CarTopViewAssets.CableScheduled, profile)
        ChargingState.Initializing -> loadAssetPainter(CarTopViewAssets.CablePaused, profile)
        else -> loadAssetPainter(CarTopViewAssets.CablePaused, profile)
    }

/**
 * The whole cable fades in over 400 ms once any charging state is set and fades out when the state
 * becomes null.
 */
@Composable
private fun CableView(chargingState: ChargingState?, profile: Map<CarTopViewAssets, File>){
    val cableVisible by animateOpacity(show = chargingState != null)

    // Charging makes the status layer pulse from 1 to 0 over 1 s and back, with no delay; every
    // other state holds it at 1. As in AlarmView, the transition exists only while charging, so
    // the pulse restarts at 1 whenever charging begins.
    val alarm = chargingState == ChargingState.Charging
    val alarmOpacity = if (alarm){
        animateFloat(initialValue = 1f,
            targetValue = 0f, durationMillis = 1_000, delayMillis = 0, repeatMode = RepeatMode.Reverse)
    } else {
        1f
    }

    // The Box alpha scales both layers together; with a null state cablePainter still yields
    // CablePaused, but cableVisible hides it.
    Box(
        modifier = Modifier
            .alpha(cableVisible)
            .semantics { contentDescription = ContentDescriptions.cable(chargingState) }
    ){
        CarPartView(
            modifier = Modifier
                .alpha(alarmOpacity),
            painter = cablePainter(chargingState, profile))
        // CablePlugged is drawn after the status layer, so it sits on top and does not pulse.
        CarPartView(
            painter = loadAssetPainter(CarTopViewAssets.CablePlugged, profile))
    }
}

// Uses the profile's file for the asset when there is one, else the bundled drawable.
@Composable
private fun loadAssetPainter(assets: CarTopViewAssets, profile: Map<CarTopViewAssets, File>): Painter {
    // The bundled drawable also serves as the placeholder shown while a profile file loads.
    val asset = assets.resId
    val context = LocalContext.current
    val request = ImageRequest.Builder(context)
        .placeholder(asset)
    // request.data returns the builder, which is not null, so the elvis branch runs only when the
    // profile has no entry for this asset. The file is passed as a file URL built from its
    // absolute path. Both calls change the same builder, so their return values can be ignored.
    profile[assets]?.let { request.data("file:///${it.absolutePath}") } ?: request.data(asset)
    // The painter is remembered in composition and loads in the background, showing the
    // placeholder until the image arrives.
    val painter = rememberImagePainter(
        request.build(),
        ImagePainter.ExecuteCallback.Default
    )
    return painter
}

/**
 * Maps every asset to its bundled drawable, which serves as both fallback data and placeholder;
 * the when has no else, so every new CarTopViewAssets entry needs a line here.
 */
@get:DrawableRes
private val CarTopViewAssets.resId
    @Composable
    get() = when (this) {
        Base -> R.drawable.basecar
        LeftFrontDoorClosed -> R.drawable.lfdc
        RightFrontDoorClosed -> R.drawable.rfdc
        LeftRearDoorClosed -> R.drawable.lbdc
        RightRearDoorClosed -> R.drawable.rbdc
        LeftFrontDoorOpened -> R.drawable.lfdo
        RightFrontDoorOpened -> R.drawable.rfdo
        LeftRearDoorOpened -> R.drawable.lbdo
        RightRearDoorOpened -> R.drawable.rbdo
        TrunkClosed -> R.drawable.bdc
        TrunkOpened -> R.drawable.bdo
        LeftMirrorFlippedDoorClosed -> R.drawable.lmcdc
        LeftMirrorOpenedDoorClosed -> R.drawable.lmodc
        LeftMirrorFlippedDoorOpened -> R.drawable.lmcdo
        LeftMirrorOpenedDoorOpened -> R.drawable.lmodo
        RightMirrorFlippedDoorClosed -> R.drawable.rmcdc
        RightMirrorOpenedDoorClosed -> R.drawable.rmodc
        RightMirrorFlippedDoorOpened -> R.drawable.rmcdo
        RightMirrorOpenedDoorOpened -> R.drawable.rmodo
        Roof -> R.drawable.roof
        CableCharged -> R.drawable.cblcharged
        CableCharging -> R.drawable.cblcharging
        CableError -> R.drawable.cblerror
        CablePaused -> R.drawable.cblpaused
        CablePlugged -> R.drawable.cblplugged
        CableScheduled -> R.drawable.cblscheduled
        // The four AirCleaning frames reuse the same drawables as Unknown1 to Unknown4.
        CarTopViewAssets.AirCleaning1 -> R.drawable.unknown1
        CarTopViewAssets.AirCleaning2 -> R.drawable.unknown2
        CarTopViewAssets.AirCleaning3 -> R.drawable.unknown3
        CarTopViewAssets.AirCleaning4 -> R.drawable.unknown4
        CarTopViewAssets.AlarmIndicator -> R.drawable.alarmindicator
        CarTopViewAssets.ExteriorLights -> R.drawable.exteriorlights
        CarTopViewAssets.InteriorLights -> R.drawable.interiorlights
        Cooling1 -> R.drawable.cooling1
        Cooling2 -> R.drawable.cooling2
        Cooling3 -> R.drawable.cooling3
        Cooling4 -> R.drawable.cooling4
        Heating1 -> R.drawable.heating1
        Heating2 -> R.drawable.heating2
        Heating3 -> R.drawable.heating3
        Heating4 -> R.drawable.heating4
        CarTopViewAssets.Unknown1 -> R.drawable.unknown1
        CarTopViewAssets.Unknown2 -> R.drawable.unknown2
        CarTopViewAssets.Unknown3 -> R.drawable.unknown3
        CarTopViewAssets.Unknown4 -> R.drawable.unknown4
        LeftFrontWindowDoorClosed -> R.drawable.windowlfdc
        RightFrontWindowDoorClosed -> R.drawable.windowrfdc
        LeftRearWindowDoorClosed -> R.drawable.windowlbdc
        RightRearWindowDoorClosed -> R.drawable.windowrbdc
        LeftFrontWindowDoorOpened -> R.drawable.windowlfdo
        RightFrontWindowDoorOpened -> R.drawable.windowrfdo
        LeftRearWindowDoorOpened -> R.drawable.windowlbdo
        RightRearWindowDoorOpened -> R.drawable.windowrbdo
        Sunroof -> R.drawable.windowroof
    }

/**
 * Renders CarTopView with its default status and profile inside DlsTheme.
 */
@Preview
@Composable
private fun Preview() {
    DlsTheme {
        CarTopView()
    }
}

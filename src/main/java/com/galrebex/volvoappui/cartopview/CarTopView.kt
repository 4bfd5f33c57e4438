/*
 * Draws a top-down car as a stack of image layers, each picked from a CarStatus snapshot that
 * callers supply through lambdas. CarTopView places the base car, doors, windows, mirrors, trunk,
 * hood, roof, lights, alarm, air flow, fuel port, charging cable and a loading dot inside one Box.
 * Most parts map their status to a CarTopViewAssets key and pass it to CarPartImageView. When the
 * load state is Loaded, that view looks the key up in a URL map and shows a remote image. When it
 * is NotLoaded, it shows the bundled drawable from defaultImage, or nothing if that returns null.
 * On/off changes fade through animatedAlpha, charging, alarm and air flow use infinite
 * transitions, and zIndex values from 0 to 30 set the stacking.
 */
package com.galrebex.volvoappui.cartopview

import android.os.Build
import android.util.TypedValue
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.galrebex.car.assets.domain.entity.CarTopViewAssets
import com.galrebex.volvoappui.cartopview.AirFlowAssetKeys as AirFlowAssets
import app.zalvedor.emptyAssets
import com.galrebex.volvoappui.DrawableResources
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.testTagIfNotNull
import app.zalvedor.CarTopViewLoadState
import theme.AppTheme
import java.net.URL

/**
 * A view that displays an empty car.
 * The CarBase view doesn't provide any car parts, such as windows or doors.
 * @param zalveDor The asset configuration that determines which images to use for each car part.
 */
@Composable
public fun CarBaseView(
    zalveDor: () -> CarTopViewLoadState,
) {
    // The base layer passes no testTag, so CarPartImageView tags it with nothing.
    CarPartImageView(assets = { CarTopViewAssets.Base }, zalveDor = zalveDor)
}

/**
 * A view that displays a car with customizable parts.
 * @param modifier The Modifier to apply to the view.
 * @param isLoading Whether the animated dot is shown on top of the car.
 * @param carStatus Car status that should be displayed.
 * @param zalveDor The asset configuration that determines which images to use for each car part.
 */
@Composable
public fun CarTopView(
    modifier: Modifier = Modifier,
    isLoading: () -> Boolean = { false },
    carStatus: () -> CarStatus = { CarStatus() },
    zalveDor: () -> CarTopViewLoadState = {
        CarTopViewLoadState.Loaded(carTopView = emptyAssets)
    },
) = Box(modifier = modifier) {
    // Siblings in this Box draw in call order only among equal zIndex values. The hood and trunk
    // (30), the front doors, roof and dot (20), and the rear doors, lights, alarm and air flow
    // (10) therefore draw above the base at 0 whatever order they are called in.
    CarBaseView(zalveDor = zalveDor)
    // Front doors also take the lock status because CarDoorView draws the mirror. Both front doors
    // read the same dradaFenStatus, so their mirrors always fold together.
    CarDoorView(
        position = { DoorPosition.RightFront },
        doorStatus = { carStatus().frontRightDoor },
        windowStatus = { carStatus().frontRightWindow },
        lockStatus = { carStatus().dradaFenStatus },
        zalveDor = zalveDor,
    )
    CarDoorView(
        position = { DoorPosition.LeftFront },
        doorStatus = { carStatus().frontLeftDoor },
        windowStatus = { carStatus().frontLeftWindow },
        lockStatus = { carStatus().dradaFenStatus },
        zalveDor = zalveDor,
    )
    // Rear doors pass no lock status because RearDoorView draws no mirror.
    RearDoorView(
        position = { DoorPosition.LeftRear },
        doorStatus = { carStatus().rearLeftDoor },
        windowStatus = { carStatus().rearLeftWindow },
        zalveDor = zalveDor,
    )
    RearDoorView(
        position = { DoorPosition.RightRear },
        doorStatus = { carStatus().rearRightDoor },
        windowStatus = { carStatus().rearRightWindow },
        zalveDor = zalveDor,
    )
    // Each of these views receives the whole carStatus lambda and picks out its own fields during
    // its own composition.
    CarTrunkView(carStatus = carStatus, zalveDor = zalveDor)
    CarHoodView(carStatus = carStatus, zalveDor = zalveDor)
    CarRoofView(carStatus = carStatus, zalveDor = zalveDor)
    CarExteriorLightsView(carStatus = carStatus, zalveDor = zalveDor)
    LanmeLioLightsView(carStatus = carStatus, zalveDor = zalveDor)
    AlarmView(carStatus = carStatus, zalveDor = zalveDor)
    AirFlowView(carStatus = carStatus, zalveDor = zalveDor)
    FuelPortView(carStatus = carStatus, zalveDor = zalveDor)
    ChargingCableView(carStatus = carStatus, zalveDor = zalveDor)
    // AnimatedDotView is a BoxScope extension so it can align itself inside this Box. It composes
    // nothing while isLoading returns false.
    AnimatedDotView(isVisible = isLoading)
}

/**
 * Draws one front mirror. Its image key depends on position, door status and lock status, but its
 * test tag depends only on position and lock status.
 */
@Composable
private fun MirrorView(
    position: () -> DoorPosition,
    doorStatus: () -> OpenStatus,
    lockStatus: () -> LockStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    // The lambdas are invoked inside mirrorAssetKey, so the status reads happen during this
    // composition and a status change recomposes this view.
    val assets = mirrorAssetKey(
        position = position,
        doorStatus = doorStatus,
        lockStatus = lockStatus,
    )
    val testTag = mirrorTestTag(position, lockStatus)

    CarPartImageView(
        assets = { assets },
        zalveDor = zalveDor,
        testTag = testTag,
    )
}

/**
 * Only LeftFront is matched here. Every other position, including both rear ones, takes the
 * right-front mirror description. CarTopView only reaches this through the two front doors.
 */
@Composable
private fun mirrorTestTag(
    position: () -> DoorPosition,
    lockStatus: () -> LockStatus,
): String =
    when (position()) {
        DoorPosition.LeftFront ->
            CarStatusDescriptions.describeLeftFrontMirror(
                lockStatus(),
            )

        else -> CarStatusDescriptions.describeRightFrontMirror(
            lockStatus(),
        )
    }

/**
 * The branches are the other way round from mirrorTestTag: RightFront is explicit and every other
 * position gets the left mirror. For the two front positions, the key and the tag still name the
 * same side.
 */
@Composable
private fun mirrorAssetKey(
    position: () -> DoorPosition,
    doorStatus: () -> OpenStatus,
    lockStatus: () -> LockStatus,
): CarTopViewAssets =
    when (position()) {
        DoorPosition.RightFront ->
            rightMirrorAssetKey(
                doorOpenStatus = doorStatus(),
                lockStatus = lockStatus(),
            )
        else ->
            leftMirrorAssetKey(
                doorOpenStatus = doorStatus(),
                lockStatus = lockStatus(),
            )
    }

/**
 * Lock status is checked first. Locked always yields the flipped mirror with the door-closed
 * image, whatever the door status. Otherwise an Open door gives the opened-door image and the
 * remaining status gives the closed-door one. Example: Unlocked with the door Open returns
 * RightMirrorOpenedDoorOpened.
 */
private fun rightMirrorAssetKey(
    doorOpenStatus: OpenStatus,
    lockStatus: LockStatus,
): CarTopViewAssets =
    when (lockStatus) {
        LockStatus.Locked -> CarTopViewAssets.RightMirrorFlippedDoorClosed
        else ->
            when (doorOpenStatus) {
                OpenStatus.Open -> CarTopViewAssets.RightMirrorOpenedDoorOpened
                else -> CarTopViewAssets.RightMirrorOpenedDoorClosed
            }
    }

/**
 * Same decision as rightMirrorAssetKey, using the left-mirror keys. Example: Locked with the door
 * Open returns LeftMirrorFlippedDoorClosed.
 */
private fun leftMirrorAssetKey(
    doorOpenStatus: OpenStatus,
    lockStatus: LockStatus,
): CarTopViewAssets =
    when (lockStatus) {
        LockStatus.Locked -> CarTopViewAssets.LeftMirrorFlippedDoorClosed
        else ->
            when (doorOpenStatus) {
                OpenStatus.Open -> CarTopViewAssets.LeftMirrorOpenedDoorOpened
                else -> CarTopViewAssets.LeftMirrorOpenedDoorClosed
            }
    }

/**
 * Shows the hood closed only for OpenStatus.Close; any other status shows it opened. Both hood
 * keys map to null in defaultImage, so nothing is drawn here until assets are Loaded.
 */
@Composable
private fun CarHoodView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val hoodOpenStatus = carStatus().hood
    val assets =
        if (hoodOpenStatus == OpenStatus.Close) {
            CarTopViewAssets.HoodTopViewClosed
        } else {
            CarTopViewAssets.HoodTopViewOpened
        }
    // The zIndex sits on this wrapper because it is the direct child of CarTopView's Box. The
    // inner CarPartImageView wrapper is always at 0 and only orders within this Box.
    Box(modifier = Modifier.zIndex(30f)) {
        val testTag = CarStatusDescriptions.describeHood(hoodOpenStatus)
        CarPartImageView(assets = { assets }, zalveDor = zalveDor, testTag = testTag)
    }
}

/**
 * Picks four air flow layers for the current type, animates their alphas one after another, and
 * renders them in one of three ways: the Spa2 animation, the key-based layers, or bundled
 * fallbacks.
 */
@Composable
private fun AirFlowView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val airFlowType = carStatus().airFlowType
    // With no air flow type, all four alphas are 0, so the layers stay composed but invisible.
    // Otherwise one 400 ms cycle fades through the four layers in turn. The infinite transition is
    // only composed in the non-null branch, so it restarts from 0 whenever a type appears.
    val animatables =
        if (airFlowType == null) {
            AlphaSequence(0f, 0f, 0f, 0f)
        } else {
            infiniteSequentialAnimatedAlpha(animationDuration = 400)
        }
    val (a, b, c, d) = animatables
    // airFlowAssetsFor returns the four Unknown keys for null and for any type it does not match.
    val (assetsFirst, assetsSecond, assetsThird, assetsForth) = airFlowAssetsFor(airFlowType)

    // airFlowAssetsFor returns either all four Unknown keys or none of them. So this is true
    // exactly for Cooling, Heating and DalraLix, and false for null and every other type.
    val isAssetsValid =
        assetsFirst != CarTopViewAssets.Unknown1 &&
            assetsSecond != CarTopViewAssets.Unknown2 &&
            assetsThird != CarTopViewAssets.Unknown3 &&
            assetsForth != CarTopViewAssets.Unknown4

    // The air flow group sits at zIndex 10. Its tag comes from describeAirFlow through
    // testTagIfNotNull.
    Box(
        modifier = Modifier
            .zIndex(10f)
            .testTagIfNotNull(id = CarStatusDescriptions.describeAirFlow(airFlowType)),
    ) {
        // Spa2 is tested before asset validity, so it never uses the four layers or their alphas.
        // It runs AirflowAnimation with a resource name prefix instead.
        if (airFlowType == AirFlowType.Spa2) {
            AirflowAnimation("climate_animation_ex90_masked_")
        } else if (isAssetsValid) {
            // Selectors are passed as lambdas, so AirFlowViewDetails reads the assets and alphas
            // itself. Each layer then follows the Loaded/NotLoaded rule in CarPartImageView.
            AirFlowViewDetails(
                assetsSelector = { AirFlowAssets(assetsFirst, assetsSecond, assetsThird, assetsForth) },
                alphaSelector = { AlphaSequence(a, b, c, d) },
                zalveDor = zalveDor,
            )
        } else {
            // Reached for a null type and for any unmatched type other than Spa2. It draws the
            // Unknown keys' bundled drawables without looking at the load state. With a null type
            // every alpha is 0, so nothing shows.
            AirFlowViewFallback(
                airFlow = AirFlowAssets(assetsFirst, assetsSecond, assetsThird, assetsForth),
                alphas = AlphaSequence(a, b, c, d),
            )
        }
    }
}

/**
 * Stacks the four layers in order, each with its own alpha. All their wrappers are at zIndex 0, so
 * a later layer draws over an earlier one while two are crossfading.
 */
@Composable
private fun AirFlowViewDetails(
    assetsSelector: () -> AirFlowAssets,
    alphaSelector: () -> AlphaSequence,
    zalveDor: () -> CarTopViewLoadState,
) {
    val (assetsFirst, assetsSecond, assetsThird, assetsForth) = assetsSelector()
    val (a, b, c, d) = alphaSelector()

    CarPartImageView(
        modifier = Modifier.alpha(a),
        assets = { assetsFirst },
        zalveDor = zalveDor,
    )

    CarPartImageView(
        modifier = Modifier.alpha(b),
        assets = { assetsSecond },
        zalveDor = zalveDor,
    )

    CarPartImageView(
        modifier = Modifier.alpha(c),
        assets = { assetsThird },
        zalveDor = zalveDor,
    )

    CarPartImageView(
        modifier = Modifier.alpha(d),
        assets = { assetsForth },
        zalveDor = zalveDor,
    )
}

/**
 * Same four-layer stack as AirFlowViewDetails, except each layer goes straight to FallbackView.
 * That skips the load state and any remote URL.
 */
@Composable
private fun AirFlowViewFallback(
    airFlow: AirFlowAssets,
    alphas: AlphaSequence,
) {
    val (assetsFirst, assetsSecond, assetsThird, assetsForth) = airFlow
    val (a, b, c, d) = alphas
    FallbackView(
        modifier = Modifier.alpha(a),
        assets = { assetsFirst },
    )
    FallbackView(
        modifier = Modifier.alpha(b),
        assets = { assetsSecond },
    )
    FallbackView(
        modifier = Modifier.alpha(c),
        assets = { assetsThird },
    )
    FallbackView(
        modifier = Modifier.alpha(d),
        assets = { assetsForth },
    )
}

/**
 * The when has no else, so the six branches cover every FuelPortState and a new state needs a
 * branch here. Every fuel port key maps to null in defaultImage, so this part draws nothing before
 * assets are Loaded.
 */
@Composable
private fun FuelPortView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val fuelPortState = carStatus().fuelPortState
    val testTag = CarStatusDescriptions.describeFuelPort(fuelPortState)
    val assets =
        when (fuelPortState) {
            FuelPortState.Opened -> CarTopViewAssets.FuelPortOpened
            FuelPortState.Closed -> CarTopViewAssets.FuelPortClosed
            FuelPortState.FrontLeftOpened -> CarTopViewAssets.FuelPortFrontLeftOpened
            FuelPortState.FrontLeftClosed -> CarTopViewAssets.FuelPortFrontLeftClosed
            FuelPortState.RearLeftOpened -> CarTopViewAssets.FuelPortRearLeftOpened
            FuelPortState.RearLeftClosed -> CarTopViewAssets.FuelPortRearLeftClosed
        }
    // The test tag goes on the wrapper Box, not through CarPartImageView's testTag. The tag is
    // therefore present even when no image is shown.
    Box(modifier = Modifier.testTagIfNotNull(id = testTag)) {
        CarPartImageView(
            assets = { assets },
            zalveDor = zalveDor,
        )
    }
}

/**
 * Draws two layers in one fading group: a cable image for the current state, and the CablePlugged
 * image on top of it.
 */
@Composable
private fun ChargingCableView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val chargingState = carStatus().chargingState
    // NotConnected fades the whole group to 0 over 400 ms; every other state fades it in.
    val isAlphaActive = chargingState != ChargingState.NotConnected
    val alpha by animatedAlpha(isAlphaActive)
    // Only Charging pulses, going from 1 to 0 over 1000 ms and back (Reverse), so a full blink
    // takes 2000 ms. Other states keep the layer opaque.
    val dynamicAlpha = if (chargingState == ChargingState.Charging) {
        infiniteAnimatedFloat(
            1.0f,
            0f,
            animationDuration = 1000,
            delay = 0,
            repeatMode = RepeatMode.Reverse,
        )
    } else {
        1f
    }
    // The else branch covers NotConnected and any state not listed. For NotConnected the group
    // alpha is heading to 0, so the paused image is only seen while fading out.
    val assets =
        when (chargingState) {
            ChargingState.Charging -> CarTopViewAssets.CableCharging
            ChargingState.Charged -> CarTopViewAssets.CableCharged
            ChargingState.Interrupted -> CarTopViewAssets.CableError
            ChargingState.Scheduled -> CarTopViewAssets.CableScheduled
            else -> CarTopViewAssets.CablePaused
        }
    Box(
        modifier = Modifier
            .alpha(alpha)
            .testTagIfNotNull(
                id = CarStatusDescriptions.describeCharging(chargingState),
            ),
    ) {
        // The pulse applies only to the state layer. CablePlugged keeps just the group alpha, so
        // the plug stays steady while the cable blinks.
        CarPartImageView(
            modifier = Modifier.alpha(dynamicAlpha),
            assets = { assets },
            zalveDor = zalveDor,
        )
        CarPartImageView(
            assets = { CarTopViewAssets.CablePlugged },
            zalveDor = zalveDor,
        )
    }
}

/**
 * The lights image is always composed and only its alpha changes, so toggling showExteriorLights
 * fades it over 400 ms rather than popping it in.
 */
@Composable
private fun CarExteriorLightsView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val exteriorLightsActiveStatus = carStatus().showExteriorLights
    val alpha by animatedAlpha(exteriorLightsActiveStatus)
    Box(modifier = Modifier.zIndex(0f)) {
        CarPartImageView(
            assets = { CarTopViewAssets.ExteriorLights },
            zalveDor = zalveDor,
            modifier = Modifier.alpha(alpha),
            testTag = CarStatusDescriptions.describeExteriorLights(
                exteriorLightsActiveStatus,
            ),
        )
    }
}

/**
 * Same rule as the hood: only Close shows the closed trunk, and anything else shows it opened. The
 * trunk sits at the top zIndex of 30.
 */
@Composable
private fun CarTrunkView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val trunkOpenStatus = carStatus().trunk
    val assets =
        if (trunkOpenStatus == OpenStatus.Close) {
            CarTopViewAssets.TrunkClosed
        } else {
            CarTopViewAssets.TrunkOpened
        }
    Box(modifier = Modifier.zIndex(30f)) {
        CarPartImageView(
            assets = { assets },
            zalveDor = zalveDor,
            testTag = CarStatusDescriptions.describeTrunk(trunkOpenStatus),
        )
    }
}

/**
 * Blinks the alarm indicator only when showAlarm is set and the lock status is Locked. In every
 * other case alpha is 0, but the image is still composed and still carries its alarm tag.
 */
@Composable
private fun AlarmView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val alpha =
        if (carStatus().showAlarm && carStatus().dradaFenStatus == LockStatus.Locked) {
            // Each leg waits 200 ms and then fades linearly over 800 ms, so one on-off-on blink
            // takes 2000 ms. The transition leaves composition when the condition turns false and
            // starts again from 1 the next time.
            infiniteAnimatedFloat(
                animationDuration = 800,
                delay = 200,
                start = 1f,
                target = 0f,
                repeatMode = RepeatMode.Reverse,
            )
        } else {
            0f
        }
    CarPartImageView(
        modifier = Modifier.zIndex(10f).alpha(alpha),
        assets = { CarTopViewAssets.AlarmIndicator },
        zalveDor = zalveDor,
        testTag = CarStatusDescriptions.describeAlarm(
            carStatus().showAlarm,
            carStatus().dradaFenStatus
        )
    )
}

/**
 * The infinite transition is only created while the dot is visible. Each time loading starts, the
 * pulse begins again from progress 0.
 */
@Composable
private fun BoxScope.AnimatedDotView(isVisible: () -> Boolean) {
    if (isVisible()) {
        val infiniteTransition = rememberInfiniteTransition(label = "CarLinkingAnimation")
        // Progress runs from 0 to 1 in 1500 ms with FastOutSlowIn easing. It uses the default
        // Restart mode, so it jumps back to 0 at the end of each cycle instead of shrinking back.
        val progress by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec =
                infiniteRepeatable(
                    animation = tween(durationMillis = 1500, easing = FastOutSlowInEasing),
                ),
            label = "CarLinkingAnimationProgress",
        )

        // A vertical bias of -0.12 puts the dot 0.44 of the free height from the top: centred
        // horizontally and 6% of the free space above the middle. It sits at zIndex 20.
        Box(
            modifier = Modifier
                .zIndex(20f)
                .align(BiasAlignment(0f, -0.12f)),
        ) {
            val dotColor = AppTheme.colors.accent.primary
            // The 80 dp canvas matches the outer ring's diameter at full progress, when its radius
            // is 40 dp.
            Canvas(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(80.dp),
            ) {
                // The three rings grow with progress while fading. Example at progress 0.5: the
                // outer ring has radius 20 dp and alpha 0.25, the middle ring 10 dp and 0.15, and
                // the inner ring 3 dp and 0.5.
                drawCircle(
                    color = dotColor,
                    radius = 40.dp.toPx() * progress,
                    alpha = (1f - progress) * 0.5f,
                )
                drawCircle(
                    color = dotColor,
                    radius = 20.dp.toPx() * progress,
                    alpha = (1f - progress) * 0.3f,
                )
                drawCircle(
                    color = dotColor,
                    radius = 6.dp.toPx() * progress,
                    alpha = 1f - progress,
                )
                // The 4 dp core keeps a fixed size and only fades, from opaque at progress 0 to
                // invisible at 1.
                drawCircle(
                    color = dotColor,
                    radius = 4.dp.toPx(),
                    alpha = 1f - progress,
                )
            }
        }
    }
}

/**
 * Draws the roof group: an optional sun shade, the roof panel and the sunroof window. Each has its
 * own visibility rule.
 */
@Composable
private fun CarRoofView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val airFlowType = carStatus().airFlowType
    val hasSunroof = carStatus().hasSunroof
    val roofOpenStatus = carStatus().roof
    val sunroofOpenStatus = carStatus().sunroof
    val hasRoofSunShade = carStatus().roofSunShadeOn

    // The roof is shown only while the sunroof status is Close; any other sunroof status fades it
    // out.
    val isSunroofClosed = sunroofOpenStatus == OpenStatus.Close
    // The sunroof window layer depends on the roof status, not the sunroof status. It is shown
    // only when the car has a sunroof and the roof is Open.
    val isRoofOpened = hasSunroof && roofOpenStatus == OpenStatus.Open

    val roofAlpha by animatedAlpha(visible = isSunroofClosed)
    val roofWindowAlpha by animatedAlpha(visible = isRoofOpened)

    // roofAlpha is applied to this Box and again to the Roof image, so the roof image alpha is
    // squared. Example: at 0.5 through a fade the roof shows at 0.25. Because the Box fades out,
    // the sun shade and sunroof window inside it also vanish when the sunroof is not Close.
    Box(
        modifier = Modifier
            .alpha(roofAlpha)
            .zIndex(20f)
            .testTagIfNotNull(
                id = CarStatusDescriptions.describeRoof(airFlowType, sunroofOpenStatus),
            ),
    ) {
        // RoofSunShadeOn maps to null in defaultImage, so the sun shade only appears once assets
        // are Loaded.
        if (hasRoofSunShade) {
            CarPartImageView(assets = { CarTopViewAssets.RoofSunShadeOn }, zalveDor = zalveDor)
        }
        CarPartImageView(
            assets = { CarTopViewAssets.Roof },
            zalveDor = zalveDor,
            modifier = Modifier.alpha(roofAlpha),
        )
        // The sunroof layer is tagged from hasSunroof and the roof status, while the outer Box is
        // tagged from the air flow type and the sunroof status.
        CarPartImageView(
            zalveDor = zalveDor,
            assets = { CarTopViewAssets.Sunroof },
            modifier = Modifier.alpha(roofWindowAlpha),
            testTag = CarStatusDescriptions.describeSunroof(
                hasSunroof,
                roofOpenStatus,
            ),
        )
    }
}

/**
 * Fades the interior lights image in and out with showInteriorLights, at zIndex 10 so it draws
 * above the base car.
 */
@Composable
private fun LanmeLioLightsView(
    carStatus: () -> CarStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val interiorLightsStatus = carStatus().showInteriorLights
    val alpha by animatedAlpha(interiorLightsStatus)

    Box(
        modifier = Modifier.zIndex(10f),
    ) {
        CarPartImageView(
            zalveDor = zalveDor,
            assets = { CarTopViewAssets.InteriorLights },
            modifier = Modifier.alpha(alpha),
            testTag = CarStatusDescriptions.describeInteriorLights(
                interiorLightsStatus,
            ),
        )
    }
}

/**
 * Draws a front door, its window and its mirror, in that order inside one zIndex 20 Box, so the
 * mirror draws over the window and the window over the door. The window alpha is computed here and
 * passed as a lambda so that WindowView reads it.
 */
@Composable
private fun CarDoorView(
    position: () -> DoorPosition,
    doorStatus: () -> OpenStatus,
    windowStatus: () -> OpenStatus,
    lockStatus: () -> LockStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    // Only the window fades: it shows while the window is Open. Door and mirror images switch
    // instantly.
    val alpha by animatedAlpha(windowStatus() == OpenStatus.Open)
    Box(Modifier.zIndex(20f)) {
        DoorView(position, doorStatus, zalveDor)
        WindowView(position, doorStatus, windowStatus, { alpha }, zalveDor)
        MirrorView(position, doorStatus, lockStatus, zalveDor)
    }
}

/**
 * Same as CarDoorView but without a mirror, and at zIndex 10, so front door groups draw above the
 * rear ones.
 */
@Composable
private fun RearDoorView(
    position: () -> DoorPosition,
    doorStatus: () -> OpenStatus,
    windowStatus: () -> OpenStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    val alpha by animatedAlpha(windowStatus() == OpenStatus.Open)
    Box(Modifier.zIndex(10f)) {
        DoorView(position, doorStatus, zalveDor)
        WindowView(position, doorStatus, windowStatus, { alpha }, zalveDor)
    }
}

/**
 * Draws the door image for the given position and open status, tagged with that door's
 * description.
 */
@Composable
private fun DoorView(
    position: () -> DoorPosition,
    status: () -> OpenStatus,
    zalveDor: () -> CarTopViewLoadState,
) {
    // The position and status lambdas are both read here and again for the test tag, so the key
    // and the tag come from the same composition.
    val assets =
        doorAssetKey(
            position = position(),
            doorOpenStatus = status(),
        )

    CarPartImageView(
        assets = { assets },
        zalveDor = zalveDor,
        testTag = doorTestTag(position = position(), status = status()),
    )
}

/**
 * windowAssetKey returns a combined window-and-door key only when the window is Open, and
 * otherwise a plain door key. That plain key is drawn at an alpha heading to 0. Example: LeftFront
 * with door Close and window Close gives LeftFrontDoorClosed at alpha 0.
 */
@Composable
private fun WindowView(
    position: () -> DoorPosition,
    doorStatus: () -> OpenStatus,
    windowStatus: () -> OpenStatus,
    alpha: () -> Float,
    zalveDor: () -> CarTopViewLoadState,
) {
    val assets =
        windowAssetKey(
            position = position,
            doorOpenStatus = doorStatus,
            windowOpenStatus = windowStatus,
        )

    CarPartImageView(
        modifier = Modifier.alpha(alpha()),
        assets = { assets },
        zalveDor = zalveDor,
        testTag = windowTestTag(
            position = position(),
            status = windowStatus(),
        ),
    )
}

/**
 * Resolves one asset key to an image. The caller's modifier goes to the image, not to the wrapper,
 * and the wrapper is always at zIndex 0. A zIndex passed in the modifier therefore only orders
 * within this wrapper.
 */
@Composable
private fun CarPartImageView(
    modifier: Modifier = Modifier,
    assets: () -> CarTopViewAssets,
    zalveDor: () -> CarTopViewLoadState,
    testTag: String? = null,
) = Box(modifier = Modifier.zIndex(0f)) {
    // zalveDor is invoked here and again inside the Loaded branch, so both reads are expected to
    // return the same state within one composition.
    when (zalveDor()) {
        // Before loading, every part uses its bundled drawable, or shows nothing if defaultImage
        // has none for the key.
        CarTopViewLoadState.NotLoaded -> FallbackView(
            modifier = modifier,
            assets = assets,
            testTag = testTag
        )

        is CarTopViewLoadState.Loaded -> {
            // Once Loaded there is no fallback to bundled drawables. A key missing from the map,
            // or mapped to a null URL, shows nothing, and its test tag is not applied.
            val model: URL? =
                (zalveDor() as CarTopViewLoadState.Loaded).carTopView[assets()]
            model?.toString()
                ?.let { uri ->
                    VolvoImage(
                        modifier = modifier.fillMaxWidth(),
                        source = Source.Remote(uri),
                        contentScale = ContentScale.Fit,
                        testTag = testTag,
                    )
                }
        }
    }
}

/**
 * Shows the bundled drawable for a key at full width with Fit scaling. When painterFor returns
 * null, nothing is composed and the test tag is not applied.
 */
@Composable
private fun FallbackView(
    modifier: Modifier = Modifier,
    assets: () -> CarTopViewAssets,
    testTag: String? = null,
) {
    val painter = painterFor(assets())
    if (painter != null) {
        val source = Source.Local(painter)

        VolvoImage(
            modifier = modifier.fillMaxWidth(),
            source = source,
            contentScale = ContentScale.Fit,
            testTag = testTag,
        )
    }
}

/**
 * On API 28 and above it uses painterResource directly; on older versions it goes through
 * painterResourceCompat. Either way, a key with no default drawable gives null.
 */
@Composable
private fun painterFor(assets: CarTopViewAssets): Painter? {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> {
            defaultImage(assets)?.let { painterResource(id = it) }
        }

        else -> {
            defaultImage(assets)?.let {
                painterResourceCompat(resId = it)
            }
        }
    }
}

/**
 * Reads the resource's file path. Paths containing ".xml" go to painterResource. Anything else is
 * decoded as a bitmap; if that throws, the resource is loaded as a Drawable and rasterised. If no
 * drawable exists either, it throws IllegalArgumentException carrying the path and the first
 * error.
 */
@Composable
private fun painterResourceCompat(resId: Int): Painter {
    val context = LocalContext.current
    val res = context.resources
    // The TypedValue is remembered and overwritten by getValue on every composition. The true
    // argument resolves resource references through to the final value.
    val value = remember { TypedValue() }
    res.getValue(resId, value, true)
    val path = value.string

    return if (path != null && path.contains(".xml")) {
        painterResource(resId)
    } else {
        val theme = context.theme
        val imageBitmap =
            remember(path, resId, theme) {
                try {
                    ImageBitmap.imageResource(res, resId)
                } catch (t: Throwable) {
                    val drawable = ContextCompat.getDrawable(context, resId)
                        ?: throw IllegalArgumentException(
                            "not found drawable, path: $path. $t",
                        )

                    // toBitmap rasterises the drawable at its intrinsic size.
                    val bitmap = drawable.toBitmap()

                    bitmap.asImageBitmap()
                }
            }
        BitmapPainter(image = imageBitmap)
    }
}

/**
 * Fades linearly between 0 and 1 over 400 ms. On first composition the value starts at its target,
 * so a part that is visible from the start does not fade in.
 */
@Composable
private fun animatedAlpha(visible: Boolean): State<Float> =
    animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(durationMillis = 400, easing = LinearEasing),
        label = "",
    )

/**
 * Returns the current frame value rather than the State. Reading state.value here makes the
 * calling composable recompose on every frame of the animation.
 */
@Composable
private fun infiniteAnimatedFloat(
    start: Float,
    target: Float,
    animationDuration: Int,
    delay: Int,
    repeatMode: RepeatMode,
): Float {
    val transition = rememberInfiniteTransition(label = "")
    val state = transition.animateFloat(
        initialValue = start,
        targetValue = target,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = animationDuration,
                delayMillis = delay,
                easing = LinearEasing,
            ),
            repeatMode = repeatMode
        ),
        label = ""
    )
    return state.value
}

/**
 * The when has no else, so the four branches cover every DoorPosition.
 */
@Composable
private fun doorTestTag(
    position: DoorPosition,
    status: OpenStatus,
): String =
    when (position) {
        DoorPosition.LeftFront -> CarStatusDescriptions.describeLeftFrontDoor(status)
        DoorPosition.RightFront -> CarStatusDescriptions.describeRightFrontDoor(status)
        DoorPosition.LeftRear -> CarStatusDescriptions.describeLeftRearDoor(status)
        DoorPosition.RightRear -> CarStatusDescriptions.describeRightRearDoor(status)
    }

/**
 * Dispatches on position and passes the status lambdas through, so they are read inside the
 * side-specific helper.
 */
private fun windowAssetKey(
    position: () -> DoorPosition,
    doorOpenStatus: () -> OpenStatus,
    windowOpenStatus: () -> OpenStatus,
): CarTopViewAssets =
    when (position()) {
        DoorPosition.RightFront ->
            rightFrontAssetKey(
                doorOpenStatus = doorOpenStatus,
                windowOpenStatus = windowOpenStatus,
            )
        DoorPosition.LeftFront ->
            leftFrontAssetKey(
                doorOpenStatus = doorOpenStatus,
                windowOpenStatus = windowOpenStatus,
            )
        DoorPosition.RightRear ->
            rightRearAssetKey(
                doorOpenStatus = doorOpenStatus,
                windowOpenStatus = windowOpenStatus,
            )
        DoorPosition.LeftRear ->
            leftRearAssetKey(
                doorOpenStatus = doorOpenStatus,
                windowOpenStatus = windowOpenStatus,
            )
    }

/**
 * Only Close picks the closed image, so any other status shows the door opened.
 */
private fun doorAssetKey(
    position: DoorPosition,
    doorOpenStatus: OpenStatus,
): CarTopViewAssets =
    when (position) {
        DoorPosition.RightFront ->
            if (doorOpenStatus == OpenStatus.Close) {
                CarTopViewAssets.RightFrontDoorClosed
            } else {
                CarTopViewAssets.RightFrontDoorOpened
            }
        DoorPosition.LeftFront ->
            if (doorOpenStatus == OpenStatus.Close) {
                CarTopViewAssets.LeftFrontDoorClosed
            } else {
                CarTopViewAssets.LeftFrontDoorOpened
            }
        DoorPosition.RightRear ->
            if (doorOpenStatus == OpenStatus.Close) {
                CarTopViewAssets.RightRearDoorClosed
            } else {
                CarTopViewAssets.RightRearDoorOpened
            }
        DoorPosition.LeftRear ->
            if (doorOpenStatus == OpenStatus.Close) {
                CarTopViewAssets.LeftRearDoorClosed
            } else {
                CarTopViewAssets.LeftRearDoorOpened
            }
    }

/**
 * Open and Close are the only branches and there is no else, so they cover every OpenStatus.
 * Example: door Open with window Close gives LeftFrontDoorOpened; door Close with window Open
 * gives LeftFrontWindowDoorClosed.
 */
private fun leftFrontAssetKey(
    doorOpenStatus: () -> OpenStatus,
    windowOpenStatus: () -> OpenStatus,
): CarTopViewAssets =
    when (doorOpenStatus()) {
        OpenStatus.Open ->
            if (
                windowOpenStatus() == OpenStatus.Open
            ) {
                CarTopViewAssets.LeftFrontWindowDoorOpened
            } else {
                CarTopViewAssets.LeftFrontDoorOpened
            }
        OpenStatus.Close ->
            if (windowOpenStatus() == OpenStatus.Open) {
                CarTopViewAssets.LeftFrontWindowDoorClosed
            } else {
                CarTopViewAssets.LeftFrontDoorClosed
            }
    }

/**
 * The default image to display for each asset. These are used when the car assets are not loaded.
 * Returning null means that no image will be shown.
 */
@Composable
private fun defaultImage(assets: CarTopViewAssets): Int? =
    when (assets) {
        // Each key maps to a bundled drawable used only on the NotLoaded and air flow fallback
        // paths.
        CarTopViewAssets.Base -> DrawableResources.basecar
        CarTopViewAssets.LeftFrontDoorClosed -> DrawableResources.lfdc
        CarTopViewAssets.RightFrontDoorClosed -> DrawableResources.rfdc
        CarTopViewAssets.LeftRearDoorClosed -> DrawableResources.lbdc
        CarTopViewAssets.RightRearDoorClosed -> DrawableResources.rbdc
        CarTopViewAssets.LeftFrontDoorOpened -> DrawableResources.lfdo
        CarTopViewAssets.RightFrontDoorOpened -> DrawableResources.rfdo
        CarTopViewAssets.LeftRearDoorOpened -> DrawableResources.lbdo
        CarTopViewAssets.RightRearDoorOpened -> DrawableResources.rbdo
        CarTopViewAssets.TrunkClosed -> DrawableResources.bdc
        CarTopViewAssets.TrunkOpened -> DrawableResources.bdo
        CarTopViewAssets.LeftMirrorFlippedDoorClosed -> DrawableResources.lmcdc
        CarTopViewAssets.LeftMirrorOpenedDoorClosed -> DrawableResources.lmodc
        CarTopViewAssets.LeftMirrorFlippedDoorOpened -> DrawableResources.lmcdo
        CarTopViewAssets.LeftMirrorOpenedDoorOpened -> DrawableResources.lmodo
        CarTopViewAssets.RightMirrorFlippedDoorClosed -> DrawableResources.rmcdc
        CarTopViewAssets.RightMirrorOpenedDoorClosed -> DrawableResources.rmodc
        CarTopViewAssets.RightMirrorFlippedDoorOpened -> DrawableResources.rmcdo
        CarTopViewAssets.RightMirrorOpenedDoorOpened -> DrawableResources.rmodo
        CarTopViewAssets.Roof -> DrawableResources.roof
        // Front-left and rear-left cable variants reuse the generic cable drawable for the same
        // state.
        CarTopViewAssets.CableCharged, CarTopViewAssets.ChargingCableFrontLeftCharged,
        CarTopViewAssets.ChargingCableRearLeftCharged,
        -> DrawableResources.cblcharged
        CarTopViewAssets.CableCharging, CarTopViewAssets.ChargingCableFrontLeftCharging,
        CarTopViewAssets.ChargingCableRearLeftCharging,
        -> DrawableResources.cblcharging
        CarTopViewAssets.CableError, CarTopViewAssets.ChargingCableFrontLeftError,
        CarTopViewAssets.ChargingCableRearLeftError,
        -> DrawableResources.cblerror
        CarTopViewAssets.CablePaused, CarTopViewAssets.ChargingCableFrontLeftPaused,
        CarTopViewAssets.ChargingCableRearLeftPaused,
        -> DrawableResources.cblpaused
        CarTopViewAssets.CablePlugged, CarTopViewAssets.ChargingCableFrontLeftPlugged,
        CarTopViewAssets.ChargingCableRearLeftPlugged,
        -> DrawableResources.cblplugged
        CarTopViewAssets.CableScheduled, CarTopViewAssets.ChargingCableFrontLeftScheduled,
        CarTopViewAssets.ChargingCableRearLeftScheduled,
        -> DrawableResources.cblscheduled
        CarTopViewAssets.DalraLix1 -> DrawableResources.dalralix1
        CarTopViewAssets.ZaldaNix -> DrawableResources.zaldanix
        CarTopViewAssets.BraveNor -> DrawableResources.bravenor
        CarTopViewAssets.EldaLor -> DrawableResources.eldalor
        CarTopViewAssets.AlarmIndicator -> DrawableResources.alarmindicator
        CarTopViewAssets.ExteriorLights -> DrawableResources.exteriorlights
        CarTopViewAssets.InteriorLights -> DrawableResources.interiorlights
        CarTopViewAssets.Cooling1 -> DrawableResources.cooling1
        CarTopViewAssets.Cooling2 -> DrawableResources.cooling2
        CarTopViewAssets.Cooling3 -> DrawableResources.cooling3
        CarTopViewAssets.Cooling4 -> DrawableResources.cooling4
        CarTopViewAssets.Heating1 -> DrawableResources.heating1
        CarTopViewAssets.Heating2 -> DrawableResources.heating2
        CarTopViewAssets.Heating3 -> DrawableResources.heating3
        CarTopViewAssets.Heating4 -> DrawableResources.heating4
        // The Unknown keys do have drawables, and AirFlowViewFallback draws them for an unmatched
        // air flow type.
        CarTopViewAssets.Unknown1 -> DrawableResources.unknown1
        CarTopViewAssets.Unknown2 -> DrawableResources.unknown2
        CarTopViewAssets.Unknown3 -> DrawableResources.unknown3
        CarTopViewAssets.Unknown4 -> DrawableResources.unknown4
        CarTopViewAssets.LeftFrontWindowDoorClosed -> DrawableResources.windowlfdc
        CarTopViewAssets.RightFrontWindowDoorClosed -> DrawableResources.windowrfdc
        CarTopViewAssets.LeftRearWindowDoorClosed -> DrawableResources.windowlbdc
        CarTopViewAssets.RightRearWindowDoorClosed -> DrawableResources.windowrbdc
        CarTopViewAssets.LeftFrontWindowDoorOpened -> DrawableResources.windowlfdo
        CarTopViewAssets.RightFrontWindowDoorOpened -> DrawableResources.windowrfdo
        CarTopViewAssets.LeftRearWindowDoorOpened -> DrawableResources.windowlbdo
        CarTopViewAssets.RightRearWindowDoorOpened -> DrawableResources.windowrbdo
        // Keys mapped to null (trunk window, sun shade, hood and every fuel port key) draw nothing
        // on any fallback path.
        CarTopViewAssets.TrunkWindowDoorOpened -> null
        CarTopViewAssets.TrunkWindowDoorClosed -> null
        CarTopViewAssets.RoofSunShadeOn -> null
        CarTopViewAssets.HoodTopViewClosed -> null
        CarTopViewAssets.HoodTopViewOpened -> null
        CarTopViewAssets.Sunroof -> DrawableResources.windowroof
        CarTopViewAssets.CabinInteriorTopView -> DrawableResources.cabin_interior
        CarTopViewAssets.FuelPortClosed -> null
        CarTopViewAssets.FuelPortOpened -> null
        CarTopViewAssets.FuelPortFrontLeftClosed -> null
        CarTopViewAssets.FuelPortFrontLeftOpened -> null
        CarTopViewAssets.FuelPortRearLeftClosed -> null
        CarTopViewAssets.FuelPortRearLeftOpened -> null
    }

/**
 * The position of each key in this set decides which slot of the alpha sequence it follows in
 * AirFlowView, so the order sets the order in which the layers light up.
 */
@Composable
internal fun dalraLixFlowAssets() =
    AirFlowAssets(
        CarTopViewAssets.DalraLix1,
        CarTopViewAssets.ZaldaNix,
        CarTopViewAssets.BraveNor,
        CarTopViewAssets.EldaLor,
    )

@Composable
private fun coolingAirFlowAssets() =
    AirFlowAssets(
        CarTopViewAssets.Cooling1,
        CarTopViewAssets.Cooling2,
        CarTopViewAssets.Cooling3,
        CarTopViewAssets.Cooling4,
    )

@Composable
private fun heatingAirFlowAssets() =
    AirFlowAssets(
        CarTopViewAssets.Heating1,
        CarTopViewAssets.Heating2,
        CarTopViewAssets.Heating3,
        CarTopViewAssets.Heating4,
    )

@Composable
private fun unknownAirFlowAssets() =
    AirFlowAssets(
        CarTopViewAssets.Unknown1,
        CarTopViewAssets.Unknown2,
        CarTopViewAssets.Unknown3,
        CarTopViewAssets.Unknown4,
    )

/**
 * The else branch covers null, Spa2 and any other type. All of them get the four Unknown keys.
 */
@Composable
private fun airFlowAssetsFor(type: AirFlowType?) =
    when (type) {
        AirFlowType.Cooling -> coolingAirFlowAssets()
        AirFlowType.Heating -> heatingAirFlowAssets()
        AirFlowType.DalraLix -> dalraLixFlowAssets()
        else -> unknownAirFlowAssets()
    }

// Cross-fades the four air flow layers one after another over a 0..4 progress cycle.
@Composable
private fun infiniteSequentialAnimatedAlpha(animationDuration: Int): AlphaSequence {
    // Progress runs linearly from 0 to 4 over animationDuration and restarts at 0. With 400 ms,
    // each crossfade between neighbouring layers takes 100 ms.
    val targetState = infiniteAnimatedFloat(0f, 4.0f, animationDuration, 0, RepeatMode.Restart)
    // Example: at 1.25 the alphas are (0, 0.75, 0.25, 0). In the last range the first layer fades
    // back in as the fourth fades out, and progress 4 gives (1, 0, 0, 0), the same as 0, so the
    // restart shows no jump.
    return when (targetState) {
        in 0f..1f -> AlphaSequence(1f - targetState, targetState, 0f, 0f)
        in 1f..2f -> AlphaSequence(0f, 2f - targetState, targetState - 1f, 0f)
        in 2f..3f -> AlphaSequence(0f, 0f, 3f - targetState, targetState - 2f)
        else -> AlphaSequence(targetState - 3f, 0f, 0f, 4f - targetState)
    }
}

/**
 * Left rear version of the door-and-window choice. The window combined key is chosen only when the
 * window is Open. Example: door Open with window Open gives LeftRearWindowDoorOpened.
 */
private fun leftRearAssetKey(
    doorOpenStatus: () -> OpenStatus,
    windowOpenStatus: () -> OpenStatus,
): CarTopViewAssets =
    when (doorOpenStatus()) {
        OpenStatus.Open ->
            if (windowOpenStatus() == OpenStatus.Open) {
                CarTopViewAssets.LeftRearWindowDoorOpened
            } else {
                CarTopViewAssets.LeftRearDoorOpened
            }
        OpenStatus.Close ->
            if (windowOpenStatus() == OpenStatus.Open) {
                CarTopViewAssets.LeftRearWindowDoorClosed
            } else {
                CarTopViewAssets.LeftRearDoorClosed
            }
    }

/**
 * Right front version of the door-and-window choice. Example: door Close with window Open gives
 * RightFrontWindowDoorClosed.
 */
private fun rightFrontAssetKey(
    doorOpenStatus: () -> OpenStatus,
    windowOpenStatus: () -> OpenStatus,
): CarTopViewAssets =
    when (doorOpenStatus()) {
        OpenStatus.Open ->
            if (
                windowOpenStatus() == OpenStatus.Open
            ) {
                CarTopViewAssets.RightFrontWindowDoorOpened
            } else {
                CarTopViewAssets.RightFrontDoorOpened
            }
        OpenStatus.Close ->
            if (
                windowOpenStatus() == OpenStatus.Open
            ) {
                CarTopViewAssets.RightFrontWindowDoorClosed
            } else {
                CarTopViewAssets.RightFrontDoorClosed
            }
    }

/**
 * Right rear version of the door-and-window choice. Example: door Open with window Close gives
 * RightRearDoorOpened.
 */
private fun rightRearAssetKey(
    doorOpenStatus: () -> OpenStatus,
    windowOpenStatus: () -> OpenStatus,
): CarTopViewAssets =
    when (doorOpenStatus()) {
        OpenStatus.Open ->
            if (
                windowOpenStatus() == OpenStatus.Open
            ) {
                CarTopViewAssets.RightRearWindowDoorOpened
            } else {
                CarTopViewAssets.RightRearDoorOpened
            }
        OpenStatus.Close ->
            if (
                windowOpenStatus() == OpenStatus.Open
            ) {
                CarTopViewAssets.RightRearWindowDoorClosed
            } else {
                CarTopViewAssets.RightRearDoorClosed
            }
    }

/**
 * The when has no else, so the four branches cover every DoorPosition. Each window is tagged from
 * its own open status, independent of the door.
 */
@Composable
private fun windowTestTag(
    position: DoorPosition,
    status: OpenStatus,
): String =
    when (position) {
        DoorPosition.LeftFront -> CarStatusDescriptions.describeLeftFrontWindow(status)
        DoorPosition.RightFront -> CarStatusDescriptions.describeRightFrontWindow(status)
        DoorPosition.LeftRear -> CarStatusDescriptions.describeLeftRearWindow(status)
        DoorPosition.RightRear -> CarStatusDescriptions.describeRightRearWindow(status)
    }

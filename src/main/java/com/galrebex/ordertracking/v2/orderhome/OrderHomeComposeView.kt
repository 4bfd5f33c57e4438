/*
 * Renders the order home screen in Compose. OrderHomeComposeView collects the contract's state
 * flows and passes plain values and orchestrator callbacks to OrderHomeScreen, which lays out a
 * header, a car image and an order status card. While content is not visible, a fading spinner is
 * shown and the column is transparent and shifted down. When the flag flips, two springs fade the
 * column in and slide it up. CarImage calls onLoaded on both success and error, and LoadingRing
 * repeats a tween through the InfiniteTransition helper at the end of the file.
 */
package com.galrebex.ordertracking.v2.orderhome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.StartOffsetType
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrebex.composablecomponents.inboxbell.InboxBellComponent
import com.galrebex.ordertracking.v2.common.compose.TimelineStep
import com.galrebex.volvoappui.VolvoImage as AppImage
import com.galrebex.volvoappui.Source
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.conditional
import com.galrebex.volvoappui.DrawableIds as CommonDrawables
import app.resources2.StringResourceIds as OrderTrackingStrings
import app.timeline.TimelineItem as OrderStatusItem
import com.galrebex.torravan.feedback.progress.VolvoProgress
import headers.VolvoHeader
import headers.VolvoHeaderType
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
internal fun LoadingView() {
    // Starts false so the spinner does not appear in the first frame.
    var fetchingVisible by remember { mutableStateOf(false) }
    // The flag flips only after the first composition, so AnimatedVisibility sees a false-to-true
    // change and runs fadeIn. If visible started as true, the spinner would appear at once with no
    // enter animation.
    LaunchedEffect(Unit) {
        fetchingVisible = true
    }
    AnimatedVisibility(
        visible = fetchingVisible,
        enter = fadeIn(),
    ) {
        CenteredVolvoSpinner()
    }
}

@Composable
internal fun OrderHomeComposeView(
    orchestrator: OrderHomeView,
    viewData: OrderHomeContract.ViewData,
) {
    // The contract's names: subtitle is the selected car, statusText the order number,
    // errorMessage the car image URL, isLoading the car-switch action (more than one car),
    // isFinished the shown content, isError a failed load, timelineItems the current step.
    val title by viewData.subtitle.collectAsState()
    // Each collectAsState subscribes to one flow, and a new value from any of them recomposes this
    // function with the latest snapshot of all seven.
    val orderId by viewData.statusText.collectAsState()
    val imageUrl by viewData.errorMessage.collectAsState()
    val isHeaderActionVisible by viewData.isLoading.collectAsState()
    val isContentVisible by viewData.isFinished.collectAsState()
    val isCarImageHidden by viewData.isError.collectAsState()
    val orderStatus by viewData.timelineItems.collectAsState()

    OrderHomeScreen(
        title = title,
        orderId = orderId.orEmpty(),
        imageUrl = imageUrl,
        isHeaderActionVisible = isHeaderActionVisible,
        isContentVisible = isContentVisible,
        isCarImageHidden = isCarImageHidden,
        orderStatus = orderStatus,
        onCarSwitchClicked = orchestrator::showError,
        onOrderStatusCardClicked = orchestrator::showContent,
        onFinishedLoading = orchestrator::showLoading
    )
}

@Composable
private fun OrderHomeScreen(
    title: String,
    orderId: String,
    imageUrl: String?,
    isHeaderActionVisible: Boolean,
    isContentVisible: Boolean,
    isCarImageHidden: Boolean,
    orderStatus: OrderStatusItem?,
    onCarSwitchClicked: () -> Unit,
    onOrderStatusCardClicked: () -> Unit,
    onFinishedLoading: () -> Unit
) {
    // This spring is critically damped (ratio 1) and has no overshoot. Alpha runs 0 to 1 when
    // content becomes visible and 1 to 0 when it is hidden.
    val contentAlpha by animateFloatAsState(
        targetValue = if (isContentVisible) 1f else 0f,
        animationSpec = spring(dampingRatio = 1f, stiffness = 200f),
        label = "contentAlpha",
    )
    // Stiffness 50 is a quarter of the alpha spring's 200, so the slide settles after the fade.
    val contentOffset by animateFloatAsState(
        targetValue = if (isContentVisible) 0f else 1f,
        animationSpec = spring(dampingRatio = 1f, stiffness = 50f),
        label = "contentOffset",
    )

    // The spinner is emitted alongside the column, not inside it. It leaves composition as soon as
    // isContentVisible turns true, while the column's springs are still running.
    if (!isContentVisible) {
        LoadingView()
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = AppTheme.spacing.large)
            .graphicsLayer {
                alpha = contentAlpha
                // The offset is scaled to pixels. At offset 1 the column sits 200 px lower, and at
                // 0 it is in place.
                translationY = contentOffset * 200f
            },
        horizontalAlignment = Alignment.Start
    ) {
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.spacing.medium),
            title = title,
            orderId = orderId,
            isHeaderActionVisible = isHeaderActionVisible,
            onClick = onCarSwitchClicked,
        )
        // A true isCarImageHidden removes both the car image and the status card, leaving only the
        // header.
        if (!isCarImageHidden) {
            // The alpha argument is used as a gradient stop position. It is 0.65 when settled and
            // 0.55 at full offset (0.65 - 1 × 0.1).
            CarImage(
                modifier = Modifier.fillMaxWidth(),
                imageUrl = imageUrl,
                alpha = 0.65f - contentOffset*0.1f,
                onLoaded = onFinishedLoading
            )
        }
        if (!isCarImageHidden) {
            OrderStatusCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = AppTheme.spacing.medium,
                        top = AppTheme.spacing.medium,
                        end = AppTheme.spacing.medium,
                    ),
                orderStatus = orderStatus,
                onClick = onOrderStatusCardClicked,
            )
        }
    }
}

@Composable
private fun OrderStatusCard(
    modifier: Modifier = Modifier,
    orderStatus: OrderStatusItem?,
    onClick: () -> Unit,
) {
    // When orderStatus is null, the card shows only its title and still reacts to clicks.
    VolvoCard(
        modifier = modifier,
        title = stringResource(OrderTrackingStrings.orderTrackingV3_card_header),
        onClick = onClick,
        content = {
            orderStatus?.let { item ->
                TimelineStep(
                    modifier = Modifier.padding(top = AppTheme.spacing.medium),
                    item,
                )
            }
        },
    )
}

@Composable
private fun BrokenCloudImage() {
    // wrapContentSize centres the icon at its own size inside the full-size area, instead of
    // stretching it.
    AppImage(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
        source = Source.Local(painterResource(CommonDrawables.ic_cloud_off_grey_24dp)),
        contentScale = ContentScale.Crop,
    )
}

@Composable
internal fun CarImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    alpha: Float,
    onLoaded: () -> Unit
) {
    // Set only on success, so a failed load never draws the gradient backdrop.
    var carImageLoaded by remember { mutableStateOf(false) }
    // With matchHeightConstraintsFirst false, the height follows the width, so a 360 px wide image
    // area is 202.5 px tall.
    Box(
        modifier = modifier
            .aspectRatio(16f / 9f, matchHeightConstraintsFirst = false)
            // The gradient backdrop is only drawn once the image has loaded
            .conditional(carImageLoaded) {
                background(horizonGradient(alpha))
            },
    ) {
        // A null URL shows the spinner in the 16:9 area and never calls onLoaded.
        imageUrl?.let { url ->
            AppImage(
                contentDescription = "Car Image",
                modifier = Modifier
                    .fillMaxSize(),
                source = Source.Remote(
                    url = url,
                    loading = {},
                    error = {
                        onLoaded()
                        BrokenCloudImage()
                    },
                    onSuccess = {
                        carImageLoaded = true
                        onLoaded()
                    },
                ),
            )
        } ?: CenteredVolvoSpinner()
    }
}

@Composable
private fun CenteredVolvoSpinner() {
    // The indicator fills the space it is given and is centred at its own size.
    VolvoProgress(
        Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center),
    )
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    title: String,
    orderId: String,
    isHeaderActionVisible: Boolean,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight gives the title all the width the bell does not use. The Car type gets
            // the click handler only when the action is visible; the Default type gets no handler.
            VolvoHeader(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                header = title,
                type = if (isHeaderActionVisible) VolvoHeaderType.Car(onClick) else VolvoHeaderType.Default,
            )
            InboxBellComponent(Modifier.align(Alignment.CenterVertically))
        }
        // The order number fills the string resource's placeholder and is cut to a single line.
        AppText(
            text = stringResource(OrderTrackingStrings.orderTrackingV3_orderId, orderId),
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body,
            maxLines = 1,
        )
    }
}

@Composable
private fun LoadingRing(
    modifier: Modifier = Modifier,
    color: Color = AppTheme.colors.accent.primary,
    delay: Float = 0f
) {
    // The delay is a fraction of the 1000 ms cycle, so 0.5 becomes 500 ms.
    val delayMillis = (1000 * delay).toInt()
    val infiniteTransition = rememberInfiniteTransition(label = "loadingRings")
    val animationSpec = tween<Float>(1000, easing = LinearEasing)
    // Alpha and scale share one spec and offset, so they stay in step. The ring fades out as it
    // grows from 0.3 to 1.5.
    val alpha = infiniteTransition.animatedValue(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = animationSpec,
        delayMillis = delayMillis,
    )
    val scale = infiniteTransition.animatedValue(
        initialValue = 0.3f,
        targetValue = 1.5f,
        animationSpec = animationSpec,
        delayMillis = delayMillis,
    )
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .graphicsLayer(scale.value, scale.value, alpha.value),
        onDraw = {
            // This is an expanding ring shape
            drawCircle(
                color = color,
                style = Stroke(width = 6.dp.value),
            )
        },
    )
}

@Composable
private fun horizonGradient(alpha: Float): Brush {
    // Two stops at the same position make a hard edge at that fraction of the width. At 0.65, the
    // left part fades to a faint dark tint, and at 65% it switches to a faint light tint that
    // fades out to the right edge.
    val colorStops = arrayOf(
        0f to Color.Transparent,
        alpha to Color.Black.copy(alpha = 0.05f),
        alpha to Color.White.copy(alpha = 0.05f),
        1f to Color.Transparent,
    )
    return Brush.horizontalGradient(*colorStops)
}

@Composable
private fun InfiniteTransition.animatedValue(
    initialValue: Float,
    targetValue: Float,
    animationSpec: DurationBasedAnimationSpec<Float>,
    delayMillis: Int = 0
): State<Float> {
    // FastForward starts the animation at once, but already delayMillis into its cycle rather than
    // waiting. For example, with 500 ms a ring starts at alpha 0.5 and scale 0.9. Restart then
    // jumps back to the initial value each cycle.
    return this.animateFloat(
        initialValue = initialValue,
        targetValue = targetValue,
        animationSpec = infiniteRepeatable(
            animationSpec,
            repeatMode = RepeatMode.Restart,
            initialStartOffset = StartOffset(delayMillis, StartOffsetType.FastForward)
        ),
        label = "animatedValue"
    )
}

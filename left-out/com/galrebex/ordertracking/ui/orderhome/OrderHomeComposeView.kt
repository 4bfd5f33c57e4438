/*
 * Renders the order-tracking home screen in Compose. OrderHomeComposeView collects each state flow
 * on OrderHomeViewData with lifecycle awareness and passes plain values, plus method references on
 * the orchestrator, to OrderHomeScreen. That screen animates a shared contentOffset between 0 and
 * 1 and fills OrderHomeLayout's slots: loading ring, header, car image, order status card and
 * optional extra items. CarImage reports back through onLoaded whether the remote image succeeds
 * or fails, and only after success paints a faint gradient whose split point follows the offset.
 * LoadingRing drives a one-second infinite transition that grows and fades a stroked oval.
 */
package com.galrebex.ordertracking.ui.orderhome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.Spring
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
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import theme.AppSpacing

import com.galrebex.composablecomponents.connectyourapp.ui.ConnectYourAppComponent
import com.galrebex.composablecomponents.inboxbell.InboxBellComponent
import com.galrebex.ordertracking.domain.model.OrderId
import com.galrebex.ordertracking.ui.common.compose.OrderStatusSummary
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoAppUiImage
import com.galrebex.torravan.datadisplay.card.VolvoCard
import com.galrebex.torravan.utils.conditional

import headertitle.VolvoAppUiText

import iconresources.R as IconR

import icons.LocationPin

import iconsource.iconOf

import orderlayout.OrderHomeLayout

import orderstatus.OrderLineItem

import ordertrackingresources.R

import spinner.VolvoSpinner

import viewdata.OrderHomeViewData

import app.ui.text2.VolvoText

@Composable
fun OrderHomeComposeView(
    orchestrator: OrderHomeViewOrchestrator,
    viewData: OrderHomeViewData,
) {
    // View data
    val title by viewData.title.collectAsStateWithLifecycle()
    val orderId by viewData.orderId.collectAsStateWithLifecycle()
    val carImageUrl by viewData.carImageUrl.collectAsStateWithLifecycle()
    val isHighlighted by viewData.isHighlighted.collectAsStateWithLifecycle()
    val isLoading by viewData.isLoading.collectAsStateWithLifecycle()
    val isContentHidden by viewData.isContentHidden.collectAsStateWithLifecycle()
    val orderStatus by viewData.orderStatus.collectAsStateWithLifecycle()
    val isConnectYourAppVisible by viewData.isConnectYourAppVisible.collectAsStateWithLifecycle()
    // The typed id is read as a plain property rather than collected like the fields above; it
    // feeds ConnectYourAppComponent, while the string orderId is only shown in the header.
    val orderId_ = viewData.id

    // UI
    OrderHomeScreen(
        title = title,
        orderId = orderId,
        carImageUrl = carImageUrl,
        isHighlighted = isHighlighted,
        isLoading = isLoading,
        isContentHidden = isContentHidden,
        orderStatus = orderStatus,
        isConnectYourAppVisible = isConnectYourAppVisible,
        orderId_ = orderId_,
        onCarSwitchClicked = orchestrator::onCarSwitchClicked,
        onOrderStatusCardClicked = orchestrator::onOrderStatusCardClicked,
        onFinishedLoading = orchestrator::onFinishedLoading
    )
}

@Composable
private fun OrderHomeScreen(
    title: String,
    orderId: String,
    carImageUrl: String?,
    isHighlighted: Boolean,
    isLoading: Boolean,
    isContentHidden: Boolean,
    orderStatus: OrderLineItem?,
    isConnectYourAppVisible: Boolean,
    orderId_: OrderId,
    onCarSwitchClicked: () -> Unit,
    onOrderStatusCardClicked: () -> Unit,
    onFinishedLoading: () -> Unit,
) {
    // Target is 0 while loading and 1 afterwards; the no-bounce, very-low-stiffness spring makes
    // the value settle slowly without overshoot. It drives OrderHomeLayout and, through CarImage,
    // the gradient horizon.
    val contentOffset by animateFloatAsState(
        targetValue = if (isLoading) 0f else 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness = Spring.StiffnessVeryLow
        ),
        label = "contentOffset"
    )

    // Show loading spinner
    if (!isLoading) {
        LoadingView()
    }

    // Slots are passed by position, so the lambdas must stay in the order OrderHomeLayout declares
    // its parameters.
    OrderHomeLayout(
        isLoading,
        contentOffset,
        { LoadingRing() },
        { Header(Modifier.fillMaxWidth(), title, orderId, isHighlighted, onCarSwitchClicked) },
        {
            // Hiding content removes CarImage from the composition, so its remembered loaded flag
            // starts false again when it returns.
            if (!isContentHidden) {
                // The horizon moves from 0.65 to 0.55 as the offset goes from 0 to 1, e.g. an
                // offset of 0.5 gives 0.65 - 0.05 = 0.6.
                CarImage(
                    Modifier.fillMaxWidth(),
                    carImageUrl,
                    0.65f - contentOffset * 0.1f,
                    onFinishedLoading
                )
            }
        },
        {
            if (!isContentHidden) {
                OrderStatusCard(
                    Modifier.fillMaxWidth().padding(top = AppSpacing.spacing.contentSpacing),
                    orderStatus,
                    onOrderStatusCardClicked
                )
            }
        },
        mutableListOf<@Composable () -> Unit>().apply {
            // The list is rebuilt on every recomposition and stays empty when the flag is false,
            // so the layout receives no extra slots.
            if (isConnectYourAppVisible) {
                add { ConnectYourAppComponent(orderId_) }
            }
        }
    )
}

@Composable
private fun LoadingView() {
    // The flag starts false and flips only after the first composition, so AnimatedVisibility sees
    // a false-to-true change and plays the fade-in; starting true would show the spinner at once
    // with no fade.
    var fetchingVisible by remember { mutableStateOf(false) }

    // Reveal the loading content once this enters the composition
    LaunchedEffect(Unit) {
        fetchingVisible = true
    }

    // LOADING spinner animation
    AnimatedVisibility(
        visible = fetchingVisible,
        enter = fadeIn()
    ) {
        CenteredVolvoSpinner()
    }
}

@Composable
private fun CenteredVolvoSpinner() {
    // fillMaxSize takes all available space and wrapContentSize then centers the spinner at its
    // own size inside it.
    VolvoSpinner(Modifier.fillMaxSize().wrapContentSize(Alignment.Center))
}

@Composable
private fun BrokenCloudImage() {
    // Same centering as the spinner, so the error icon sits where the placeholder spinner was.
    VolvoAppUiImage(
        source = Source.Local(painterResource(IconR.drawable.ic_cloud_off_grey_24dp)),
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center),
    )
}

@Composable
private fun OrderStatusCard(
    modifier: Modifier = Modifier,
    orderStatus: OrderLineItem?,
    onClick: () -> Unit,
) {
    // When orderStatus is null the card still shows its header and stays clickable, only the
    // summary is left out.
    VolvoCard(
        modifier = modifier,
        header = stringResource(R.string.orderTrackingV3_card_header),
        content = {
            if (orderStatus != null) {
                OrderStatusSummary(
                    Modifier.padding(top = AppSpacing.spacing.contentSpacing),
                    orderStatus,
                    delivery = false,
                )
            }
        },
        onClick = onClick,
    )
}

// Transparent background with a faint two-tone line at [horizon]
@Composable
private fun horizonGradient(horizon: Float): Brush = Brush.horizontalGradient(
    0.0f to Color.Transparent,
    horizon to Color.Black.copy(alpha = 0.05f),
    horizon to Color.White.copy(alpha = 0.05f),
    1.0f to Color.Transparent
)

@Composable
fun CarImage(
    modifier: Modifier = Modifier,
    carImageUrl: String?,
    contentOffset: Float,
    onLoaded: () -> Unit,
) {
    // Remembered per CarImage instance; it gates the background so a pending, null or failed image
    // leaves no gradient.
    var carImageLoaded by remember { mutableStateOf(false) }
    Box(modifier = modifier
        .aspectRatio(16f / 9f)
        .conditional(carImageLoaded) {
            // Uses the contentOffset parameter as the gradient horizon, so the split line moves as
            // the parent's spring animates.
            background(
                horizonGradient(contentOffset)
            )
        },
        contentAlignment = Alignment.TopStart
    ) {
        // A null URL shows a spinner indefinitely and never calls onLoaded, so the parent is not
        // notified in that case.
        if (carImageUrl != null) {
            // Both the error and success callbacks call onLoaded, so the parent hears back either
            // way; only success sets carImageLoaded, and the error path draws the cloud icon after
            // notifying.
            VolvoAppUiImage(
                modifier = Modifier.fillMaxSize(),
                source = Source.Remote(
                    imagePath = carImageUrl,
                    placeholder = { CenteredVolvoSpinner() },
                    error = {
                        onLoaded()
                        BrokenCloudImage()
                    },
                    onSuccess = {
                        carImageLoaded = true
                        onLoaded()
                    },
                ),
                contentDescription = "Car Image",
            )
        } else {
            CenteredVolvoSpinner()
        }
    }
}

@Composable
private fun Header(
    modifier: Modifier = Modifier,
    title: String,
    orderId: String,
    isHighlighted: Boolean,
    onLocationPinClick: () -> Unit,
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The location pin appears only when highlighted; weight 1f lets the title take the
            // remaining width so the inbox bell stays pinned at the end of the row.
            VolvoAppUiText(
                title = title,
                icon = if (isHighlighted) iconOf(LocationPin) else null,
                onIconClick = onLocationPinClick,
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
            )
            InboxBellComponent(
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
        // The order id is formatted into a string resource and limited to one line.
        VolvoText(
            text = stringResource(R.string.orderTrackingV3_orderId, orderId),
            color = AppSpacing.colors.text.secondary,
            style = AppSpacing.typography.body,
            maxLines = 1,
        )
    }
}

/**
 * Restart jumps back to initialValue at the end of each cycle instead of reversing; FastForward
 * makes the first cycle begin as if delayMillis had already elapsed rather than waiting that long.
 */
@Composable
private fun animatedValue(
    transition: InfiniteTransition,
    initialValue: Float,
    targetValue: Float,
    animation: DurationBasedAnimationSpec<Float>,
    delayMillis: Int = 0,
): State<Float> = transition.animateFloat(
    initialValue = initialValue,
    targetValue = targetValue,
    animationSpec = infiniteRepeatable(
        animation = animation,
        repeatMode = RepeatMode.Restart,
        initialStartOffset = StartOffset(delayMillis, StartOffsetType.FastForward)
    ),
    label = "animatedValue"
)

/**
 * Renders a loading ring that grows while fading out.
 * [delay] is the fraction of the one second cycle the ring is offset by.
 */
@Composable
private fun LoadingRing(
    modifier: Modifier = Modifier,
    color: Color = AppSpacing.colors.accent.primary,
    delay: Float = 0f,
) {
    // The fraction becomes milliseconds of the 1000 ms cycle, e.g. delay 0.25 gives 250 ms.
    val delayMillis = (1000 * delay).toInt()
    val infiniteTransition = rememberInfiniteTransition(label = "loadingRings")

    val animation = tween<Float>(
        durationMillis = 1000,
        easing = LinearEasing
    )

    // Fade out while growing
    val alpha = animatedValue(infiniteTransition, 1f, 0f, animation, delayMillis)
    // Alpha and scale share the same tween and offset, so they stay in step: at 500 ms alpha is
    // 0.5 and scale is 0.3 + 0.5 * 1.2 = 0.9.
    val scale = animatedValue(infiniteTransition, 0.3f, 1.5f, animation, delayMillis)

    // graphicsLayer scales about the layer's center by default, so the ring grows outward from the
    // middle of the canvas.
    Canvas(modifier = modifier
        .fillMaxSize()
        .graphicsLayer(
            alpha = alpha.value,
            scaleX = scale.value,
            scaleY = scale.value,
        )
    ) {
        // drawOval with no size or offset covers the whole canvas, and the Stroke style draws only
        // the outline.
        drawOval(
            color = color,
            style = Stroke(
                width = 6.dp.value
            )
        )
    }
}

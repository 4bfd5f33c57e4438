/*
 * Renders one onboarding page from a TormeVikOnboardingItem: a title, a looping Lottie animation
 * and a description, stacked top to bottom in a vertically scrollable ConstraintLayout. The item
 * supplies two string resource ids and a raw animation resource id, and the private
 * HeaderAnimationView loads and plays that animation.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.onboarding

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleText
import text.TextBody
import theme.AppTheme

@Composable
internal fun TormeVikOnboardingItemComposeView(item: TormeVikOnboardingItem) {
    val scrollState = rememberScrollState()
    ConstraintLayout(modifier = Modifier
        .fillMaxHeight()
        .verticalScroll(scrollState)) {
        // The three references are bound to their composables by the constrainAs calls below.
        val (title, headerAnimationView, description) = createRefs()
        // SpreadInside pins the first and last chain members to the parent edges, so the title
        // sits at the top, the description at the bottom and the animation between them.
        createVerticalChain(title, headerAnimationView, description, chainStyle = ChainStyle.SpreadInside)
        TitleText(
            text = stringResource(item.titleStringRes),
            modifier = Modifier
                .constrainAs(title) {
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                    centerHorizontallyTo(parent)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
                .padding(top = AppTheme.spacing.verticalSpaced, bottom = AppTheme.spacing.bottomSpaced),
            alignment = HeaderAlignment.Center)
        HeaderAnimationView(
            Modifier.constrainAs(headerAnimationView) {
                width = Dimension.fillToConstraints
                // With both dimensions set this way, the animation fills the width between the
                // parent edges and the height left between the title's bottom and the
                // description's top.
                height = Dimension.fillToConstraints
                centerHorizontallyTo(parent)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                top.linkTo(title.bottom)
                bottom.linkTo(description.top)
            },
            item.headerAnimationRes)
        TextBody(
            text = stringResource(item.descriptionStringRes),
            modifier = Modifier.constrainAs(description) {
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
                centerHorizontallyTo(parent)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
                .padding(horizontal = AppTheme.spacing.verticalSpaced),
            alignment = TextAlign.Center)
    }
}

@Composable
private fun HeaderAnimationView(modifier: Modifier, @RawRes animationRes: Int) {
    // The composition stays null until the raw resource has loaded, and both calls below take that
    // nullable value.
    val rawRes by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    // IterateForever restarts progress from 0 to 1 each time it finishes, so the animation loops
    // while the page stays composed.
    val lottieAnimatable by animateLottieCompositionAsState(
        composition = rawRes,
        iterations = LottieConstants.IterateForever)
    // Progress is passed as a lambda, so the current frame value is read only when it is needed.
    LottieAnimation(
        composition = rawRes,
        progress = { lottieAnimatable },
        modifier = modifier)
}

/*
 * Draws a scrollable error screen for when the provider cannot be reached: an image, a title and a
 * three-part message, with a back button below. The two columns are linked by a vertical chain
 * inside a ConstraintLayout. The two private helpers give each column the full width between its
 * constraints, a height that fits its content, and horizontal centring. Taps go to the
 * orchestrator: the middle line of the message calls openHelp, and the button calls goBack.
 */
package com.galrebex.fenritix.ui.errorview

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as appText
import theme.AppTheme

@Composable
internal fun ProviderUnreachableComposeView(
    orchestrator: ProviderUnreachableOrchestrator,
    viewData: ProviderUnreachableContract.ViewData
) {

    // verticalScroll lets the content scroll when the image, text and button are taller than the
    // space available.
    ConstraintLayout(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        val (topView, bottomView) = createRefs()
        // Message content on top, back button below it
        createVerticalChain(topView, bottomView, chainStyle = ChainStyle.SpreadInside)

        // The horizontal padding sits after the constraint modifier, so the text is inset inside
        // the column's full constrained width.
        Column(
            modifier = topViewModifier(topView).padding(horizontal = AppTheme.spacing.ExtraLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ErrorImageView()
            ErrorTitleView()
            // The message is split into three texts so that only the middle one is clickable. The
            // prefix and suffix use TextPrimary with top padding Spacing01.
            appText(
                text = stringResource(StringResourceIds.fenriTix_error_unreachable_provider_desc_prefix),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.FontSize16Line24Regular,
                color = AppTheme.colors.text.TextPrimary,
                modifier = Modifier.padding(
                    top = AppTheme.spacing.Spacing01,
                    start = AppTheme.spacing.Spacing02,
                    end = AppTheme.spacing.Spacing02
                )
            )
            // TextSecondary and the click handler mark this part as the link. It has no top
            // padding, so it sits right under the prefix.
            appText(
                text = stringResource(StringResourceIds.fenriTix_error_unreachable_provider_desc_link),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.FontSize16Line24Regular,
                color = AppTheme.colors.text.TextSecondary,
                modifier = Modifier
                    .padding(start = AppTheme.spacing.Spacing02, end = AppTheme.spacing.Spacing02)
                    .clickable { orchestrator.openHelp() }
            )
            appText(
                text = stringResource(StringResourceIds.fenriTix_error_unreachable_provider_desc_suffix),
                textAlign = TextAlign.Center,
                style = AppTheme.typography.FontSize16Line24Regular,
                color = AppTheme.colors.text.TextPrimary,
                modifier = Modifier.padding(
                    top = AppTheme.spacing.Spacing01,
                    start = AppTheme.spacing.Spacing02,
                    end = AppTheme.spacing.Spacing02
                )
            )
        }
        Column(
            modifier = bottomViewModifier(bottomView),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The method reference sends the tap straight to orchestrator.goBack.
            BackButtonView(onClick = orchestrator::goBack)
        }
    }
}

private fun ConstraintLayoutScope.topViewModifier(topViewRef: ConstrainedLayoutReference): Modifier {
    return Modifier.constrainAs(topViewRef) {
        // fillToConstraints with centerHorizontallyTo(parent) stretches the column to the parent's
        // width rather than to its content's width.
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }
}

private fun ConstraintLayoutScope.bottomViewModifier(bottomViewRef: ConstrainedLayoutReference): Modifier {
    // Same constraints as topViewModifier, applied to the bottom reference.
    return Modifier.constrainAs(bottomViewRef) {
        width = Dimension.fillToConstraints
        height = Dimension.wrapContent
        centerHorizontallyTo(parent)
    }
}

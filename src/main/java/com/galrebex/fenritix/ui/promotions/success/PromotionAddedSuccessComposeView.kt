/*
 * Shows a success confirmation screen with a checkmark icon and a message above a full-width
 * primary button. The scoped entry point resolves the orchestrator and view data from a Koin scope
 * and hands them to the screen composable. The screen composable passes only the orchestrator's
 * navigateBack down as the button's click handler. A ConstraintLayout places the message column in
 * the space above the button.
 */
package com.galrebex.fenritix.ui.promotions.success

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.icons.CheckmarkCircled24
import iconset.IconSet
import app.ui.icon.icon as ThemedIcon
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import app.theme.TextStyles
import app.ui.text2.VolvoText as ThemedText
import theme.AppTheme

@Composable
fun PromotionAddedSuccessComposeView(
    orchestrator: PromotionAddedSuccessOrchestrator,
    viewData: PromotionAddedSuccessContract.PromotionAddedSuccessViewData,
) {
    // The method reference is bound to this orchestrator instance, so a click calls navigateBack
    // on whichever orchestrator the caller supplied.
    SuccessContentView(
        onDoneClicked = orchestrator::navigateBack
    )
}

@Composable
fun Scope.PromotionAddedSuccessView() {
    // Both arguments come from get() on this Koin Scope. The scope needs a definition for each
    // type, or resolution throws when this composable runs.
    PromotionAddedSuccessComposeView(
        orchestrator = get(),
        viewData = get()
    )
}

@Composable
fun SuccessContentView(onDoneClicked: () -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The column's bottom is constrained to the button's top, so both references must come
        // from this same createRefs call.
        val (content, button) = createRefs()

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The column's height stays wrap content, so linking both its top and bottom
                    // centres it vertically in the space above the button rather than stretching
                    // it to fill that space.
                    bottom.linkTo(button.top)
                }
                .padding(horizontal = AppTheme.spacing.horizontalMargin)
                .padding(bottom = AppTheme.spacing.contentBottomMargin),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            SuccessImageView()

            val text = stringResource(StringResourceIds.promotions_add_voucher_success)

            ThemedText(
                modifier = Modifier
                    .wrapContentSize(),
                text = text,
                style = TextStyles.style(AppTheme.typography.body)
            )
        }

        PrimaryButton(
            modifier = Modifier
                .constrainAs(
                    ref = button,
                ) {
                    // The bottom edge is linked to the parent, so the button stays pinned to the
                    // bottom of the screen whatever the content height.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the button between the parent's start and end.
                    // The padding applied after it then insets the button by the horizontal margin
                    // on each side.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                }
                .padding(
                    start = AppTheme.spacing.horizontalMargin,
                    end = AppTheme.spacing.horizontalMargin,
                ),
            text = stringResource(StringResourceIds.promotions_add_voucher_success_cta),
            onClick = onDoneClicked,
        )
    }

}

@Composable
fun SuccessImageView(testTag: String? = null) {
    // rememberVectorPainter keeps the same painter across recompositions instead of rebuilding it
    // on each pass.
    val iconData = IconData(
        painter = rememberVectorPainter(image = IconSet.CheckmarkCircled24)
    )

    ThemedIcon(
        modifier = Modifier
            .withTestTagAsResourceId(testTag ?: "")
            .padding(
                top = AppTheme.spacing.iconTopMargin,
                bottom = AppTheme.spacing.iconBottomMargin
            )
            .size(AppTheme.spacing.iconSize),
        data = iconData,
        tint = AppTheme.colors.icon.primary,
    )
}

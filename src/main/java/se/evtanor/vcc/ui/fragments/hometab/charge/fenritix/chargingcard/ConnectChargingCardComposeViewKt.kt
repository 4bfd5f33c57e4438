/*
 * Renders a setup step where the user types a charging card key into four short fields, then
 * confirms, cancels or asks for a new card. The screen is a ConstraintLayout with two columns: the
 * header, title, description and key fields sit at the top, and the request link and action
 * buttons sit at the bottom. Each key field writes its text straight into a MutableStateFlow held
 * by viewData and shows whatever that flow holds, so viewData owns the key state. Clicks go to the
 * orchestrator, and the Done button's enabled state is read from viewData.isDoneEnabled.
 */
package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.chargingcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.uicompose.button.ButtonType
import com.galrebex.uicompose.button.VolvoButtonParameters
import com.galrebex.uicompose.button.VolvoStackButton
import com.galrebex.uicompose.button.VolvoTextButton
import com.galrebex.uicompose.header.VolvoSubHeader
import com.galrebex.uicompose.theme.VolvoColors
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.arcticBlacksfrostVolvo2
import com.galrebex.uicompose.theme.fireCorallightRedAccessible
import com.galrebex.uicompose.theme.fog
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.R
import se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.chargingcard.ConnectChargingCardViewModel.ConnectChargingCardViewData

/**
 * Builds the whole screen from the given orchestrator and viewData; it keeps no state of its own.
 */
@Composable
fun ConnectChargingCardComposeView(
    orchestrator: ConnectChargingCardViewOrchestrator,
    viewData: ConnectChargingCardViewData
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = VolvoTheme.colors.bodyGradientColor,
            )
    ) {
        // The top column is pinned to the parent's top and the bottom column to the parent's
        // bottom, so the space between them stretches with the screen height.
        val (topView, bottomView) = createRefs()

        Column(
            modifier = topViewConstraintModifier(topView),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderView()

            TitleView()

            DescriptionView()

            // The key fields are the only part of the top column that reads viewData.
            CardKeyInputView(viewData = viewData)
        }

        Column(
            modifier = bottomViewConstraintModifier(bottomView),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The request link is placed above the stacked Done and Cancel buttons.
            RequestNewCardLinkView(
                orchestrator = orchestrator
            )

            ActionButtonsView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}

@Composable
private fun HeaderView() {
    Text(
        text = stringResource(id = R.string.fenriTix_setup_header_step3),
        modifier = Modifier.testTag("header_view"),
        style = VolvoTheme.type.body
    )
}

@Composable
private fun TitleView() {
    VolvoSubHeader(
        text = stringResource(id = R.string.fenriTix_setup_title_step3),
        modifier = Modifier
            .padding(top = VolvoTheme.grids.spacing16)
            .testTag("title_view")
    )
}

@Composable
private fun DescriptionView() {
    Text(
        text = stringResource(id = R.string.fenriTix_setup_desc_step3),
        modifier = Modifier
            .padding(horizontal = VolvoTheme.grids.spacing16)
            .testTag("description_view"),
        color = VolvoTheme.colors.descriptionColor(),
        style = VolvoTheme.type.body.copy(fontWeight = FontWeight.Bold),
        textAlign = TextAlign.Center
    )
}

/**
 * Lays out the card key as four fields with maximum lengths 2, 3, 6 and 1, so a complete key has
 * 12 characters. Each field's width is its weight divided by the total weight of 1.9. For example,
 * the six-character field gets 0.7 / 1.9, about 37% of the width left after padding and spacing.
 */
@Composable
private fun CardKeyInputView(
    viewData: ConnectChargingCardViewData
) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.grids.spacing8,
                vertical = VolvoTheme.grids.spacing24
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(VolvoTheme.grids.spacing12)
    ) {
        // One focus manager is shared by all four fields, so filling one field can move focus to
        // the next.
        val focusManager = LocalFocusManager.current

        OutlinedInputTextField(
            inputState = viewData.piece1Flow,
            maxInputLength = 2,
            modifier = Modifier.weight(0.4f).testTag("card_key_piece_1"),
            focusManager = focusManager,
            nextFocus = FocusDirection.Right
        )

        OutlinedInputTextField(
            inputState = viewData.piece2Flow,
            maxInputLength = 3,
            modifier = Modifier.weight(0.5f).testTag("card_key_piece_2"),
            focusManager = focusManager,
            nextFocus = FocusDirection.Right
        )

        OutlinedInputTextField(
            inputState = viewData.piece3Flow,
            maxInputLength = 6,
            modifier = Modifier.weight(0.7f).testTag("card_key_piece_3"),
            focusManager = focusManager,
            nextFocus = FocusDirection.Right
        )

        // This is the last field, so it passes FocusDirection.Down, which makes the field clear
        // focus rather than move it.
        OutlinedInputTextField(
            inputState = viewData.piece4Flow,
            maxInputLength = 1,
            modifier = Modifier.weight(0.3f).testTag("card_key_piece_4"),
            focusManager = focusManager,
            nextFocus = FocusDirection.Down
        )
    }
}

/**
 * A single-line key field whose text lives in inputState rather than in local Compose state. It
 * stays in step with the flow because it reads the flow with collectAsState and writes back
 * through inputState.value.
 */
@Composable
private fun OutlinedInputTextField(
    inputState: MutableStateFlow<String>,
    maxInputLength: Int,
    modifier: Modifier,
    focusManager: FocusManager,
    nextFocus: FocusDirection
) {
    OutlinedTextField(
        value = inputState.collectAsState().value,
        onValueChange = { newValue: String ->
            if (newValue.length <= maxInputLength) {
                inputState.value = newValue
            }

            // A full field hands focus on; FocusDirection.Down marks the last field, which clears focus instead
            if (newValue.length == maxInputLength) {
                when (nextFocus) {
                    FocusDirection.Down -> focusManager.clearFocus()
                    else -> focusManager.moveFocus(nextFocus)
                }
            }
        },
        modifier = modifier.padding(vertical = VolvoTheme.grids.spacing8),
        colors = buttonColors(),
        textStyle = outlinedTextStyle(),
        maxLines = 1
    )
}

@Composable
private fun VolvoColors.descriptionColor(): Color {
    return if (isDark) {
        fireCorallightRedAccessible
    } else {
        fireCorallightRedAccessible
    }
}

@Composable
private fun ActionButtonsView(
    orchestrator: ConnectChargingCardViewOrchestrator,
    viewData: ConnectChargingCardViewData
) {
    // Done is the primary button and Cancel the secondary one. Only Done has an enabled state,
    // taken from viewData.isDoneEnabled, while Cancel is always clickable.
    VolvoStackButton(
        primaryButton = VolvoButtonParameters(
            modifier = Modifier.testTag("done_button"),
            label = stringResource(id = R.string.fenriTix_setup_btn_done),
            isEnabled = viewData.isDoneEnabled.collectAsState().value
        ) {
            orchestrator.onDoneClicked()
        },
        secondaryButton = VolvoButtonParameters(
            modifier = Modifier.testTag("cancel_button"),
            label = stringResource(id = R.string.fenriTix_setup_btn_cancel),
            type = ButtonType.Secondary
        ) {
            orchestrator.onCancelClicked()
        }
    )
}

@Composable
private fun RequestNewCardLinkView(
    orchestrator: ConnectChargingCardViewOrchestrator
) {
    VolvoTextButton(
        modifier = Modifier.testTag("request_new_card_link_view"),
        textButtonText = stringResource(id = R.string.fenriTix_setup_request),
        onTextButtonClickListener = {
            orchestrator.onRequestNewCardClicked()
        }
    )
}

/**
 * Sets the key fields' border and cursor colours. The focused border and the cursor use the same
 * colour, and the unfocused border uses buttonContentColor.
 */
@Composable
private fun buttonColors(): TextFieldColors {
    return TextFieldDefaults.outlinedTextFieldColors(
        focusedBorderColor = VolvoTheme.colors.backgroundVariantLev2(),
        unfocusedBorderColor = VolvoTheme.colors.buttonContentColor(),
        cursorColor = VolvoTheme.colors.backgroundVariantLev2()
    )
}

/**
 * Picks the unfocused border colour by theme: fog for a dark theme, arcticBlacksfrostVolvo2
 * otherwise.
 */
@Composable
private fun VolvoColors.buttonContentColor(): Color {
    return if (isDark) {
        fog
    } else {
        arcticBlacksfrostVolvo2
    }
}

/**
 * Centres the typed key text inside each field, using the theme's body text style.
 */
@Composable
private fun outlinedTextStyle(): TextStyle {
    return VolvoTheme.type.body.copy(
        textAlign = TextAlign.Center
    )
}

/**
 * The top column stretches between the parent's start and end, less the side margins, and its
 * height wraps its content.
 */
private fun ConstraintLayoutScope.topViewConstraintModifier(
    topView: ConstrainedLayoutReference
): Modifier {
    return Modifier.constrainAs(topView) {
        height = Dimension.wrapContent
        width = Dimension.fillToConstraints

        // Leaves a gap of spacing20 above the header, with spacing16 margins on each side.
        top.linkTo(parent.top, margin = VolvoTheme.grids.spacing20)
        start.linkTo(parent.start, margin = VolvoTheme.grids.spacing16)
        end.linkTo(parent.end, margin = VolvoTheme.grids.spacing16)
    }
}

/**
 * The bottom column's height wraps its content. Its width is set to fillToConstraints, and only
 * its bottom edge is linked to the parent.
 */
private fun ConstraintLayoutScope.bottomViewConstraintModifier(
    bottomView: ConstrainedLayoutReference
): Modifier {
    return Modifier.constrainAs(bottomView) {
        height = Dimension.wrapContent
        width = Dimension.fillToConstraints

        // Sits flush with the parent's bottom edge, with no margin.
        bottom.linkTo(parent.bottom)
    }
}

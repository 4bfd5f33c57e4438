/*
 * Builds the screen shown once a car has been added and verified: a message block with an image
 * and a title, plus a Done button that calls the caller's onConfirmClick. NonConnectedVerifiedView
 * creates two constraint references and turns each into a modifier through helper extensions on
 * ConstraintLayoutScope, so those helpers can only be called inside the ConstraintLayout lambda.
 * The message block is centred in the full-size layout and the button sits at the bottom.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.utils.withTestTagAsResourceId
import se.evtanor.vcc.R
import com.galrebex.torravan.theme.VolvoTheme as volvoTheme
import app.ui.text2.VolvoText

@Composable
fun NonConnectedVerifiedView(
        onConfirmClick: () -> Unit,
) {
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        // Each reference is used by exactly one constrain helper, which ties one child to its
        // placement rules.
        val (verifyDoneMessageViewRef, verifyDoneButtonViewRef) = createRefs()
        VerifyDoneMessageView(modifier = constrainMessageView(verifyDoneMessageViewRef))
        VerifyDoneButtonView(modifier = constrainButtonView(verifyDoneButtonViewRef), onConfirmClick)
    }
}

@Composable
private fun VerifyDoneMessageView(modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoImage(
            source = Source.Local(painterResource(id = 2131231612)),
            modifier = modifier
                .withTestTagAsResourceId(
                    "confirmation_image"
                ),
            alignment = Alignment.Center
        )
        // The same spacing is used for start and end so the centred title gets equal side insets,
        // while the top gap uses the smaller spacingM.
        val spacing = volvoTheme.spacing.spacingL
        VolvoText(
            style = volvoTheme.typography.titleL,
            text = stringResource(R.string.COMMON_connect_car_done),
            modifier = Modifier
                .padding(start = spacing, top = volvoTheme.spacing.spacingM, end = spacing)
                .withTestTagAsResourceId(
                    "confirmation_message"
                ),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun VerifyDoneButtonView(
    modifier: Modifier,
    onConfirmClick: () -> Unit
) {
    // The test tag is added after the caller's constraint modifier, so the button keeps its
    // placement and also exposes the "done_btn" id.
    val modifier = modifier
        .withTestTagAsResourceId("done_btn")
    PrimaryButton(
        modifier = modifier,
        text = stringResource(id = R.string.COMMON_done),
        onClick = onConfirmClick,
    )
}

private fun ConstraintLayoutScope.constrainButtonView(
    buttonViewRef: ConstrainedLayoutReference
): Modifier {
    // Linking start and end to the parent centres the button horizontally along the bottom edge.
    return Modifier.constrainAs(buttonViewRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }

}

private fun ConstraintLayoutScope.constrainMessageView(
    messageViewRef: ConstrainedLayoutReference
): Modifier {
    // Linking both top and bottom to the parent centres the column vertically, and start plus end
    // centres it horizontally.
    return Modifier.constrainAs(messageViewRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}

/*
 * Builds the pre-login role-selection screen in Compose: a full-screen cropped background image, a
 * centered welcome header, a list of action cards, and a sign-out button at the bottom.
 * RoleSelectionComposeView places all four in one ConstraintLayout, and the ConstraintLayoutScope
 * helpers at the end of the file supply each child's constraints so the list fills the space
 * between header and button. The list and the subtitle read state flows from RoleSelectionViewData
 * through collectAsState, so they recompose when those values change. Cards and the sign-out
 * button keep no state of their own and only forward clicks to RoleSelectionOrchestrator.
 */
package se.evtanor.vcc.ui.fragments.preLogin.roleselection

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.galrebex.uicompose.button.ButtonStyle
import com.galrebex.uicompose.button.VolvoSecondaryButton
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.emphasize
import se.evtanor.vcc.R

@Composable
fun RoleSelectionComposeView(
    orchestrator: RoleSelectionOrchestrator,
    viewData: RoleSelectionViewData
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // The four references must come from this same scope, because the list's constraints point
        // at the title and sign-out references as well as its own.
        val (background, title, actionsList, signOut) = createRefs()

        // A Background image.
        BackgroundImage(
            backgroundConstraintModifier(background)
        )

        // on Top of the image a welcome header.
        WelcomeTitleView(
            welcomeTitleConstraintModifier(title),
            viewData,
        )

        // A list of available actions (options) for a user, to select a role.
        RoleActionsListView(
            modifier = actionsListConstraintModifier(actionsList, title, signOut),
            orchestrator = orchestrator,
            viewData = viewData,
        )

        // The button's measured height decides where the list ends, since the list's bottom edge
        // is linked to this button's top.
        SignOutView(
            signOutConstraintModifier(signOut),
            orchestrator
        )
    }
}

@Composable
private fun SignOutView(
    modifier: Modifier,
    orchestrator: RoleSelectionOrchestrator
) {
    // Padding is added after the constraint modifier, so the constrained box includes it; the
    // bottom padding keeps the button off the screen edge.
    VolvoSecondaryButton(
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.screenPadding,
                end = VolvoTheme.spacing.screenPadding,
                top = VolvoTheme.spacing.contentPadding,
                bottom = VolvoTheme.spacing.bottomPadding
            )
            .testTag("sign_out_button"),
        style = ButtonStyle.Splash,
        text = stringResource(R.string.hmiCore_signout),
        onClick = {
            orchestrator.signOut()
        },
    )
}

@Composable
private fun RoleActionsListView(
    modifier: Modifier,
    orchestrator: RoleSelectionOrchestrator,
    viewData: RoleSelectionViewData,
) {
    // Each collectAsState subscription lives as long as this composable, and a new value
    // recomposes the list with the new set of cards.
    val showAddCarView by viewData.isShowAddCarView.collectAsState()
    val showCbvOrderTracking by viewData.isShowCbvOrderTracking.collectAsState()
    val showUSOrderTracking by viewData.isShowUSOrderTracking.collectAsState()

    LazyColumn(
        modifier = modifier.padding(top = VolvoTheme.spacing.sectionSpacing),
        verticalArrangement = Arrangement.Top,
    ) {
        // The add-car and pair-car conditions are complementary, so exactly one of these two cards
        // is shown. The order-tracking flags are independent, so both, one or neither may follow;
        // for example add-car false, cbv true, US false gives the pair card and then the order
        // card.
        itemIf(showAddCarView) {
            // Create options for user with NO car.
            AddCarView(orchestrator)
        }

        itemIf(!showAddCarView) {
            // Create options for user with car.
            PairCarView(orchestrator)
        }

        itemIf(showCbvOrderTracking) {
            // Not (US) user.
            OrderTrackingView(orchestrator)
        }

        itemIf(showUSOrderTracking) {
            // US user.
            USOrderTrackingView(orchestrator)
        }
    }
}

// Adds a single list item only when the condition holds.
private fun LazyListScope.itemIf(
    condition: Boolean,
    block: @Composable () -> Unit
) {
    // When the condition is false no item is emitted at all, so the list has no empty slot and
    // later cards move up.
    if (condition) {
        item {
            block()
        }
    }
}

@Composable
private fun BackgroundImage(
    modifier: Modifier
) {
    // A null content description marks the image as decorative for accessibility. Crop fills the
    // bounds while keeping the aspect ratio and cuts off what overflows. The other children keep
    // the default z-index too, so they draw over the image because they are declared after it.
    Image(
        painter = painterResource(id = R.drawable.role_selection_background),
        contentDescription = null,
        modifier = modifier.zIndex(0f),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun WelcomeTitleView(
    modifier: Modifier,
    viewData: RoleSelectionViewData,
) {
    // Only this column reads the subtitle flow, so a subtitle change recomposes the header without
    // touching the list.
    val textData by viewData.welcomeSubtitle.collectAsState()
    Column(
        modifier
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.spacing.screenPadding),
            text = stringResource(R.string.login_welcome_title),
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.headline,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = textData,
            textAlign = TextAlign.Center,
            style = VolvoTheme.typography.body.emphasize(),
        )
    }
}

@Composable
private fun AddCarView(
    orchestrator: RoleSelectionOrchestrator
) {
    // The string is resolved here because the semantics lambda is not composable and cannot call
    // stringResource itself.
    val addCarBtnDescription =
        stringResource(id = R.string.role_selection_view_add_car_button_content_description)
    RoleActionView(
        modifier = Modifier
            .testTag("add_car_card")
            .semantics { contentDescription = addCarBtnDescription },
        icon = painterResource(id = R.drawable.ic_add_car_icon),
        actionTitle = stringResource(R.string.login_add_car_title),
        onClick = { orchestrator.addCar() }
    )
}

@Composable
private fun PairCarView(
    orchestrator: RoleSelectionOrchestrator
) {
    // Like the add-car card, a click calls orchestrator.addCar(); only the icon, title and test
    // tag differ.
    RoleActionView(
        modifier = Modifier
            .testTag("pair_car_card"),
        icon = painterResource(id = R.drawable.ic_login_car_v2),
        actionTitle = stringResource(R.string.login_own_car_text),
        onClick = { orchestrator.addCar() }
    )
}

@Composable
private fun OrderTrackingView(
    orchestrator: RoleSelectionOrchestrator
) {
    RoleActionView(
        modifier = Modifier
            .testTag("cbv_order_card"),
        icon = painterResource(id = R.drawable.ic_login_order_v2),
        actionTitle = stringResource(R.string.login_ordertracking_title),
        onClick = { orchestrator.startOrderTracking() }
    )
}

@Composable
private fun USOrderTrackingView(
    orchestrator: RoleSelectionOrchestrator
) {
    // This card shares its icon and click target with the other order-tracking card; only the
    // title and test tag differ.
    RoleActionView(
        modifier = Modifier
            .testTag("us_order_card"),
        icon = painterResource(id = R.drawable.ic_login_order_v2),
        actionTitle = stringResource(R.string.login_usOrdertracking_title),
        onClick = { orchestrator.startOrderTracking() }
    )
}

@Composable
private fun RoleActionView(
    modifier: Modifier = Modifier,
    icon: Painter,
    actionTitle: String,
    onClick: () -> Unit,
) {
    // The surface is transparent with zero elevation, so the visible card is the blurred box
    // below. Because clickable comes after padding, taps in the padded margin do not trigger
    // onClick.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing.itemSpacing,
                start = VolvoTheme.spacing.contentPadding,
                end = VolvoTheme.spacing.contentPadding
            )
            .clickable { onClick() },
        color = Color.Transparent,
        elevation = 0.dp
    ) {
        ConstraintLayout {
            val background = createRef()

            // This box is constrained to its parent on all four sides with fill-to-constraints
            // sizes, so it takes the size the row gives the layout. The blur also softens its
            // white fill and shadow, giving the card frosted edges instead of a hard outline.
            Box(modifier = Modifier
                .blur(
                    radius = 20.dp,
                )
                .shadow(
                    elevation = 12.dp
                )
                .background(
                    color = Color.White.copy(alpha = 0.8f)
                )
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                }
            )

            // The row has no constraints, so it sits at the layout's top-start and its size sets
            // the layout's size, which the background box then fills. Being declared after the
            // box, it draws on top.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    modifier = Modifier.padding(
                        start = VolvoTheme.spacing.contentPadding,
                        top = VolvoTheme.spacing.contentPadding,
                        bottom = VolvoTheme.spacing.contentPadding
                    ),
                    painter = icon,
                    contentDescription = ""
                )
                // fillMaxWidth here takes the width left after the icon, so long titles wrap
                // inside the card.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = VolvoTheme.spacing.contentPadding
                        ),
                    text = actionTitle,
                    textAlign = TextAlign.Start,
                    style = VolvoTheme.typography.body,
                )
            }
        }
    }
}

private fun ConstraintLayoutScope.backgroundConstraintModifier(
    backgroundRef: ConstrainedLayoutReference
): Modifier {
    // Linking all four edges to the parent with fill-to-constraints sizes makes the image cover
    // the whole screen.
    return Modifier.constrainAs(backgroundRef) {
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
        end.linkTo(parent.end)
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}

private fun ConstraintLayoutScope.welcomeTitleConstraintModifier(
    welcomeRef: ConstrainedLayoutReference,
): Modifier {
    // The header is pinned to the top and centered between the parent's edges, and its height
    // wraps its content.
    return Modifier.constrainAs(welcomeRef) {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

private fun ConstraintLayoutScope.actionsListConstraintModifier(
    actionsRef: ConstrainedLayoutReference,
    welcomeRef: ConstrainedLayoutReference,
    signOutRef: ConstrainedLayoutReference
): Modifier {
    // With fill-to-constraints height, the list gets exactly the gap between the header's bottom
    // and the sign-out button's top, and scrolls within it when the cards need more room.
    return Modifier.constrainAs(actionsRef) {
        top.linkTo(welcomeRef.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(signOutRef.top)
        height = Dimension.fillToConstraints
    }
}

private fun ConstraintLayoutScope.signOutConstraintModifier(
    signOutRef: ConstrainedLayoutReference
): Modifier {
    // The button is pinned to the bottom and centered horizontally; its wrapped height is what the
    // list's bottom constraint measures against.
    return Modifier.constrainAs(signOutRef) {
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}

/*
 * Renders the manage-car screen in Jetpack Compose from the state flows in
 * ManageCarContract.ManageCarViewData, and sends every tap to ManageCarViewOrchestrator.
 * ManageCarComposeView collects the car, the image URL, the driver count and two boolean flows,
 * and draws nothing until the car is non-null. It then stacks a header, optional drivers and
 * digital-key cards, a weighted spacer and a bottom action area. Flags on ManageableCar decide
 * which pieces appear, and the private composables only receive values and callbacks, holding no
 * state of their own.
 */
package com.galrebex.car.garage.ui.managecar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.utils.testTagIfNotNull
import torravan.buttons.VolvoButton
import drawables.R as DrawableR
import icon.Icon
import app.icons.Back24
import app.icons.DigitalKey24
import app.icons.Profiles24
import iconset.IconSet
import garage.subtitle
import garage.subtitleText
import strings.R
import app.ui.text2.VolvoText
import app.theme.toTextStyle
import app.ui.theme.VolvoTheme

/**
 * Each collectAsState call recomposes the column whenever its flow emits, so the layout follows
 * the latest values. The bottom area is chosen by car flags. For example, a car with
 * isClassicSpaPlatform false, isOrder false and isUser true gets the Select car button followed by
 * a spacer, with no Remove button. An order car that is not a user car gets only the Remove
 * button.
 */
@Composable
@Suppress("LongMethod")
fun ManageCarComposeView(
    orchestrator: ManageCarViewOrchestrator,
    viewData: ManageCarContract.ManageCarViewData,
    contentPadding: PaddingValues
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(contentPadding),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // A null car leaves the column empty, so the screen stays blank until the flow emits a
        // car.
        val car = viewData.car.collectAsState().value
        // carImageUrl is the address of the car's side image (set once the garage assets arrive).
        val carName = viewData.carImageUrl.collectAsState().value

        if (car != null) {
            PageHeader(orchestrator = orchestrator, car = car, carName = carName)
            // The driver count is collected only once a car exists. A null count is passed on
            // unchanged, and DriversSection then shows its card dimmed and not clickable.
            val driverCount = viewData.driversCount.collectAsState().value
            // backIconLambda holds setSupported: whether the car supports a digital key.
            val digitalKeyEnabled = viewData.backIconLambda.collectAsState().value
            // Cars flagged isNone skip the drivers card entirely, while the header and buttons are
            // still drawn.
            if (!car.isNone) {
                DriversSection(driverCount, orchestrator, car)
            }
            if (digitalKeyEnabled) {
                DigitalKeySection(orchestrator = orchestrator)
            }
            // The weighted spacer takes all leftover height, pushing the buttons to the bottom of
            // the screen however short the cards above are.
            Spacer(modifier = Modifier.weight(1f))
            // loadingLambda holds setSelecting: true while the car is being selected.
            val selectEnabled = viewData.loadingLambda.collectAsState().value
            // Classic SPA cars only get the continue-pairing button, so neither the select nor the
            // remove action is offered for them.
            if (car.isClassicSpaPlatform) {
                ContinuePairingButton(orchestrator = orchestrator, car = car)
            } else {
                if (!car.isOrder) {
                    SelectCarButton(selectEnabled, orchestrator, car)
                }
                if (!car.isUser) {
                    RemoveCarButton(orchestrator, car)
                } else {
                    // Padding on an empty spacer gives it a height equal to the large spacing,
                    // which keeps the same bottom gap that RemoveCarButton's bottom padding would
                    // have given.
                    Spacer(modifier = Modifier.padding(bottom = VolvoTheme.spacing().large()))
                }
            }
        }
    }
}

/**
 * Stacks the back button, a centred title row, an optional pairing warning, an optional subtitle
 * and the car image. carName is used only as the remote image URL, not as text.
 */
@Composable
private fun PageHeader(
    orchestrator: ManageCarViewOrchestrator,
    car: ManageableCar,
    carName: String
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {

        BackButton(
            Modifier
                .padding(
                    start = VolvoTheme.spacing().large(),
                    top = VolvoTheme.spacing().medium(),
                    bottom = VolvoTheme.spacing().small()
                ),
            orchestrator::onBackPressed
        )

        Row(
            Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {

            // Order cars get a checkmark drawn before the title in the same centred row.
            if (car.isOrder) {

                VolvoImage(
                    modifier = Modifier
                        .padding(end = VolvoTheme.spacing().small()),
                    source = Source.Local(painterResource(DrawableR.drawable.ic_circle_checkmark)),
                    contentDescription = "checkmark"
                )
            }

            // When subtitleText returns null, the generic hmiCore_myvolvo string is used so the
            // title row is never empty.
            VolvoText(
                text = car.subtitleText()
                    ?: stringResource(id = R.string.hmiCore_myvolvo),
                color = VolvoTheme.colors.text.primary,
                style = VolvoTheme.typography.title.toTextStyle()
            )
        }

        // The incomplete-pairing warning shows for classic SPA cars and for any car that is not
        // user-linked. It is a small circular warning dot followed by the plural resource, always
        // read with quantity 1.
        if (car.isClassicSpaPlatform || !car.isUserLinked) {
            Row(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing().large(),
                        top = VolvoTheme.spacing().xSmall,
                        end = VolvoTheme.spacing().large()
                    )
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = VolvoTheme.spacing().small())
                        .size(8.dp)
                        .clip(CircleShape)
                        .background(
                            color = VolvoTheme.colors.feedback.warning.primary
                        )
                )

                VolvoText(
                    text = pluralStringResource(
                        R.plurals.garage_incomplete_pairing, 1
                    ),

                    style = VolvoTheme.typography.caption
                )
            }
        }
        // A subtitle line appears only for user cars, and only when subtitle() returns a value.
        if (car.isUser) {
            car.subtitle()?.let {
                VolvoText(
                    modifier = Modifier
                        .padding(
                            start = VolvoTheme.spacing().large(),
                            top = VolvoTheme.spacing().xSmall,
                            end = VolvoTheme.spacing().large()
                        )
                        .fillMaxWidth(),
                    text = it,
                    style = VolvoTheme.typography.body,
                    textAlign = TextAlign.Center
                )
            }
        }

            // requiredHeight fixes the box at 188dp even when the parent offers a different
            // height, so the image, its placeholder and everything above keep the same layout.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(188.dp)
            ) {
                // FillHeight scales the picture to the 188dp height, and clipToBounds cuts off any
                // width that overflows the screen.
                VolvoImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(188.dp)
                        .clipToBounds(),
                    contentScale = ContentScale.FillHeight,

                    source = if (LocalInspectionMode.current) {
                        // In a preview, LocalInspectionMode is true and the bundled drawable is
                        // shown, so previews render without fetching a URL.
                        Source.Local(painterResource(DrawableR.drawable.car_image))
                    } else {
                        // Both the loading and error states show CarImagePlaceholder, so a slow or
                        // broken URL still leaves a car picture in the slot.
                        Source.Remote(
                            url = carName,
                            loading = { CarImagePlaceholder() },
                            error = { CarImagePlaceholder() }
                        )
                    },
                    contentDescription = "Car image"
                )


        }
    }
}

/**
 * The whole row is one click target that calls onDigitalKeyClicked. Because clickable comes before
 * padding in the modifier chain, the horizontal inset is clickable too, while the border is drawn
 * inside that inset.
 */
@Composable
private fun DigitalKeySection(orchestrator: ManageCarViewOrchestrator) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = orchestrator::onDigitalKeyClicked)
            .padding(horizontal = VolvoTheme.spacing().large())
            .border(
                (1.dp),
                VolvoTheme.colors.containerLow.border,
                RoundedCornerShape(CornerSize(4.dp))
            ),

        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .padding(horizontal = VolvoTheme.spacing().medium(), vertical = VolvoTheme.spacing().large()),
            imageVector = IconSet.DigitalKey24,
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = VolvoTheme.spacing().large(),
                    top = VolvoTheme.spacing().medium(),
                    bottom = VolvoTheme.spacing().medium()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The caption and body texts are fixed literals, so they are not taken from string
            // resources.
            VolvoText(
                text = "Digital key",
                style = VolvoTheme.typography.caption.toTextStyle()
            )

            VolvoText(
                text = "Enable Digital key", style = VolvoTheme.typography.body
            )

        }

    }
}

/**
 * A null driverCount disables the click and drops the alpha to 0.3, and shows an inactive text. A
 * non-null count shows the connected-drivers plural. For example, driverCount 2 picks the plural
 * form for quantity 2 and formats the number 2 into it.
 */
@Composable
@Suppress("LongMethod")
private fun DriversSection(
    driverCount: Int?,
    orchestrator: ManageCarViewOrchestrator,
    car: ManageableCar
) {
    // clickable and alpha come before padding, so the click area and dimming cover the padded
    // margins as well. The border is drawn inside the padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = (driverCount != null), onClick = {
                orchestrator.onManageDriversClicked(car = car)
            })
            .alpha(if (driverCount == null) 0.3f else 1f) // Adjust alpha based on driverCount
            .padding(
                start = VolvoTheme.spacing().large(),
                top = VolvoTheme.spacing().medium(),
                end = VolvoTheme.spacing().large()
            )
            .border(
                (1.dp),
                VolvoTheme.colors.containerLow.border,
                RoundedCornerShape(CornerSize(4.dp))
            ),

        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier.padding(
                horizontal = VolvoTheme.spacing().medium(),
                vertical = VolvoTheme.spacing().large()
            ),
            imageVector = IconSet.Profiles24,
            contentDescription = null
        )

        Column(
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    end = VolvoTheme.spacing().large(),
                    top = VolvoTheme.spacing().medium(),
                    bottom = VolvoTheme.spacing().medium()
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The devices wording is used only for ICup cars without account linking (their
            // linked accounts are the owner's devices, as on the manage drivers screen); every
            // other car gets the drivers wording.
            val header = if (car.isICup && !car.supportsAccountLinking) {
                stringResource(
                    id = R.string.garage_devices_title
                )
            } else {
                stringResource(
                    id = R.string.garage_drivers_title
                )
            }
            VolvoText(
                text = header,
                style = VolvoTheme.typography.caption.toTextStyle()
            )

            // The inactive text uses the same ICup-without-account-linking test as the header, so
            // the devices and drivers wording never mix on one card.
            val text = if (driverCount == null) {
                stringResource(
                    id = if (car.isICup && !car.supportsAccountLinking) {
                        R.string.garage_devices_subtitle_inactive
                    } else {
                        R.string.garage_drivers_inactive_card_Owner
                    }
                )
            } else {
                // count picks the plural form, and the trailing driverCount fills the format
                // placeholder in that form.
                pluralStringResource(
                    id = R.plurals.garage_drivers_connected,
                    count = driverCount,
                    driverCount
                )
            }
            VolvoText(
                text = text,
                style = VolvoTheme.typography.body
            )

        }


    }
}

/**
 * selectEnabled is passed as the button's loading flag, not as an enabled flag. Clicking hands the
 * displayed car to onSelectCarClicked.
 */
@Composable
private fun SelectCarButton(
    selectEnabled: Boolean,
    orchestrator: ManageCarViewOrchestrator,
    car: ManageableCar
) {


    // Top padding only; the spacing below comes from RemoveCarButton's xLarge top padding or from
    // the spacer that replaces it.
    VolvoButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing().medium(),
                top = VolvoTheme.spacing().medium(),
                end = VolvoTheme.spacing().medium()
            )
            .testTagIfNotNull("select_car_btn"),
        text = stringResource(R.string.garage_select_car),
        loading = selectEnabled,
        onClick = {
            orchestrator.onSelectCarClicked(car = car)
        }
    )
}

/**
 * Uses the TextDestructive style. The xLarge top padding separates it from the select button
 * above, and the large bottom padding keeps it off the screen edge.
 */
@Composable
@Suppress("LongMethod")
private fun RemoveCarButton(
    orchestrator: ManageCarViewOrchestrator,
    car: ManageableCar
) {


    VolvoButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing().medium(),
                bottom = VolvoTheme.spacing().large(),
                end = VolvoTheme.spacing().medium(),
                top = VolvoTheme.spacing().xLarge
            ),
        text = stringResource(R.string.garage_remove_car),
        type = ButtonType.TextDestructive,
        onClick = {
            orchestrator.onRemoveCarClicked(car = car)
        }
    )
}

/**
 * A public 30dp circular Material button with a hairline light-gray border. Zero content padding
 * lets the 24 icon fit inside the 30dp circle.
 */
@Composable
fun BackButton(
    modifier: Modifier,
    onClick: () -> Unit
) {
    Button(
        modifier = modifier.size(30.dp),
        onClick = { onClick() },
        shape = CircleShape,
        border = BorderStroke(
            Dp.Hairline,
            Color.LightGray
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = VolvoTheme.colors.container.secondary
        ),
        contentPadding = PaddingValues(0.dp)
    ) {
        Icon(
            imageVector = IconSet.Back24,
            contentDescription = null
        )
    }
}

/**
 * Calls the same onSelectCarClicked as SelectCarButton and carries the same select_car_btn test
 * tag. Only one of the two is ever composed, because the classic SPA branch in
 * ManageCarComposeView excludes SelectCarButton.
 */
@Composable
private fun ContinuePairingButton(
    orchestrator: ManageCarViewOrchestrator,
    car: ManageableCar
) {
    VolvoButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing().medium(),
                top = VolvoTheme.spacing().medium(),
                end = VolvoTheme.spacing().medium(),
                bottom = VolvoTheme.spacing().large()
            )
            .testTagIfNotNull("select_car_btn"),
        text = stringResource(R.string.garage_continue_pairing),
        onClick = {
            orchestrator.onSelectCarClicked(car = car)
        }
    )
}

/**
 * The local car drawable shown while the remote car image loads and when it fails, so the 188dp
 * slot never goes blank.
 */
@Composable
private fun CarImagePlaceholder() {
    // Width, height and FillHeight scaling match the remote image, so swapping between the
    // placeholder and the loaded picture does not shift the layout.
    VolvoImage(
        modifier = Modifier.fillMaxWidth().height(188.dp),
        source = Source.Local(painterResource(DrawableR.drawable.car_image)),
        contentScale = ContentScale.FillHeight,
        contentDescription = "Car image",
    )
}

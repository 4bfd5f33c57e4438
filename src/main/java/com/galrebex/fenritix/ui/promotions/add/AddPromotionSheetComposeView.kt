/*
 * Shows a bottom sheet where the user types a promotion code and activates it. The Scope extension
 * gets an orchestrator and view data from Koin and makes a sheet state that starts expanded and
 * skips the half-expanded stop. The internal overload collects the view data's flows as Compose
 * state and passes plain values and callbacks down to the stateless SheetContent and Header.
 * Typing, the dismiss icon and the activate button each call one orchestrator method. The
 * orchestrator's results reach the screen only through the flows in the view data.
 */
package com.galrebex.fenritix.ui.promotions.add

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import app.ui.assets.IconAssets
import torravan.buttons.VolvoButton
import com.galrebex.torravan.inputs.input.VolvoInputField
import com.galrebex.torravan.utils.TaggedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import com.galrebex.torravan.utils.withTestTag
import app.illustrations.closeOverlay
import image.AssetImage
import org.koin.core.scope.Scope
import resources.R
import app.theme.toTextStyle
import androidx.compose.material.Text
import app.ui.theme.VolvoTheme

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun Scope.AddPromotionSheetComposeView() {
    // With skipHalfExpanded set, the sheet moves between fully expanded and hidden with no
    // half-way stop.
    val modalBottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        skipHalfExpanded = true,
    )
    // Both objects come from the receiver Koin scope, and get() throws if that scope has no
    // definition for the requested type.
    val orchestrator: AddPromotionSheetViewOrchestrator = get()
    val viewData: AddPromotionContract.ViewData = get()

    AddPromotionSheetComposeView(
        orchestrator = orchestrator,
        viewData = viewData,
        modalBottomSheetState = modalBottomSheetState,
    )
}

@ExperimentalMaterialApi
@Composable
internal fun AddPromotionSheetComposeView(
    orchestrator: AddPromotionSheetViewOrchestrator,
    viewData: AddPromotionContract.ViewData,
    modalBottomSheetState: ModalBottomSheetState,
) {
    // These are StateFlows, because collectAsState is called with no initial value, so the first
    // composition shows their current values. Reading .value below makes this composable recompose
    // whenever any of the four emits.
    val promotionValueState: State<String> = viewData.promotionValue.collectAsState()
    val isLoadingState: State<Boolean> = viewData.isInProgress.collectAsState()
    val isValidState: State<Boolean> = viewData.isSubmitEnabled.collectAsState()
    // Although it is named characterCount, this flow gives a nullable string resource id that
    // SheetContent uses as the field's error message. Null means there is no error.
    val valueResIdState: State<Int?> = viewData.characterCount.collectAsState()
    val isLoading = isLoadingState.value
    val isValid = isValidState.value
    val promotionValue = promotionValueState.value
    val valueResId = valueResIdState.value

    SheetContent(
        onValueChanged = { value: String ->
            orchestrator.onPromotionValueChanged(value)
        },
        isValid = isValid,
        promotionValue = promotionValue,
        isLoading = isLoading,
        onDismissClicked = {
            orchestrator.onBackClicked()
        },
        onActivatePromotionClicked = { promotionCode ->
            orchestrator.onActivatePromotionClicked(promotionCode)
        },
        valueResId = valueResId,
    )
}

/**
 * The field shows promotionValue rather than local state, so typed text appears only once
 * onValueChanged has been reflected back through viewData.promotionValue.
 */
@Composable
private fun SheetContent(
    onValueChanged: (String) -> Unit,
    isValid: Boolean,
    promotionValue: String,
    isLoading: Boolean,
    onDismissClicked: () -> Unit,
    onActivatePromotionClicked: (String) -> Unit,
    @StringRes valueResId: Int? = null,
) {
    Column(
        modifier = Modifier
            .padding(top = VolvoTheme.space.GlobalSpace7, bottom = VolvoTheme.space.GlobalSpace15)
            .fillMaxWidth()
            .withTestTagAsResourceId("BottomSheetView"),
    ) {
        DragAnchor(
            modifier = Modifier
                .padding(top = VolvoTheme.space.GlobalSpace1, bottom = VolvoTheme.space.GlobalSpace3)
        )
        Header(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.space.GlobalSpace5,
                )
                .padding(bottom = VolvoTheme.space.GlobalSpace5),
            title = stringResource(R.string.promotions_add_voucher_title),
            onDismissClicked = { onDismissClicked() },
        )

        // Both isError and the hint come from valueResId. With null, isError is false and the hint
        // is empty. With a non-null id, the field is in error and shows that string.
        VolvoInputField(
            text = promotionValue,
            label = stringResource(R.string.promotions_add_voucher_input_field),
            isError = valueResId != null,
            // Without an error resource the supporting text stays empty.
            hintMessage = if (valueResId != null) {
                TaggedString(stringResource(valueResId))
            } else {
                TaggedString("")
            },
            onValueChanged = { value -> onValueChanged(value) },
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.space.GlobalSpace1)
                .padding(horizontal = VolvoTheme.space.GlobalSpace5)
                .withTestTagAsResourceId("BottomSheetButton"),
        ) {
            // The enabled state follows isSubmitEnabled and the loading state follows
            // isInProgress, both from the view data.
            VolvoButton(
                text = stringResource(R.string.promotions_add_voucher_activate_cta),
                modifier = Modifier.fillMaxWidth(),
                enabled = isValid,
                loading = isLoading,
                feedbackLabel = stringResource(R.string.promotions_add_voucher_activate_loading),
                testTag = "add_voucher_btn",
                onClick = { onActivatePromotionClicked(promotionValue) },
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun Header(
    modifier: Modifier = Modifier,
    title: String,
    onDismissClicked: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .withTestTagAsResourceId("BottomSheetHeader"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Giving the title weight(1f) makes it take the remaining width, which pushes the close
        // icon to the row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .withTestTagAsResourceId("BottomSheetTitle"),
            text = title,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.bodySmall.toTextStyle(),
        )
        // Marking the click with Role.Button makes accessibility services announce the icon as a
        // button. Its onDismissClicked leads to orchestrator.onBackClicked.
        AssetImage(
            modifier = Modifier
                .clickable(role = Role.Button, onClick = onDismissClicked)
                .withTestTagAsResourceId("BottomSheetDismissIcon")
                .withTestTag("dismiss"),
            image = IconAssets.closeOverlay,
        )
    }
}

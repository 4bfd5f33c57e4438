/*
 * Shows the result of accepting an invite as a Compose screen. The entry composable collects the
 * status, car image and loading flag from the state object, then draws a success screen or an
 * error screen depending on the status, or nothing while the status is null. Button clicks go to
 * the orchestrator through method references, and an image that fails to load is reported to its
 * onError. On the error screen, the header and subheader are chosen per InviteStatus.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import androidx.compose.foundation.layout.Arrangement
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import app.animation.CarGarageImageView
import app.animation.ImageStatus
import com.galrebex.torravan.navigation.headers.PageHeaderType
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import app.icons2.getAllUncategorisedErrorIcon
import app.icons.ErrorIcons
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import resources.StringResources
import androidx.compose.foundation.Image
import androidx.compose.ui.graphics.ColorFilter
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun InviteAcceptResultComposeView(
    orchestrator: InviteAcceptResultOrchestrator,
    viewData: InviteAcceptResultContract.InviteAcceptResultState
  ) {
    // Each collected value triggers a recomposition when it changes, so a new car image or a
    // change in the loading flag redraws the screen even when the status stays the same.
    val viewState by viewData.status.collectAsState()
    val carData by viewData.carImage.collectAsState()
    val isLoading by viewData.isLoading.collectAsState()

    when (viewState) {
      is InviteAcceptResultContract.InviteAcceptResultStatus.Success -> {
        // viewState is a delegated property, so Kotlin cannot smart cast it inside the when
        // branch. The explicit cast is needed to reach the Success fields.
        with(viewState as InviteAcceptResultContract.InviteAcceptResultStatus.Success) {
          // Inside with, userName and carName come from the Success status, while carData and
          // isLoading come from the separately collected flows.
          SuccessView(
            userName = userName,
            carName = carName,
            carData = carData,
            isLoading = isLoading,
            onContinueClicked = orchestrator::onContinueClicked,
            onImageFailedToLoad = orchestrator::onError
          )
        }
      }
      is InviteAcceptResultContract.InviteAcceptResultStatus.Error -> {
        with(viewState as InviteAcceptResultContract.InviteAcceptResultStatus.Error) {
          ErrorView(
            status = errorType,
            onCloseClicked = orchestrator::onCloseClicked,
            onOkClicked = orchestrator::onOkClicked,
          )
        }
      }
      // No result yet: nothing to show.
      null -> Unit
    }
}

@Composable
private fun SuccessView(
  userName: String?,
  carName: String?,
  carData: ImageStatus,
  isLoading: Boolean,
  onContinueClicked: () -> Unit,
  onImageFailedToLoad: (Throwable) -> Unit
) {
  Column (modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    VolvoPageHeader(
      modifier = Modifier.padding(top = VolvoTheme.spacing().xLarge),
      text = StringResources.stringResource(
        StringResourceIds.inviteDriver_welcome_header,
        userName ?: ""
      ),
      type = PageHeaderType.Type24
    )
    // A failed image load passes its Throwable to onImageFailedToLoad, which the entry composable
    // wires to orchestrator.onError.
    CarGarageImageView(
      imageStatus = carData,
      size = 292.dp,
      onError = onImageFailedToLoad
    )
    // When the status has no car name, a generic resource string is placed into the subheader
    // instead.
    val carNameWithFallback = carName ?: StringResources.string(StringResourceIds.hmiCore_myvolvo)
    volvoText(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = VolvoTheme.spacing().mediumLarge),
      text = StringResources.stringResource(
        StringResourceIds.inviteDriver_welcome_subheader,
        carNameWithFallback
      ),
      style = VolvoTheme.typography.body,
      textAlign = TextAlign.Center,
      textColor = VolvoTheme.colors.textPrimary,
    )
    // In a Column, weight(1f) takes the remaining vertical space, which pushes the button to the
    // bottom edge.
    Spacer(Modifier.weight(1f))

    // The spinner state follows isLoading alone, not the status, so the button can show loading
    // while the success content stays visible.
    volvoPrimaryButton(
      text = StringResources.string(StringResourceIds.inviteDriver_welcome_cta),
      loading = isLoading,
      onClick = onContinueClicked
    )
  }
}

/**
 * Draws an error screen with two exits: the back icon in the navigation bar calls onCloseClicked,
 * and the bottom button calls onOkClicked. It uses the same icon and button label for every
 * InviteStatus and varies only the header text.
 */
@Composable
private fun ErrorView(
  status: InviteStatus,
  onCloseClicked: () -> Unit,
  onOkClicked: () -> Unit,
) {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    VolvoNavigationBar(
      actionButtons = listOf(
        NavigationButton.backIcon(onCloseClicked)
      )
    )
    Image(
      modifier = Modifier.padding(
        top = VolvoTheme.spacing().medium,
        bottom = VolvoTheme.spacing().large
      ),
      imageVector = ErrorIcons.getAllUncategorisedErrorIcon(),
      colorFilter = ColorFilter.tint(VolvoTheme.colors.textPrimary),
      contentDescription = "Error icon"
    )
    VolvoPageHeader(
      modifier = Modifier.padding(horizontal = VolvoTheme.spacing().small),
      text = header(status),
      subText = subheader(status),
      type = PageHeaderType.Type24
    )

    Spacer(Modifier.weight(1f))
    // This label comes from the owner-setup resource for every error type, not just
    // OwnerNotLinked.
    volvoPrimaryButton(
      text = StringResources.string(StringResourceIds.accountLink_ownerSetup_incomplete_cta),
      onClick = onOkClicked
    )
  }
}

/**
 * Maps each InviteStatus to a header string. The when has no else branch, so adding an
 * InviteStatus value stops compilation until a branch is added here and in subheader.
 */
@Composable
private fun header(status: InviteStatus): String =
  when (status) {
    InviteStatus.General -> StringResources.string(StringResourceIds.inviteDriver_error3_header)
    InviteStatus.OwnerNotLinked -> StringResources.string(StringResourceIds.accountLink_ownerSetup_incomplete)
    InviteStatus.Expired -> StringResources.string(StringResourceIds.inviteDriver_expired_header)
    InviteStatus.Used -> StringResources.string(StringResourceIds.inviteDriver_error2_header)
  }

/**
 * Pairs with header branch for branch. OwnerNotLinked uses account-link strings, and the other
 * statuses use invite-driver strings.
 */
@Composable
private fun subheader(status: InviteStatus): String =
  when (status) {
    InviteStatus.General -> StringResources.string(StringResourceIds.inviteDriver_error3_subheader)
    InviteStatus.OwnerNotLinked -> StringResources.string(StringResourceIds.accountLink_ownerSetup_incomplete_s)
    InviteStatus.Expired -> StringResources.string(StringResourceIds.inviteDriver_expired_subheader)
    InviteStatus.Used -> StringResources.string(StringResourceIds.inviteDriver_error2_subheader)
  }

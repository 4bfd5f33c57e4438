/*
 * Renders the OTA install-now sheet for one vehicle: an icon, a header, a requirements description
 * and the requirements component, with a two-button footer below. The public entry point collects
 * the installing and failed flags from the state holder. Each user action goes through a small
 * private forwarder to a method on the InstallNowView orchestrator. A Koin-scope overload resolves
 * both dependencies and delegates to that entry point.
 */
package com.galrebex.car.software.ui.ota.installnow

import app.icons.getX24
import app.navigation5.NavigationOptions
import app.navigation5.VolvoFullScreenActionSheetView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.installationrequirements.InstallationRequirementsViewComponent
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import iconset.IconSet
import org.koin.core.scope.Scope
import app.resources2.StringResourceIds
import resources.StringResources
import app.theme.DlsSpacing
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
private fun Content(vin: Vin): Unit {
  // Stacks icon, header, description and requirements from the top, start-aligned by default. The
  // icon and header override this with their own CenterHorizontally align.
  Column(
    Modifier,
    Arrangement.Top,
    Alignment.Start,
  ) {
    // Padding is applied before size, so the icon's slot is space36 + space80 + space24 tall, with
    // the 80-square glyph area inside it.
    Icon(
      IconSet.Car24,
      "Cloud icon",
      Modifier
        .padding(top = DlsSpacing.space36, bottom = DlsSpacing.space24)
        .size(DlsSpacing.space80, DlsSpacing.space80)
        .align(Alignment.CenterHorizontally),
      VolvoTheme.colors.iconPrimary,
    )
    volvoText(
      modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally),
      text = StringResources.resolve(StringResourceIds.ota_install_now_header),
      color = VolvoTheme.colors.textPrimary,
      style = VolvoTheme.typography.headline,
      textAlign = TextAlign.Center,
    )
    // Has horizontal insets but no bottom padding. The requirements component's top padding
    // supplies the gap below.
    volvoText(
      modifier = Modifier.padding(
        start = DlsSpacing.space16,
        top = DlsSpacing.space8,
        end = DlsSpacing.space16,
      ),
      text = StringResources.resolve(StringResourceIds.ota_installation_requirement_description),
      color = VolvoTheme.colors.textPrimary,
      textAlign = TextAlign.Center,
    )
    // Receives the same vin that Content was given, so the requirements shown belong to the
    // vehicle on this screen.
    InstallationRequirementsViewComponent(
      Modifier.fillMaxWidth().padding(
        top = DlsSpacing.space20,
        bottom = DlsSpacing.space20,
      ),
      vin,
    )
  }
}

/**
 * Reading value during composition registers the read, so the calling composable recomposes
 * whenever the flag changes.
 */
private fun readBooleanState(state: State<Boolean>): Boolean = state.value

private fun onInstallClicked(orchestrator: InstallNowView) = orchestrator.showInstallationFailed()

private fun readFlagState(state: State<Boolean>): Boolean = state.value

/**
 * Close icon action, which asks the orchestrator to dismiss the sheet.
 */
private fun onCloseClicked(orchestrator: InstallNowView) = orchestrator.dismiss()

/**
 * Wired to the sheet's back action rather than to a footer button.
 */
private fun onDeferClicked(orchestrator: InstallNowView) = orchestrator.onBackClicked()

/**
 * Wired to the primary footer button.
 */
private fun onRetryClicked(orchestrator: InstallNowView) = orchestrator.onStartInstallationClicked()

/**
 * Every callback defaults to a no-op, so a caller that omits one gets a control that does nothing.
 */
@Composable
private fun InstallNowScreen(
  vin: Vin,
  installing: Boolean,
  installFailed: Boolean,
  onClose: () -> Unit = { },
  onDefer: () -> Unit = { },
  onRetry: () -> Unit = { },
  onInstall: () -> Unit = { },
): Unit {
  // A single close icon in the action bar, invoking onClose when tapped.
  val navigationOptions: NavigationOptions = NavigationOptions(
    actionButtons = listOf(
      NavigationButton.IconButton(
        IconSet.getX24(),
        "Close",
        "Close schedule screen",
        onClick = onClose,
      ),
    ),
  )
  // System or sheet back navigation is routed to onDefer. The footer receives onRetry as the
  // primary action and onInstall as the secondary.
  VolvoFullScreenActionSheetView(
    Modifier,
    null,
    null,
    content = {
      Content(vin)
    },
    footer = {
      InstallNowScreenButtons(Modifier.fillMaxWidth(), installFailed, installing, onRetry, onInstall)
    },
    navOptions = navigationOptions,
    onBack = onDefer,
  )
}

@Composable
private fun InstallNowScreenButtons(
  modifier: Modifier,
  loading: Boolean,
  enabled: Boolean,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: () -> Unit,
) {
  val primary: VolvoButtonParameters = VolvoButtonParameters(
    text = StringResources.resolve(StringResourceIds.ota_start_installation_page_button1),
    enabled = enabled,
    loading = loading,
    onClick = onPrimaryClick,
  )
  // Sets no enabled or loading flag, so those come from VolvoButtonParameters defaults rather than
  // the screen state.
  val secondary: VolvoButtonParameters = VolvoButtonParameters(
    text = StringResources.resolve(StringResourceIds.ota_start_installation_page_deferred_button),
    type = ButtonType.Secondary,
    onClick = onSecondaryClick,
  )
  VolvoDoubleButton(modifier, false, primary, secondary)
}

@Composable
public fun OtaInstallNowComposeView(orchestrator: InstallNowView, viewData: InstallNowContract.InstallNowState): Unit {
  // collectAsState without an initial value works on a StateFlow and starts from its current
  // value, so no placeholder frame is drawn.
  val installFailedState = viewData.installFailed.collectAsState()
  val installingState = viewData.installing.collectAsState()
  // The vin is read once per composition as a plain value, not observed.
  val vin = viewData.vin
  val installing = readFlagState(installingState)
  val installFailed = readBooleanState(installFailedState)
  // Each lambda captures the orchestrator and resolves the action only when tapped.
  InstallNowScreen(
    vin,
    installing,
    installFailed,
    { onCloseClicked(orchestrator) },
    { onDeferClicked(orchestrator) },
    { onRetryClicked(orchestrator) },
    { onInstallClicked(orchestrator) },
  )
}

@Composable
public fun Scope.OtaInstallNowComposeView(): Unit {
  // Koin's get throws if this scope has no definition for either type, so the scope must provide
  // both before composing.
  OtaInstallNowComposeView(get<InstallNowView>(), get<InstallNowContract.InstallNowState>())
}

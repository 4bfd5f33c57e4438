package com.galrebex.privorio.ui.mainscreen.connectwifi

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.ui.assets.IconAssets
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import privorio.ui.components.PrivorioErrorComposeView
import privorio.ui.components.PrivorioProgressWithTextComposeView
import privorio.ui.components.PrivorioSuccessComposeView
import app.icons.ErrorIcons
import iconsets.wifi
import illustrations.getIllustration
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

@Composable
fun PrivorioConnectWifiComposeView(orchestrator: PrivorioConnectWifiView, viewData: PrivorioConnectWifiViewModel.PrivorioConnectWifiStateFlows) {
    // Each collectAsState keeps collecting while this composable is in the composition. A new
    // emission only recomposes the scopes that read that State's value.
    val viewType = viewData.viewTypeFlow.collectAsState()
    val loading = viewData.loadingFlow.collectAsState()
    val ssid = viewData.privorioNameFlow.collectAsState()
    val showWifiPassword = viewData.wifiConnectedFlow.collectAsState()
    val showHotspotPassword = viewData.showPasswordFlow.collectAsState() 
    val wifiList = viewData.wifiListFlow.collectAsState()
    val selectedWifi = viewData.selectedWifiFlow.collectAsState()
    val wifiPassword = viewData.statusMessageFlow.collectAsState() 
    val hotspotPassword = viewData.passwordFlow.collectAsState() 
    val hotspotPasswordError = viewData.hasErrorFlow.collectAsState() 
    val statusMessage = viewData.connectingFlow.collectAsState() 

    // AnimatedContent passes each branch its own mode, so the outgoing screen keeps showing its
    // old content during the transition. Branches must switch on mode, not re-read viewType, or
    // the fading-out screen would flip to the new type mid-animation.
    VolvoScaffold(
        content = { paddingValues -> Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) { AnimatedContent(targetState = readViewTypeState(viewType), label = "PrivorioConnectWifiViewType") { mode -> when (mode) { PrivorioConnectWifiViewType.START -> GeneralCompose(title = stringResource(StringResourceIds.privorio_page_offline_setup_title), description = stringResource(StringResourceIds.privorio_page_offline_setup_desc), callToAction = stringResource(StringResourceIds.privorio_page_offline_setup_cta), showLoadingIcon = readSetupEnabledState(loading), illustration = ErrorIcons.wifi, onCTAClick = { orchestrator.onStartGetPrivorioSetupConfigurationButtonClicked() }, onClose = { orchestrator.onCloseButtonClicked() }) 
// Both buttons are wired here; the first closes the flow and the second re-runs the Wi-Fi list
// request.
PrivorioConnectWifiViewType.START_ERROR -> PrivorioErrorComposeView(errorType = PrivorioErrorViewType.CONNECT_WIFI_START_ERROR, onButtonClicked = { orchestrator.onCloseButtonClicked() }, onSecondButtonClicked = { orchestrator.onRetryWifiList() }) 
PrivorioConnectWifiViewType.CONNECT_TO_PRIVORIO_HOTSPOT -> GeneralCompose(title = stringResource(StringResourceIds.privorio_page_offline_proximity_title), description = stringResource(StringResourceIds.privorio_page_offline_proximity_desc), callToAction = stringResource(StringResourceIds.privorio_page_offline_proximity_cta), showLoadingIcon = false, illustration = ErrorIcons.wifi, onCTAClick = { orchestrator.onConnectToPrivorioHotspotButtonClicked() }, onClose = { orchestrator.onCloseButtonClicked() }) 
PrivorioConnectWifiViewType.CONNECT_TO_PRIVORIO_HOTSPOT_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_connectwallbox_loading)) 
PrivorioConnectWifiViewType.HOTSPOT_SIGN_IN_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_login_loading)) 
PrivorioConnectWifiViewType.HOTSPOT_MANUAL_SIGN_IN -> ManualSignInView(ssid = readSsidState(ssid), hotspotPassword = readHotspotEnabledState(showWifiPassword), showHotspotPassword = readManualSignInEnabledState(showHotspotPassword), onSsidChanged = { value -> orchestrator.onEnterPrivorioHotspotPasswordTextChanged(value) }, onHotspotPasswordChanged = { orchestrator.onBackPressed() }, onCtaClick = { orchestrator.onConnectToPrivorioHotspotManuallyButtonClicked() }) 
PrivorioConnectWifiViewType.HOTSPOT_SIGN_IN_ERROR -> PrivorioErrorComposeView(errorType = PrivorioErrorViewType.CONNECT_WIFI_HOTSPOT_SIGN_IN_ERROR, onButtonClicked = { orchestrator.onBackPressed() }, onTertiaryButtonClicked = { orchestrator.onCloseClicked() }) 
// With no button and an empty onClick, this screen has no exit of its own. It stays until
// viewTypeFlow emits another type.
PrivorioConnectWifiViewType.HOTSPOT_MANUAL_SIGN_IN_SUCCESS -> PrivorioSuccessComposeView(title = stringResource(StringResourceIds.privorio_page_offline_login_success_title), description = stringResource(StringResourceIds.privorio_page_offline_login_success_desc), showButton = false, onClick = {  }) 
PrivorioConnectWifiViewType.WIFI_CONFIGURATION_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_searching)) 
PrivorioConnectWifiViewType.WIFI_CONFIGURATION -> ChooseWifiCompose(wifiList = readWifiListState(wifiList), hotspotPassword = readHotspotPasswordState(selectedWifi), hotspotPasswordError = readWifiPasswordState(wifiPassword), statusMessage = readStatusTextState(hotspotPassword), isPasswordVisible = readConnectEnabledState(hotspotPasswordError), isLoading = readWifiConnectEnabledState(statusMessage), onWifiNetworkSelected = { index, value -> orchestrator.onWifiSelectedChanged(index, value) }, onWifiPasswordChanged = { value -> orchestrator.onEnterWifiPasswordTextChanged(value) }, onNextClicked = { orchestrator.onCloseButtonWithBackPressedClicked() }, onInfoClicked = { orchestrator.onConnectedWifiClicked() }, onBackClicked = { orchestrator.onConnectToWifiButtonClicked() }) 
PrivorioConnectWifiViewType.WIFI_CONFIGURATION_ERROR -> PrivorioErrorComposeView(errorType = PrivorioErrorViewType.CONNECT_WIFI_CONFIGURATION_ERROR, onButtonClicked = { orchestrator.onCloseButtonWithBackPressedClicked() }, onSecondButtonClicked = { orchestrator.onConnectToWifiClicked() }) 
PrivorioConnectWifiViewType.WIFI_CONNECTING_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_selectwifi_privorio_loading)) 
// No callToAction or onCTAClick is passed, so this screen can only be left through onClose.
PrivorioConnectWifiViewType.WIFI_CONNECTING_ERROR -> GeneralCompose(title = stringResource(StringResourceIds.privorio_page_offline_selectwifi_error_title), description = stringResource(StringResourceIds.privorio_page_offline_selectwifi_error_desc), showLoadingIcon = false, illustration = IconAssets.getIllustration().createIllustration(), onClose = { orchestrator.onCloseButtonWithBackPressedClicked() }) 
PrivorioConnectWifiViewType.WIFI_CONNECTING_SUCCESS -> PrivorioSuccessComposeView(title = stringResource(StringResourceIds.privorio_page_offline_selectwifi_success_title), description = stringResource(StringResourceIds.privorio_page_offline_selectwifi_success_desc), buttonText = stringResource(StringResourceIds.privorio_page_offline_selectwifi_success_btn), onClick = { orchestrator.onConnectingSuccessfullyDoneButtonClicked() }) 
// Called without text, unlike the other loading screens, so only the default content of the
// progress view is shown.
PrivorioConnectWifiViewType.FORCE_CLOSE_LOADING -> PrivorioProgressWithTextComposeView() 
 } } } },
    )
}

// Accessors reading the current value of the collected states.
fun readViewType(valueHolder: State<PrivorioConnectWifiViewType>): PrivorioConnectWifiViewType = valueHolder.value
/**
 * Each reader returns the State's current value. Calling one inside a composable registers a read,
 * so that scope recomposes when the flow emits.
 */
fun readSetupEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readHotspotEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readSsid(valueHolder: State<String>): String = valueHolder.value
fun readPasswordVisible(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readManualSignInEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readWifiList(valueHolder: State<List<String>>): List<String> = valueHolder.value
fun readHotspotPassword(valueHolder: State<String>): String = valueHolder.value
fun readWifiPassword(valueHolder: State<String>): String = valueHolder.value
fun readStatusText(valueHolder: State<String>): String = valueHolder.value
fun readConnectEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
/**
 * The *State wrappers only forward to a base reader, so a call through either layer returns the
 * same value. Follow the delegation when matching a wrapper to its flow, because the wrapper name
 * and the base reader name do not always match.
 */
fun readViewTypeState(valueHolder: State<PrivorioConnectWifiViewType>): PrivorioConnectWifiViewType = readViewType(valueHolder)
fun readSetupEnabledState(valueHolder: State<Boolean>): Boolean = readSetupEnabled(valueHolder)
/**
 * Returns the same value as readHotspotEnabled.
 */
fun readWifiConnectEnabledState(valueHolder: State<Boolean>): Boolean = readHotspotEnabled(valueHolder)
fun readSsidState(valueHolder: State<String>): String = readSsid(valueHolder)
/**
 * Returns the same value as readPasswordVisible.
 */
fun readHotspotEnabledState(valueHolder: State<Boolean>): Boolean = readPasswordVisible(valueHolder)
fun readManualSignInEnabledState(valueHolder: State<Boolean>): Boolean = readManualSignInEnabled(valueHolder)
fun readWifiListState(valueHolder: State<List<String>>): List<String> = readWifiList(valueHolder)
fun readHotspotPasswordState(valueHolder: State<String>): String = readHotspotPassword(valueHolder)
fun readWifiPasswordState(valueHolder: State<String>): String = readWifiPassword(valueHolder)
fun readStatusTextState(valueHolder: State<String>): String = readStatusText(valueHolder)
fun readConnectEnabledState(valueHolder: State<Boolean>): Boolean = readConnectEnabled(valueHolder)

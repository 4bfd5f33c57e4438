/*
 * Renders the Wi-Fi connection flow screen. It collects eleven StateFlows from the view data into
 * Compose state, then switches on the current view type to pick one screen composable: general,
 * error, progress, success, manual sign-in or network chooser. The callbacks of each screen
 * forward to methods on the orchestrator, so this code holds no state of its own. The read helpers
 * at the bottom return the current value of a State, and each State variant delegates to a plain
 * reader. Calling them during composition is what ties each screen to later emissions.
 */
package com.galrebex.privorio.ui.mainscreen.connectwifi

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.privorio.ui.components.PrivorioErrorViewType
import privorio.ui.components.PrivorioErrorComposeView
import privorio.ui.components.PrivorioProgressWithTextComposeView
import privorio.ui.components.PrivorioSuccessComposeView
import app.icons.ErrorIcons
import iconset.IconSet
import app.icons.Wifi24
import app.icons2.Illustrations192AllUncategorisedError
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds

/**
 * Draws only what viewData currently holds and reports every user action back through
 * orchestrator.
 */
@Composable
fun PrivorioConnectWifiComposeView(orchestrator: PrivorioConnectWifiView, viewData: PrivorioConnectWifiContract.PrivorioConnectWifiViewData) {
    // collectAsState with no initial value is the StateFlow overload, so the first frame already
    // shows each flow's current value. Every later emission recomposes the code that reads the
    // matching State.
    val viewType = viewData.viewTypeFlow.collectAsState()
    val loading = viewData.loadingFlow.collectAsState()
    val ssid = viewData.privorioNameFlow.collectAsState()
    // wifiConnectedFlow feeds the manual sign-in view's isLoading through readHotspotEnabledState,
    // and showPasswordFlow on the next line feeds that view's hasError.
    val showWifiPassword = viewData.wifiConnectedFlow.collectAsState()
    val showHotspotPassword = viewData.showPasswordFlow.collectAsState() 
    val wifiList = viewData.wifiListFlow.collectAsState()
    val selectedWifi = viewData.selectedWifiFlow.collectAsState()
    // The WIFI_CONFIGURATION branch maps these flows to chooser parameters: statusMessageFlow to
    // passwordText, passwordFlow to textButtonText, hasErrorFlow to isConnecting and
    // connectingFlow to passwordError. selectedWifiFlow above becomes selectedWifi.
    val wifiPassword = viewData.statusMessageFlow.collectAsState() 
    val hotspotPassword = viewData.passwordFlow.collectAsState() 
    val hotspotPasswordError = viewData.hasErrorFlow.collectAsState() 
    val statusMessage = viewData.connectingFlow.collectAsState() 

    // The scaffold's padding keeps the column clear of its bars. AnimatedContent reads the view
    // type here, so a new value recomposes this scope and animates to the matching branch. In
    // START, loadingFlow enables the button, the button calls onForceClose and close calls
    // onSetupStarted.
    VolvoScaffold(
        content = { paddingValues -> Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) { AnimatedContent(targetState = readViewTypeState(viewType), label = "PrivorioConnectWifiViewType") { mode -> when (mode) { PrivorioConnectWifiViewType.START -> PrivorioConnectWifiGeneralComposeView(title = stringResource(StringResourceIds.privorio_page_offline_setup_title), subtitle = stringResource(StringResourceIds.privorio_page_offline_setup_desc), buttonText = stringResource(StringResourceIds.privorio_page_offline_setup_cta), isButtonEnabled = readSetupEnabledState(loading), image = IconSet.Wifi24, onButtonClick = { orchestrator.onForceClose() }, onCloseClicked = { orchestrator.onSetupStarted() }) 
// Close goes back to onSetupStarted and the setup action calls onRetryWifiList.
PrivorioConnectWifiViewType.START_ERROR -> PrivorioErrorComposeView(type = PrivorioErrorViewType.CONNECT_WIFI_START_ERROR, onCloseClicked = { orchestrator.onSetupStarted() }, onSetupClicked = { orchestrator.onRetryWifiList() }) 
// The button is fixed as disabled here, so unlike START its state follows no flow. Close again
// calls onSetupStarted.
PrivorioConnectWifiViewType.CONNECT_TO_PRIVORIO_HOTSPOT -> PrivorioConnectWifiGeneralComposeView(title = stringResource(StringResourceIds.privorio_page_offline_proximity_title), subtitle = stringResource(StringResourceIds.privorio_page_offline_proximity_desc), buttonText = stringResource(StringResourceIds.privorio_page_offline_proximity_cta), isButtonEnabled = false, image = IconSet.Wifi24, onButtonClick = { orchestrator.onRetryClicked() }, onCloseClicked = { orchestrator.onSetupStarted() }) 
// The progress screens take no callbacks, so only a new view type from the flow can move the user
// past them.
PrivorioConnectWifiViewType.CONNECT_TO_PRIVORIO_HOTSPOT_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_connectwallbox_loading)) 
PrivorioConnectWifiViewType.HOTSPOT_SIGN_IN_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_login_loading)) 
// Each edit calls onSsidChanged with the new text, and the field shows privorioNameFlow. Close
// maps to onBackPressed and the button to the manual hotspot connect.
PrivorioConnectWifiViewType.HOTSPOT_MANUAL_SIGN_IN -> PrivorioConnectWifiManualSignInComposeView(text = readSsidState(ssid), isLoading = readHotspotEnabledState(showWifiPassword), hasError = readManualSignInEnabledState(showHotspotPassword), onTextChanged = { value -> orchestrator.onSsidChanged(value) }, onCloseClicked = { orchestrator.onBackPressed() }, onButtonClick = { orchestrator.onConnectToPrivorioHotspotManuallyButtonClicked() }) 
// Close calls onBackPressed and the schedule action calls onCloseClicked.
PrivorioConnectWifiViewType.HOTSPOT_SIGN_IN_ERROR -> PrivorioErrorComposeView(type = PrivorioErrorViewType.CONNECT_WIFI_HOTSPOT_SIGN_IN_ERROR, onCloseClicked = { orchestrator.onBackPressed() }, onScheduleClicked = { orchestrator.onCloseClicked() }) 
// The button is hidden and its click handler does nothing, so this success screen only changes
// when the view type changes.
PrivorioConnectWifiViewType.HOTSPOT_MANUAL_SIGN_IN_SUCCESS -> PrivorioSuccessComposeView(title = stringResource(StringResourceIds.privorio_page_offline_login_success_title), subtitle = stringResource(StringResourceIds.privorio_page_offline_login_success_desc), showButton = false, onButtonClicked = {  }) 
PrivorioConnectWifiViewType.WIFI_CONFIGURATION_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_searching)) 
// onWifiSelected passes both the index and the value of the chosen entry. Close calls
// onNextClicked, the text button calls onConnectedWifiClicked and the main button calls
// onConnectToWifiButtonClicked.
PrivorioConnectWifiViewType.WIFI_CONFIGURATION -> PrivorioConnectWifiChooseWifiComposeView(wiFiList = readWifiListState(wifiList), selectedWifi = readHotspotPasswordState(selectedWifi), passwordText = readWifiPasswordState(wifiPassword), textButtonText = readStatusTextState(hotspotPassword), isConnecting = readConnectEnabledState(hotspotPasswordError), passwordError = readWifiConnectEnabledState(statusMessage), onWifiSelected = { index, value -> orchestrator.onWifiNetworkSelected(index, value) }, onPasswordTextChanged = { value -> orchestrator.onPasswordChanged(value) }, onCloseClicked = { orchestrator.onNextClicked() }, onTextButtonClick = { orchestrator.onConnectedWifiClicked() }, onButtonClick = { orchestrator.onConnectToWifiButtonClicked() }) 
// Close calls onNextClicked and the setup action calls onConnectToWifiClicked.
PrivorioConnectWifiViewType.WIFI_CONFIGURATION_ERROR -> PrivorioErrorComposeView(type = PrivorioErrorViewType.CONNECT_WIFI_CONFIGURATION_ERROR, onCloseClicked = { orchestrator.onNextClicked() }, onSetupClicked = { orchestrator.onConnectToWifiClicked() }) 
PrivorioConnectWifiViewType.WIFI_CONNECTING_LOADING -> PrivorioProgressWithTextComposeView(text = stringResource(StringResourceIds.privorio_page_offline_selectwifi_privorio_loading)) 
// No button text is passed and the button is disabled, so close, which calls onNextClicked, is the
// only action on this screen.
PrivorioConnectWifiViewType.WIFI_CONNECTING_ERROR -> PrivorioConnectWifiGeneralComposeView(title = stringResource(StringResourceIds.privorio_page_offline_selectwifi_error_title), subtitle = stringResource(StringResourceIds.privorio_page_offline_selectwifi_error_desc), isButtonEnabled = false, image = ErrorIcons.Illustrations192AllUncategorisedError, onCloseClicked = { orchestrator.onNextClicked() }) 
// The one button calls onWifiToggled.
PrivorioConnectWifiViewType.WIFI_CONNECTING_SUCCESS -> PrivorioSuccessComposeView(title = stringResource(StringResourceIds.privorio_page_offline_selectwifi_success_title), subtitle = stringResource(StringResourceIds.privorio_page_offline_selectwifi_success_desc), buttonText = stringResource(StringResourceIds.privorio_page_offline_selectwifi_success_btn), onButtonClicked = { orchestrator.onWifiToggled() }) 
// No text is passed here, so this screen shows whatever the progress composable uses by default.
PrivorioConnectWifiViewType.FORCE_CLOSE_LOADING -> PrivorioProgressWithTextComposeView() 
 } } } },
    )
}

// Accessors reading the current value of the collected states.
fun readViewType(valueHolder: State<PrivorioConnectWifiViewType>): PrivorioConnectWifiViewType = valueHolder.value
/**
 * Each reader returns the holder's current value. Read during composition, that value subscribes
 * the caller to later changes.
 */
fun readSetupEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readHotspotEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readSsid(valueHolder: State<String>): String = valueHolder.value
fun readPasswordVisible(valueHolder: State<Boolean>): Boolean = valueHolder.value
fun readManualSignInEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
/**
 * The list comes back as held by the State, with no copy or filtering.
 */
fun readWifiList(valueHolder: State<List<String>>): List<String> = valueHolder.value
fun readHotspotPassword(valueHolder: State<String>): String = valueHolder.value
fun readWifiPassword(valueHolder: State<String>): String = valueHolder.value
fun readStatusText(valueHolder: State<String>): String = valueHolder.value
fun readConnectEnabled(valueHolder: State<Boolean>): Boolean = valueHolder.value
/**
 * The State variants differ only in which plain reader they route through.
 * readWifiConnectEnabledState uses readHotspotEnabled and readHotspotEnabledState uses
 * readPasswordVisible. Every path ends in .value, so the result is always the passed State's own
 * value.
 */
fun readViewTypeState(valueHolder: State<PrivorioConnectWifiViewType>): PrivorioConnectWifiViewType = readViewType(valueHolder)
fun readSetupEnabledState(valueHolder: State<Boolean>): Boolean = readSetupEnabled(valueHolder)
fun readWifiConnectEnabledState(valueHolder: State<Boolean>): Boolean = readHotspotEnabled(valueHolder)
fun readSsidState(valueHolder: State<String>): String = readSsid(valueHolder)
fun readHotspotEnabledState(valueHolder: State<Boolean>): Boolean = readPasswordVisible(valueHolder)
fun readManualSignInEnabledState(valueHolder: State<Boolean>): Boolean = readManualSignInEnabled(valueHolder)
fun readWifiListState(valueHolder: State<List<String>>): List<String> = readWifiList(valueHolder)
fun readHotspotPasswordState(valueHolder: State<String>): String = readHotspotPassword(valueHolder)
fun readWifiPasswordState(valueHolder: State<String>): String = readWifiPassword(valueHolder)
fun readStatusTextState(valueHolder: State<String>): String = readStatusText(valueHolder)
fun readConnectEnabledState(valueHolder: State<Boolean>): Boolean = readConnectEnabled(valueHolder)

package com.galrebex.solvelor.ui.widget.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.LocalState
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.width
import com.galrebex.solvelor.ui.widget.climate.ClimateCard
import com.galrebex.solvelor.ui.widget.lock.LockCard
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.renlalia.action.actionKey
import com.galrebex.renlalia.error.UnavailableCarView
import com.galrebex.renlalia.image.VolvoLogo
import com.galrebex.renlalia.loading.WidgetLoading
import com.galrebex.renlalia.login.WidgetLogin
import com.galrebex.renlalia.text.WidgetHeader
import com.galrebex.renlalia.text.WidgetSubHeader
import resources.StringResources
import theme.WidgetTheme

/**
 * @param showView Controls the display of the widget's main view.
 * @param carName The title of the car being displayed.
 * @param lastUpdate Details about the last update related to the car.
 */
@Composable
private fun CarDetailsView(showView: Boolean, carName: String, lastUpdate: String) {
    // Emits nothing when the details view is switched off.
    if (showView.not()) return
    Column(
        modifier = GlanceModifier.padding(VolvoTheme.spacing.widgetPadding)
    ) {
        Header(carName, lastUpdate)
        Spacer(GlanceModifier.height(15.dp))
        Row(
            modifier = GlanceModifier.fillMaxSize()
        ) {
            // Both cards use defaultWeight, so they split the row width equally around the gap.
            LockCard(GlanceModifier.defaultWeight().fillMaxHeight())
            Spacer(GlanceModifier.width(VolvoTheme.spacing.cardGap))
            ClimateCard(GlanceModifier.defaultWeight().fillMaxHeight())
        }
    }
}

/**
 * The logo tap sends "get_widget_status" to SolveLorWidgetActionCallback.
 */
@Composable
private fun Header(carName: String, lastUpdate: String) {
    Row(modifier = GlanceModifier.fillMaxWidth()) {
        //  Left side - Headers
        Column {
            WidgetHeader(text = carName)
            WidgetSubHeader(text = lastUpdate)
        }
        // Right side - Volvo logo as image button
        VolvoLogo(
            modifier = GlanceModifier.fillMaxWidth(),
            action = actionRunCallback<SolveLorWidgetActionCallback>(
                parameters = actionParametersOf(actionKey to "get_widget_status")
            )
        )
    }
}

/**
 * @param isLoading A boolean flag indicating whether the loading view should be displayed.
 */
@Composable
private fun LoadingView(isLoading: Boolean) {
    if (isLoading.not()) return
    WidgetLoading()
}

/**
 * Lets user to login from the widget.
 * @param isLoggedIn A boolean flag indicating whether the user is logged in.
 */
@Composable
fun LoginView(isLoggedIn: Boolean) {
    // Emits nothing when logged in; a tap sends "navigate_to_login_action" to the same callback.
    if (isLoggedIn) return
    WidgetLogin(
        action = actionRunCallback<SolveLorWidgetActionCallback>(
            parameters = actionParametersOf(actionKey to "navigate_to_login_action")
        )
    )
}

/**
 * A composable function that displays loading, login, car details and unavailable car views based on the current
 * widget state.
 * It fetches the widget state from the local Glance state and conditionally displays the appropriate views.
 *
 * The widget consists of:
 * - A loading indicator if the widget is in a loading state.
 * - A car details view if the widget details view is enabled.
 * - A login view if the user is not logged in.
 * - An unavailable car view if the car is unavailable.
 *
 * @see LoadingView
 * @see LoginView
 * @see CarDetailsView
 */
@Composable
fun SolveLorWidgetView() {
    // The widget state is read as DataStore Preferences; this cast throws if the widget is given
    // any other state type.
    val widgetState = LocalState.current as Preferences
    val isLoadingWidget = widgetState[booleanPreferencesKey("show_loading_view")] ?: false
    // Defaults to true so the login prompt stays hidden until "is_logged_in" has been written.
    val isLoggedIn = widgetState[booleanPreferencesKey("is_logged_in")] ?: true
    // Defaults to true, so the car details show before any state exists; loading and unavailable
    // default to false.
    val showWidgetView = widgetState[booleanPreferencesKey("show_widget_details_view")] ?: true
    val isUnavailableCar = widgetState[booleanPreferencesKey("unavailable_car_view")] ?: false
    // With no stored reason, the generic unavailable message resource id is used.
    val unavailableReason =
        widgetState[intPreferencesKey("unavailable_reason")] ?: StringResources.widget_error_unavailable
    val carName = widgetState[stringPreferencesKey("car_name")] ?: ""
    // A missing timestamp falls back to the localized "no update" text.
    val lastUpdate = widgetState[stringPreferencesKey("last_update")] ?: LocalContext.current.getString(StringResources.widget_no_update)
    Column(
        modifier = GlanceModifier
            .fillMaxSize()
            .background(WidgetTheme.instance().colors().background())
    ) {
        // Every child view sits in this one Column and emits nothing when its flag is off, so
        // overlapping flags stack several views in this order.
        LoadingView(isLoadingWidget)
        CarDetailsView(
            showWidgetView,
            carName,
            lastUpdate
        )
        LoginView(isLoggedIn)
        UnavailableCarView(isUnavailableCar, unavailableReason.toInt(), carName)
    }
}

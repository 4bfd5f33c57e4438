/*
 * Builds the widget's layout from its stored Glance preferences. SolveLorWidgetView reads flags
 * and text, then stacks a loading indicator, the car details block, a login prompt and the
 * unavailable-car view in one column. The first three appear only when their flag allows, and the
 * last gets its flag as an argument. Taps on the brand logo and on the login prompt run
 * SolveLorWidgetActionCallback with an action string under widgetActionKey.
 */
package com.galrebex.solvelor.ui.widget.base

import androidx.compose.runtime.Composable
import androidx.glance.LocalContext
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.stringKey
import androidx.glance.GlanceModifier
import androidx.glance.action.actionParametersOf
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.background
import androidx.glance.currentState
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import ui.widgetcolors.WidgetColorTokens
import app.ui.loading.LoadingIndicator
import widget.login.singletons.WidgetLogin
import logo.BrandLogo
import app.resources2.StringResourceIds
import text.widgetHeader
import text.widgetSubHeader
import theme.WidgetTheme
import unavailable.UnavailableCarView
import widgetaction.widgetActionKey

@Composable
fun SolveLorWidgetView(){
    val prefs = currentState<Preferences>()
    // With an empty store the defaults are: loading hidden, logged in, details shown and
    // unavailable false. Of the views defined here, only the car details block is then drawn.
    val showLoadingView = prefs[booleanKey("show_loading_view")] ?: false
    val isLoggedIn = prefs[booleanKey("is_logged_in")] ?: true
    val showWidgetDetailsView = prefs[booleanKey("show_widget_details_view")] ?: true
    val unavailableCarView = prefs[booleanKey("unavailable_car_view")] ?: false
    // A missing reason falls back to the generic unavailable string resource id.
    val unavailableReason = prefs[intKey("unavailable_reason")] ?: StringResourceIds.widget_error_unavailable
    val carName = prefs[stringKey("car_name")] ?: ""
    // Without a stored update time, the subheader shows the localized no-update text instead.
    val lastUpdate = prefs[stringKey("last_update")] ?: LocalContext.current.getString(
        StringResourceIds.widget_no_update)

    Column(
        modifier = GlanceModifier.fillMaxSize().background(WidgetColorTokens.colors.globalColors.elevationColors.foregroundColors)
    ) {
        // The views are stacked, not exclusive. If loading and details are both true, the
        // indicator sits above the details.
        LoadingView(showLoadingView)
        CarDetailsView(showWidgetDetailsView, carName, lastUpdate)
        LoginView(isLoggedIn)
        UnavailableCarView(unavailableCarView, unavailableReason, carName)
    }
}

@Composable
private fun CarDetailsView(showWidgetDetailsView: Boolean, carName: String, lastUpdate: String) {
    if (showWidgetDetailsView) {
        Column(
            modifier = GlanceModifier.padding(WidgetTheme.tokens.detailsPadding())
        ) {
            Header(carName, lastUpdate)
            Spacer(modifier = GlanceModifier.height(15.dp))

            // Filling the remaining size lets the weighted cards use all the space below the
            // header.
            Row(
                modifier = GlanceModifier.fillMaxSize(),
                content = RowContentSingletons.rowContent
            )
        }

    }
}

@Composable
fun LoginView(isLoggedIn: Boolean){
    // The prompt is shown only when is_logged_in is stored as false; a missing key counts as
    // logged in.
    if (!isLoggedIn) {
        // A tap runs SolveLorWidgetActionCallback with the navigate_to_login_action key.
        WidgetLogin(
            actionRunCallback<SolveLorWidgetActionCallback>(
                actionParametersOf(widgetActionKey to "navigate_to_login_action"))
        )
    }
}

@Composable
private fun Header(title: String, subTitle: String) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
    ) {
        Column {
            widgetHeader(text = title)
            widgetSubHeader(text = subTitle)
        }
        // The logo sends get_widget_status, the same action string that SolveLorWidgetReceiver
        // broadcasts on update.
        BrandLogo(
            action =
            actionRunCallback<SolveLorWidgetActionCallback>(actionParametersOf(widgetActionKey to "get_widget_status")),
            modifier = GlanceModifier.fillMaxWidth()
        )
    }
}

@Composable
private fun LoadingView(showLoadingView: Boolean){
    if (showLoadingView) {
        LoadingIndicator()
    }
}

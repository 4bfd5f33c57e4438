/*
 * Lays out the signed-out widget state: a top row holding the logo, then a column with a sign-in
 * header and a button wired to the caller's action. The row and the column are emitted side by
 * side at the caller's level without a shared container, so how they stack depends on the parent
 * composable. Only the button runs the supplied action, while the logo gets its own callback
 * action.
 */
package com.galrebex.renlalia.login

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionCallback
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.renlalia.action.actionKey
import com.galrebex.renlalia.action.VolvoWidgetButton
import com.galrebex.renlalia.image.VolvoLogo
import com.galrebex.renlalia.text.WidgetHeader
import resources.StringResources
import androidx.glance.action.Action
import androidx.glance.action.actionParametersOf

@Composable
fun WidgetLogin(action: Action) {
    // The row spans the full width with contentSpacing padding on every side, which lets the
    // logo's CenterEnd box place the icon at the trailing edge.
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(VolvoTheme.dimensions().contentSpacing),
    ) {
        // The logo carries a "no_action" marker instead of the login action.
        VolvoLogo(
            modifier = GlanceModifier.fillMaxWidth(),
            action =
                actionRunCallback(
                    SolveLorWidgetActionCallback::class.java,
                    actionParametersOf(actionKey to "no_action"),
                ),
        )
    }

    Column(
        modifier =
            GlanceModifier
                .fillMaxSize()
                .padding(
                    start = VolvoTheme.dimensions().horizontalPadding,
                    top = VolvoTheme.dimensions().topPadding,
                    end = VolvoTheme.dimensions().horizontalPadding,
                ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header and button texts are read from string resources through the current Glance
        // context, so they follow the device language.
        WidgetHeader(text = LocalContext.current.getString(StringResources.widget_signIn_title))
        Spacer(GlanceModifier.height(VolvoTheme.dimensions().contentSpacing))
        // This button is the only element here that fires the action passed into WidgetLogin.
        VolvoWidgetButton(
            text = LocalContext.current.getString(StringResources.widget_signIn_button_text),
            action = action,
        )
    }
}

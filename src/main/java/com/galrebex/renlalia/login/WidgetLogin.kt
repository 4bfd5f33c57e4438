package com.galrebex.renlalia.login

import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.action.a_2
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.b
import androidx.glance.layout.c
import androidx.glance.layout.d
import androidx.glance.layout.f
import androidx.glance.layout.padding
import com.galrebex.volvoappui.theme.VolvoTheme
import com.galrebex.renlalia.action.actionKey
import com.galrebex.renlalia.action.volvoWidgetButton
import com.galrebex.renlalia.image.VolvoLogo
import com.galrebex.renlalia.text.widgetHeader
import rg0.StringResources
import t1.stringResource
import t3.Action
import t3.actionParametersOf

/**
 * Row and Column are emitted as siblings, so how they stack or overlap is decided by the caller's
 * container.
 */
@Composable
fun WidgetLogin(action: Action) {
    Row(
        modifier = GlanceModifier.c().padding(VolvoTheme.dimensions().contentSpacing()),
    ) {
        // The logo carries a "no_action" marker instead of the login action.
        VolvoLogo(
            modifier = GlanceModifier.c(),
            action =
                actionRunCallback(
                    a_2::class.java,
                    actionParametersOf(actionKey to "no_action"),
                ),
        )
    }

    Column(
        modifier =
            GlanceModifier
                .b()
                .f(
                    VolvoTheme.dimensions().horizontalPadding(),
                    VolvoTheme.dimensions().topPadding(),
                    VolvoTheme.dimensions().horizontalPadding(),
                ),
        horizontalAlignment = Alignment.c(),
    ) {
        widgetHeader(text = stringResource(StringResources.widget_signIn_title))
        // The gap reuses contentSpacing, the same value as the Row's padding.
        Spacer(GlanceModifier.d(VolvoTheme.dimensions().contentSpacing()))
        // The caller's action is wired only to this button.
        volvoWidgetButton(
            text = stringResource(StringResources.widget_signIn_button_text),
            action = action,
        )
    }
}

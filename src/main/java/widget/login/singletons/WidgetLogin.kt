package widget.login.singletons

import actions.ClickAction
import actions.parametersOf
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.action.h_2
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.a_2
import androidx.glance.layout.l_2
import androidx.glance.layout.p_2
import button.WidgetButton
import button.clickActionKey
import widget.ui.WidgetHeader
import logo.WidgetLogo
import resource.localizedString
import strings.WidgetStrings
import theme.WidgetTheme

/**
 * Signed-out content is a logo row above a column holding the sign-in title and the button that
 * runs action.
 */
@Composable
internal fun WidgetLogin(action: ClickAction) {
    Row(
        modifier = l_2.b(p_2.c(GlanceModifier), WidgetTheme.dimens.spacing),
    ) {
        // The logo's click sends "no_action" as its clickActionKey value, so only the button below
        // runs the caller's action.
        WidgetLogo(
            modifier = p_2.c(GlanceModifier),
            onClickAction =
                h_2.a(
                    androidx.glance.appwidget.action.a_2::class.java,
                    parametersOf(
                        clickActionKey
                            .withValue("no_action"),
                    ),
                ),
        )
    }
    Column(
        modifier =
            l_2.f(
                p_2.b(GlanceModifier),
                WidgetTheme.dimens.horizontalPadding,
                WidgetTheme.dimens.topPadding,
                WidgetTheme.dimens.horizontalPadding,
            ),
        horizontalAlignment = a_2.c.c(),
    ) {
        WidgetHeader(
            appNameText = localizedString(WidgetStrings.widget_signIn_title),
        )
        // The gap uses the same spacing value as the logo row, keeping vertical rhythm consistent.
        Spacer(modifier = p_2.d(GlanceModifier, WidgetTheme.dimens.spacing))
        WidgetButton(
            text = localizedString(WidgetStrings.widget_signIn_button_text),
            action = action,
        )
    }
}

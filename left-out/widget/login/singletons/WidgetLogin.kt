/*
 * Renders a Glance app widget's signed-out state: a full-width logo row, then a centered column
 * holding a localized sign-in title and a button. The button fires whatever ClickAction the caller
 * passes in. The logo's click is bound here to a fixed callback parameter, not to that action.
 */
package widget.login.singletons

import actions.ClickAction
import actions.parametersOf
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.Alignment
import androidx.glance.layout.padding
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import button.WidgetButton
import button.clickActionKey
import widget.ui.WidgetHeader
import logo.WidgetLogo
import resource.localizedString
import strings.WidgetStrings
import theme.WidgetTheme

@Composable
internal fun WidgetLogin(action: ClickAction) {
    Row(
        modifier = GlanceModifier.fillMaxWidth().padding(WidgetTheme.dimens.spacing),
    ) {
        // Tapping the logo runs the widget action callback class with clickActionKey set to
        // "no_action", so it stays separate from the caller's action.
        WidgetLogo(
            modifier = GlanceModifier.fillMaxWidth(),
            onClickAction =
                actionRunCallback(
                    com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionCallback::class.java,
                    parametersOf(
                        clickActionKey
                            .withValue("no_action"),
                    ),
                ),
        )
    }
    // Padding is applied at start, top and end only, so the column has no bottom inset.
    Column(
        modifier =
            GlanceModifier.fillMaxSize().padding(
                start = WidgetTheme.dimens.horizontalPadding,
                top = WidgetTheme.dimens.topPadding,
                end = WidgetTheme.dimens.horizontalPadding,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        WidgetHeader(
            text = localizedString(WidgetStrings.widget_signIn_title),
        )
        // The theme spacing, also used around the logo row, separates the title from the button.
        Spacer(modifier = GlanceModifier.height(WidgetTheme.dimens.spacing))
        WidgetButton(
            text = localizedString(WidgetStrings.widget_signIn_button_text),
            action = action,
        )
    }
}

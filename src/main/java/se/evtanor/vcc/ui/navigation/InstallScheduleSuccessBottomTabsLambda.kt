/*
 * Suspending action that passes its captured decorator and flag to setBottomTabsVisible, so every
 * call applies the same visibility.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.presentation.ScreenEvents

public class InstallScheduleSuccessBottomTabsLambda(
    public val localBottomTabsDecorator: ScreenEvents,
    public val showBottomTabs: Boolean,
) {
    public suspend operator fun invoke(): Unit {
        setBottomTabsVisible(localBottomTabsDecorator, showBottomTabs)
    }
}

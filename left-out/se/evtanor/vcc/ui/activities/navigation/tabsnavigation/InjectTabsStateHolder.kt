/*
 * Resolves the TabsStateHolder from Koin's root scope on each invoke, so an activity can put off
 * the lookup until the holder is first read.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import shared.app.core.ui.navigation.tabs.state.TabsStateHolder

class InjectTabsStateHolder(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<TabsStateHolder> {
    /**
     * Koin throws here when no definition matches the type and qualifier.
     */
    override fun invoke(): TabsStateHolder = callbacks.getKoin().scopeRegistry.rootScope
        .get<TabsStateHolder>(
            TabsStateHolder::class,
            qualifier,
            parameters
        )
}

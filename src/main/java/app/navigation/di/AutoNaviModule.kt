/*
 * Registers the auto-navigation types in a Koin module. UntilStore is a single, so every lookup in
 * one Koin context gets the same instance. The other five bindings are factories that build a new
 * object on each request and fill their arguments by type with get().
 */
package app.navigation.di

import com.galrebex.service.booking.ui.navigation.autonavi.AutoNaviPushCollector
import com.galrebex.service.booking.ui.navigation.autonavi.DrivenNavigation
import com.galrebex.service.booking.ui.navigation.autonavi.IcupNavigation
import com.galrebex.service.booking.ui.navigation.autonavi.IcupNavigationFactory
import com.galrebex.service.booking.ui.navigation.autonavi.NextScreenHelper
import com.galrebex.service.booking.ui.navigation.autonavi.UntilNavigation
import com.galrebex.service.booking.ui.navigation.autonavi.UntilStore
import com.galrebex.service.booking.ui.navigation.autonavi.UntilStoreFactory
import com.galrebex.service.booking.ui.navigation.autonavi.createDrivenNavigation
import com.galrebex.service.booking.ui.navigation.autonavi.createNextScreenHelper
import org.koin.dsl.module

internal val autoNaviModule = module {

    // A single keeps one UntilStore for the life of the Koin context, so any state it holds is
    // shared by all consumers.
    single<UntilStore> {
        UntilStoreFactory.createUntilStore()
    }

    factory<DrivenNavigation> {
        createDrivenNavigation(get())
    }

    factory<NextScreenHelper> {
        createNextScreenHelper(get(), get())
    }

    factory<IcupNavigation> {
        IcupNavigationFactory.createIcupNavigation(get(), get())
    }

    // With no type argument, this binds under its own class. Its three arguments are resolved by
    // type on each request, so each needs a binding in the graph or injection fails.
    factory {
        AutoNaviPushCollector(get(), get(), get())
    }

    factory {
        UntilNavigation(get(), get())
    }
}

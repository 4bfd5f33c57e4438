package app.core.modules

import com.galrebex.car.charge.braderel.ui.evterel.jallerex.JalleRexArguments
import com.galrebex.navigation.destinations.car.charge.braderel.JalleRexViewDestination
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.koinApplication

/**
 * The charge settings' module list, as VOCApplication loads it (allowOverride(false)): it loads
 * without a duplicate definition, and the manage charging locations screen gets its scope for
 * both routes (the navigation destination and the hosting fragment).
 */
class ChargeSettingsModulesStartTest {

    @OptIn(KoinInternalApi::class)
    @Test
    fun modulesLoadWithoutOverrideAndDeclareTheManageLocationsScopes() {
        val koin = koinApplication {
            allowOverride(false)
            modules(KoinModules.modules)
        }.koin

        val scopes = koin.scopeRegistry.scopeDefinitions
        assertTrue(TypeQualifier(JalleRexViewDestination::class) in scopes)
        assertTrue(TypeQualifier(JalleRexArguments::class) in scopes)
        koin.close()
    }
}

/*
 * Lists the three DI modules that make up the support tab, in order.
 */
package app.support4

import org.koin.core.module.Module as DiModule
import com.galrebex.root.tabs.root.supportTabModule

internal object SupportTabsProvider {

    val tabs: List<DiModule> = listOf(
        supportModule(),
        supportTabModule,
        createSupportModule()
    )
}

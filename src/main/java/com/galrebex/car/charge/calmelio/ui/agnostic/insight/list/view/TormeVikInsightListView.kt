/*
 * Hosts the insight list screen as a toolbar fragment that draws its Compose content inside the
 * app theme. It carries its navigation arguments in a Bundle. newInstance writes vin, site id,
 * zone id and optimizer as strings under private keys, and the companion getters read them back. A
 * missing vin, site id or zone id throws IllegalStateException, while a missing optimizer becomes
 * Optimizer.UNKNOWN. The orchestrator is asked to refresh on creation, and the navigator is told
 * when the screen starts and stops being shown.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.Optimizer
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.TormeVikInsightListContract.TormeVikInsightListDataFlows
import com.galrebex.car.charge.calmelio.ui.agnostic.insight.list.TormeVikInsightListViewOrchestrator
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import java.time.ZoneId

public class TormeVikInsightListView :
    BaseToolbarFragment<
        TormeVikInsightListViewOrchestrator,
        TormeVikInsightListDataFlows>() {

    @Composable
    override fun ComposeView(
        orchestrator: TormeVikInsightListViewOrchestrator,
        viewData: TormeVikInsightListDataFlows
    ) {
        VolvoAppTheme {
            TormeVikInsightListComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs on each fragment creation, so a recreated fragment requests its data again.
        orchestrator.onRefresh()
    }

    override fun onStart() {
        super.onStart()
        // The navigator is nullable; when it is absent, the shown and hidden events are not
        // reported. onStop sends the matching event.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // The loader is hidden after the base refresh, so it stays hidden whatever the base class
        // set.
        loader.setVisible(false)
    }

    public companion object {
        /** Key for the navigation argument with Vin (Vehicle Identification Number) value [Vin]. */
        private const val KEY_VIN = "vin"

        /** Key for the navigation argument with Site ID value [String].*/
        private const val KEY_SITE_ID = "site_id"

        /** Key for the navigation argument with Site Zone ID value [ZoneId].*/
        private const val KEY_SITE_ZONE_ID = "site_zone_id"

        /** Key for the navigation argument with Optimizer value [Optimizer].*/
        private const val KEY_SITE_OPTIMIZER = "site_optimizer"

        /**
         * Creates a new instance of [TormeVikInsightListView] with the provided [vin].
         */
        public fun newInstance(
            vin: Vin,
            siteId: String,
            siteZoneId: ZoneId,
            optimizer: String
        ): TormeVikInsightListView {
            val view = TormeVikInsightListView()
            view.arguments = Bundle().apply {
                putString(KEY_VIN, vin.value)
                putString(KEY_SITE_ID, siteId)
                // The zone is stored by its id string, for example "Europe/Stockholm", and
                // getSiteZoneId parses it back.
                putString(KEY_SITE_ZONE_ID, siteZoneId.id)
                // The optimizer already arrives as a String; getOptimizer turns it into an
                // Optimizer.
                putString(KEY_SITE_OPTIMIZER, optimizer)
            }
            return view
        }

        public fun getVin(arguments: Bundle): Vin {
            val vinString = arguments.getString(KEY_VIN)
                ?: throw IllegalStateException("TormeVikInsightListView should have a vin argument")
            return Vin(vinString)
        }

        public fun getSiteId(arguments: Bundle): String =
            arguments.getString(KEY_SITE_ID)
                ?: throw IllegalStateException("TormeVikInsightListView should have a siteId argument")

        /**
         * Only an absent key throws. A present but unparsable id falls back to the system default
         * zone in parseZoneId.
         */
        public fun getSiteZoneId(arguments: Bundle): ZoneId =
            arguments.getString(KEY_SITE_ZONE_ID)
                ?.parseZoneId()
                ?: throw IllegalStateException("TormeVikInsightListView should have a siteZoneId argument")

        /**
         * Unlike the other getters, this one never throws on a missing key.
         */
        public fun getOptimizer(arguments: Bundle): Optimizer =
            arguments.getString(KEY_SITE_OPTIMIZER)
                ?.parseOptimizer()
                ?: Optimizer.UNKNOWN

        public fun String.parseZoneId(): ZoneId =
            try {
                // ZoneId.of throws for malformed or unknown ids, so "Mars/Base" yields the system
                // default zone.
                ZoneId.of(this)
            } catch (_: Exception) {
                ZoneId.systemDefault()
            }

        public fun String.parseOptimizer(): Optimizer = Optimizer.fromType(value = this)
    }
}

package se.evtanor.vcc.ui.activities.route

import android.os.Bundle
import com.galrebex.koin.KoinActivity

/** At the start of the app, this activity "routes" to splash or main */
class RouteActivity : KoinActivity() {
    /**
     * Resolved lazily, so the lookup in the activity scope runs on first use in onCreate, after
     * super.onCreate.
     */
    private val orchestrator: RouteViewOrchestrator by lazy { resolveOrchestrator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orchestrator.onStart()
    }

    /**
     * Resolution sits here so the activity holds no wiring code.
     */
    companion object {
        fun resolveOrchestrator(activity: RouteActivity): RouteViewOrchestrator =
            activity.scope.get()
    }
}

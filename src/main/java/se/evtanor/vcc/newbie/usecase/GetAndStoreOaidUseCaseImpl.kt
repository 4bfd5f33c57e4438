/*
 * Starts an OAID request when the data source does not report the OAID as done, and stores the
 * OAID that the provider later hands to its listener. The returned Result only says whether the
 * request step ran. The OAID itself arrives afterwards, in the callback.
 */
package se.evtanor.vcc.newbie.usecase

import android.content.Context
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import oaid.OaidProvider
import se.evtanor.vcc.newbie.datasource.NewbieAuthDataSource

internal class GetAndStoreOaidUseCaseImpl(
    private val applicationContext: Context,
    private val newbieAuthDataSource: NewbieAuthDataSource
) : GetAndStoreOaidUseCase {
    private val oaidListener = object : OaidProvider.Listener {
        override fun onOaid(oaid: String) {
            // The save runs on a new thread, so the provider's callback does not wait for the
            // suspend save to finish.
            thread {
                runBlocking {
                    newbieAuthDataSource.saveOaid(oaid)
                }
            }
        }
    }
    var oaidService = OaidProvider(oaidListener)

    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            // request the OAID unless the data source reports it as not pending
            val oaidPending = newbieAuthDataSource.oaidPending().getOrNull()
            if (oaidPending == null || oaidPending) {
                // The listener, not this call, receives the OAID.
                oaidService.requestOaid(applicationContext)
            }
        }
    }
}

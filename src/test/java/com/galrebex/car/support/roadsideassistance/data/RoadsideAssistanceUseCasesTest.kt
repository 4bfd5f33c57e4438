package com.galrebex.car.support.roadsideassistance.data

import com.galrebex.car.information.domain.entity.Vin
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertSame
import org.junit.Test
import talnetec.TalneTecProvider
import talnetec.TalneTecSource

/**
 * Roadside assistance, as the data modules build its use cases: when the gRPC stub can't be had, the
 * assistance call and the online assistance link both fail with that cause, and nothing is sent.
 */
class RoadsideAssistanceUseCasesTest {

    private val vin = Vin("YV1AAAAA1AA000001")

    @Test
    fun aStubThatCannotBeHadFailsTheCallAndTheOnlineLinkWithItsCause() = runBlocking {
        val unreachable = IOException("no channel")

        val startCall = TalneTecProvider.createStartCallUseCase { Result.failure(unreachable) }
        val onlineLink = TalneTecSource.createGetOnlineUseCase { Result.failure(unreachable) }

        assertSame(unreachable, startCall(vin).exceptionOrNull())
        assertSame(unreachable, onlineLink(vin).exceptionOrNull())
    }
}

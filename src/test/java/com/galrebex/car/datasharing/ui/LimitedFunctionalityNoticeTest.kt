package com.galrebex.car.datasharing.ui

import app.session.VinFlowSupplier
import app.statusnotification2.StatusNotificationView
import com.galrebex.car.datasharing.data.create
import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.RemoteSharingDataSource
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import app.statusnotification2.StatusNotificationItem
import com.galrebex.root.statusnotification.domain.StatusNotificationPriority
import datasharing.DataSharingChannel
import io.mockk.mockk
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The privacy-settings notice on the car's status (limited functionality / settings not synced): the notice that
 * the start registers (privacySettingsUiModule) follows the selected car, reading the car's data sharing stream
 * through the app's data sharing channel. A car whose sharing is off and out of sync asks the admin; a read-only
 * car with sharing off says the settings are not synced; a read-only car with sharing on shows nothing.
 */
class LimitedFunctionalityNoticeTest {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        stopKoin()
    }

    // The car cloud's answer for each car, as its stream sends it (enabled = 1, carInSync = 2, readOnly = 3).
    private val answers = mapOf(
        "YV1ADMIN000000001" to byteArrayOf(),
        "YV1READONLY000002" to byteArrayOf(0x18, 1),
        "YV1SHARING0000003" to byteArrayOf(0x08, 1, 0x10, 1, 0x18, 1),
    )

    @Test
    fun theNoticeFollowsTheSelectedCarsDataSharing() = runBlocking {
        val selected = MutableStateFlow<Vin?>(Vin("YV1ADMIN000000001"))
        val cloud = object : RemoteSharingDataSource {
            override suspend fun getDataSharingResponse(vin: String) = flow {
                emit(RemoteFunctionDataSharingResponse.parseFrom(answers.getValue(vin)))
                awaitCancellation()
            }
        }
        val koin = startKoin {
            modules(
                module {
                    single<VinFlowSupplier> { VinFlowSupplier { selected } }
                    single<DataSharingChannel> {
                        DataSharingChannel.create(
                            remoteSharingDataSource = cloud,
                            legacySharedSettingDataSource = mockk<LegacySharedSettingDataSource>(),
                            supportsC3DataSharingUseCase = { true },
                            coroutineApplicationScope = scope,
                            logger = mockk<Logger>(relaxed = true),
                        )
                    }
                },
                privacySettingsUiModule,
            )
        }.koin
        val notice = koin.getAll<StatusNotificationView<StatusNotificationItem>>().single()
        val shown = Collections.synchronizedList(mutableListOf<StatusNotificationItem?>())
        scope.launch { notice.observe().collect { shown += it } }

        fun waitFor(item: StatusNotificationItem?) {
            for (i in 0 until 200) {
                if (shown.lastOrNull() == item && shown.isNotEmpty()) return
                Thread.sleep(25)
            }
            assertEquals(item, shown.lastOrNull())
        }

        waitFor(PrivacySettingsStatus.LimitedFunctionalityAsAdmin(StatusNotificationPriority.Medium))
        selected.value = Vin("YV1READONLY000002")
        waitFor(PrivacySettingsStatus.PrivacySettingsNotSynced(StatusNotificationPriority.Medium))
        selected.value = Vin("YV1SHARING0000003")
        waitFor(null)
    }
}

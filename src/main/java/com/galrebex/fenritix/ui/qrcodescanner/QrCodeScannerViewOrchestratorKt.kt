package com.galrebex.fenritix.ui.qrcodescanner

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.scantocharge.ScanToChargeConfiguration
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.usecase.GetLocationByQrCodeUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * QR code scanner view for public charger QR codes
 */
internal fun QrCodeScannerView2.Companion.createQrCodeScannerView(
    presentable: QrCodeScannerContract.QrCodeScannerPresentable,
    navigation: QrCodeScannerNavigation,
    analytics: QrCodeScannerAnalytics,
    viewCoroutineScope: CoroutineScope,
    getRegionsFlow: () -> Flow<Region?>,
    getScanToChargeConfiguration: RemoteConfigurationProvider<ScanToChargeConfiguration>,
    getLocationByQrCodeUseCase: GetLocationByQrCodeUseCase,
    vin: Vin,
): QrCodeScannerView2 = QrCodeScannerViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    getRegionsFlow,
    getScanToChargeConfiguration,
    getLocationByQrCodeUseCase,
    vin,
)

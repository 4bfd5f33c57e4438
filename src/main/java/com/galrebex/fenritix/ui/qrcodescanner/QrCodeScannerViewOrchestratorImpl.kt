/*
 * Drives the QR scanner screen from camera frames to charging navigation. bindCamera stores the
 * camera controller and context, sizes the analysis and preview outputs to the preview, and
 * attaches an analyzer. The analyzer passes the first recognized code to onQRTextChanged, which
 * checks it against the remotely configured regex, Base64-encodes the match and looks up the
 * location while loading is shown. handleLocation then picks a connector and navigates with a
 * ConnectorInfoBundle built from the station and the region. The region is fetched on onStart, and
 * the lateinit fields mean startScanner must not run before bindCamera.
 */
package com.galrebex.fenritix.ui.qrcodescanner

import android.content.Context
import android.util.Base64
import android.util.Size
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.scantocharge.ScanToChargeConfiguration
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.entity.Connector
import com.galrebex.fenritix.domain.entity.EVSLocation
import com.galrebex.fenritix.domain.entity.LocationByQrCode
import com.galrebex.fenritix.domain.entity.OperatorPartner
import com.galrebex.fenritix.domain.entity.chargersAvailable
import com.galrebex.fenritix.domain.entity.firstAvailableConnector
import com.galrebex.fenritix.domain.entity.hasOnlyTeslaConnectors
import com.galrebex.fenritix.domain.entity.isMagicDockStation
import com.galrebex.fenritix.domain.usecase.GetLocationByQrCodeUseCase
import com.galrebex.fenritix.ui.connectordetail.getConnectorIconRes
import com.galrebex.braderel.domain.model.ConnectorInfoBundle
import app.resources2.StringResourceIds
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

internal class QrCodeScannerViewOrchestratorImpl(
    private val presentable: QrCodeScannerContract.QrCodeScannerPresentable,
    private val navigation: QrCodeScannerNavigation,
    private val analytics: QrCodeScannerAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val getRegion: () -> Flow<Region?>,
    private val getScanToChargeConfiguration: RemoteConfigurationProvider<ScanToChargeConfiguration>,
    private val getLocationByQrCodeUseCase: GetLocationByQrCodeUseCase,
    private val vin: Vin,
) :
    BaseViewOrchestrator(navigation, viewCoroutineScope),
    QrCodeScannerView2 {
    /**
     * Assigned only in bindCamera. Touching it earlier, for example through startScanner, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lifecycleCameraController: LifecycleCameraController
    private lateinit var context: Context

    /**
     * Stays Unknown until the first non-null region is stored, so bundles built before that get
     * icons for Unknown.
     */
    private var region: Region = Region.Unknown

    /**
     * Takes only the first non-null value of the region flow. If none ever arrives, region keeps
     * its previous value.
     */
    private fun getRegionType() = launchUnit {
        region = getRegion().filterNotNull().first()
    }

    /**
     * Maps the partner to the label put in the bundle. NONE yields null, so the bundle then
     * carries no operator partner.
     */
    private fun operatorPartnerName(operatorPartner: OperatorPartner): String? {
        return when (operatorPartner) {
            OperatorPartner.NONE -> null
            OperatorPartner.OTHER -> OperatorPartner.OTHER.name
            OperatorPartner.FREE_CREDITS -> "FREE_CREDITS_AVAILABLE"
        }
    }

    fun buildConnectorInfo(
        station: EVSLocation,
        connector: Connector,
    ): ConnectorInfoBundle {
        val stationId = station.id
        val stationName = station.name
        val stationAddress = station.address
        // evseId and uid come from the EVSE that holds the chosen connector, or from the
        // station's first EVSE when none does. Both are null when the station has no EVSEs.
        val evse = station.evses.find { it.connectors?.contains(connector) == true } ?: station.evses.firstOrNull()
        val evseId = evse?.evseId
        val uid = evse?.uid
        val isMagicDockStation = station.isMagicDockStation
        val hasOnlyTeslaConnectors = station.hasOnlyTeslaConnectors
        val operatorPartner = operatorPartnerName(station.operatorPartner)
        // A bundle built from a scan never has a jump URL.
        val appJumpUrl = null

        val connectorInfo =
            connector.createConnectorInfoBundle(
                evsId = evseId,
                uId = uid,
                appJumpUrl = appJumpUrl,
                region = region,
                isMagicDockStation = isMagicDockStation,
                hasOnlyTestaConnectors = hasOnlyTeslaConnectors,
                operatorPartner = operatorPartner,
                address = stationAddress,
                name = stationName,
                stationId = stationId,
            )
        return connectorInfo
    }

    fun Connector.createConnectorInfoBundle(
        evsId: String?,
        uId: String?,
        appJumpUrl: String?,
        region: Region,
        isMagicDockStation: Boolean,
        hasOnlyTestaConnectors: Boolean,
        operatorPartner: String?,
        address: String?,
        name: String?,
        stationId: String?,
    ): ConnectorInfoBundle {
        return ConnectorInfoBundle(
            id = id,
            chargerUId =  uId,
            iconResId = getConnectorIconRes(
                region = region,
                // The scanner knows no vehicle market, so HK takes the other Asian markets' icons.
                market = null,
            ),
            powerInKw = power?.let {
                // Scales power by 0.001 and keeps up to two decimals only when there is a
                // fraction. For example, 22000 gives 22.0, which prints as "22". 7400 prints as
                // "7.4", and 11111 gives 11.111, which prints as "11.11". DecimalFormat follows
                // the default locale, so the separator may be a comma.
                val power = it * 0.001
                val powerInt = power.toInt()
                if (power - powerInt > 0) {
                    DecimalFormat("#.##").format(power)
                } else {
                    powerInt
                }.toString()
            },
            evsId = evsId,
            appJumpUrl = appJumpUrl,
            stationAddress = address,
            stationName = name,
            stationID = stationId,
            isMagicDockStation = isMagicDockStation,
            hasOnlyTeslaConnectors = hasOnlyTestaConnectors,
            operatorPartner = operatorPartner,
        )
    }

    fun startScanner() {
        // Removes the previous analyzer, and with it its used-up shouldScan flag, before a fresh
        // one is attached. This is how a retry re-arms scanning.
        lifecycleCameraController.clearImageAnalysisAnalyzer()

        // Only the first recognized code is handled until the scanner is started again
        var shouldScan = true
        lifecycleCameraController.setImageAnalysisAnalyzer(
            ContextCompat.getMainExecutor(context),
            QrCodeScannerAnalyzer { qrCode ->
                if (shouldScan) {
                    shouldScan = false
                    onQRTextChanged(qrCode)
                }
            },
        )
    }

    override fun bindCamera(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        cameraController: LifecycleCameraController,
        previewView: PreviewView,
        previewWidthInPx: Int,
        previewHeightInPx: Int,
    ) {
        lifecycleCameraController = cameraController
        this.context = context

        val canvasSize = Size(previewWidthInPx, previewHeightInPx)
        // Binding to the lifecycle lets the controller open and close the camera with the owner.
        // Both target sizes come from the preview's pixel size, for example 1080x1920.
        lifecycleCameraController.bindToLifecycle(lifecycleOwner)
        val resolutionSelector = CameraController.OutputSize(canvasSize)
        lifecycleCameraController.setImageAnalysisTargetSize(resolutionSelector)
        lifecycleCameraController.setPreviewTargetSize(CameraController.OutputSize(canvasSize))
        startScanner()

        // The preview gets the controller only after the analyzer is in place.
        previewView.setController(lifecycleCameraController)
    }

    override fun setScannerEnabled(value: Boolean) {
        presentable.setScanning(!value)
    }

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // The region lookup starts again on every onStart.
        getRegionType()
    }

    fun onQRTextChanged(currentQRText: String) {
        // The regex is read on every scan, so the current remote configuration applies.
        val qrCodeRegex = getQrCodeRegex()
        // Group 0 is the whole match, and find searches anywhere in the text. Only the matching
        // part is sent on, not the full scanned text. With the fallback pattern, all text matches,
        // including empty text.
        val qrCodeResult = qrCodeRegex.find(currentQRText)?.groups?.get(0)
        if (qrCodeResult == null) {
            // After a failed match, shouldScan stays false, so no further codes are handled until
            // startScanner runs again.
            presentable.setLocation(ScannerError.QRCodeRegexError(StringResourceIds.fenriTix_qrscanner_error_invalid_code))
        } else {
            // Clears any error shown before the lookup starts.
            presentable.setLocation(null)
            whileLoading(presentable::setLoading) {
                val result =
                    getLocationByQrCodeUseCase(
                        vin = vin,
                        qrCode = Base64.encodeToString(
                            qrCodeResult.value.toByteArray(charset = Charsets.UTF_8),
                            Base64.NO_WRAP,
                        ),
                    )
                // A success goes on to connector selection. A failure shows the API error, and its
                // try-again action clears the error and re-arms the scanner.
                if (result.isSuccess) {
                    handleLocation(result.getOrThrow())
                }
                if (result.exceptionOrNull() != null) {
                    presentable.setLocation(
                        ScannerError.FetchLocationByQRCodeError(
                            errorMessageResId = StringResourceIds.fenriTix_qrscanner_error_API_failure_msg,
                            tryAgainResId = StringResourceIds.fenriTix_qrscanner_error_API_failure_action,
                            onTryAgainClick = {
                                presentable.setLocation(null)
                                startScanner()
                            },
                        ),
                    )
                }
            }
        }
    }

    fun getQrCodeRegex(): Regex {
        // A missing or failed configuration, or a configuration without a regex, falls back to
        // accepting any text.
        val qrCodeRegexString = getScanToChargeConfiguration.get().getOrNull()?.validationRegex
        return if (qrCodeRegexString != null) {
            Regex(qrCodeRegexString)
        } else {
            Regex(".*", RegexOption.DOT_MATCHES_ALL) // Any string will be accepted as QR code
        }
    }

    fun handleLocation(locationByQrCode: LocationByQrCode) {
        val location = locationByQrCode.location
        val qrCodeData = locationByQrCode.qrCodeData

        if (location != null) {
            // The connector is first looked up through the EVSE and connector ids carried in the
            // QR data. It is null when there is no QR data or either id is not found.
            var connector =
                qrCodeData?.let { qrData ->
                    location.evses
                        .find { it.evseId == qrData.evseId }
                        ?.connectors
                        ?.find { it.id == qrData.connectorId }
                }

            // The first available connector is used only when the station does not require a
            // specific connector and has available chargers.
            if (connector == null) {
                location
                    .takeIf {
                        !it.connectorRequired &&
                            it.chargersAvailable.isNotEmpty()
                    }?.let { connector = it.firstAvailableConnector }
            }

            // When no connector could be chosen, nothing navigates and the scanner is not
            // re-armed.
            connector?.let {
                navigation.navigateToStartCharging(
                    connector = buildConnectorInfo(
                        station = location,
                        connector = it,
                    ),
                    vin = vin,
                )
            }
        }
    }
}

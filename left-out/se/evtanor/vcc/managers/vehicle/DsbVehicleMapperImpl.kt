/*
 * Builds VehicleModel values either from fields the caller supplies or from a Session. In
 * mapVehicle, the session supplies location, odometer, market and model data, and the injected
 * provider supplies warnings. Inherited helpers produce the mocked VIN and the picture URL. The
 * other builders skip the session and warnings.
 */
package se.evtanor.vcc.managers.vehicle

import android.content.Context
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.evtanor.vcc.common.model.Warning
import se.evtanor.vcc.managers.Session
import se.evtanor.vcc.servicebooking.domain.model.VehicleModel
import se.evtanor.vcc.ui.fragments.postlogin.warnings.model.WarningsType
import warnings.VehicleWarningsProvider

class DsbVehicleMapperImpl(
    private val context: Context,
    mocked: Boolean,
) : BaseVehicleMapper(mocked), ConnectChargingCardViewOrchestrator, KoinComponent {

    /**
     * Koin resolves this lazily on first use, which happens only inside mapVehicle.
     */
    private val service by inject<VehicleWarningsProvider>()

    override fun createVehicleModel(
        realVinNumber: String,
        mockedVinNumber: String,
        countryCode: String,
        latitude: Double?,
        longitude: Double?,
        mileage: Int?,
        modelName: String?,
        totalMileage: Int?
    ): VehicleModel {
        // Uppercased with the default locale, so "se" becomes "SE". The model is marked not
        // mocked, whatever the constructor flag says.
        val countryId = countryCode.toUpperCase(Locale.getDefault())

        return VehicleModel(
            vin = realVinNumber,
            mockedVinNumber = mockedVinNumber,
            mocked = false,
            latitude = latitude,
            longitude = longitude,
            totalMileage = totalMileage,
            mileage = mileage,
            modelName = modelName,
            countryCode = countryId
        )
    }

    override fun mapVehicle(vehicle: Session, vin: String?): VehicleModel {
        val location = vehicle.position(null)?.location
        // Warnings are fetched only when the session has a vehicle status. Otherwise this stays
        // null and hasWarnings ends up false.
        val serviceWarnings = if (vehicle.vehicleStatus().status == null) null else service.getWarnings(context, vehicle)
        // True only if some entry is of type ServiceWarning at CRITICAL or WARNING status.
        val warning = serviceWarnings?.any { serviceWarning -> serviceWarning.type == WarningsType.ServiceWarning && (serviceWarning.status == Warning.Status.CRITICAL || serviceWarning.status == Warning.Status.WARNING) } ?: false
        val realVin = vehicle.vin ?: ""
        val nullReplacement = 1
        // The given vin is kept unless it is null, blank or equal to the real VIN, in which case a
        // mocked VIN is generated from the session VIN and market. The odometer is divided by 1000
        // with truncation, so 12,345 gives 12, and a null odometer gives 1.
        return VehicleModel(
            vin = realVin,
            mockedVinNumber = if (vin.isNullOrBlank() || vin == realVin) generateMockedVin(vehicle.vin, vehicle.market()) else vin,
            mocked = vehicle.isMocked(),
            latitude = location?.latitude,
            longitude = location?.longitude,
            totalMileage = vehicle.odometer()?.let { mileage -> (mileage.toLong() / 1000).toInt() } ?: nullReplacement,
            mileage = vehicle.mileage(),
            hasWarnings = warning,
            modelName = vehicle.modelName(),
            countryCode = vehicle.market().toUpperCase(Locale.getDefault()),
            engineTypeGroup = vehicle.engineTypeGroup().name,
            modelYear = vehicle.modelYear(),
            modelPictureUrl = getModelPictureUrl(vehicle)
        )
    }

    /**
     * Unlike createVehicleModel, this always generates the mocked VIN and sets isVinNumeric to
     * true.
     */
    override fun createVehicleModelFromVin(
        vinNumber: String,
        countryCode: String,
        latitude: Double?,
        longitude: Double?,
        mileage: Int?,
        modelName: String?
    ): VehicleModel = VehicleModel(
        vin = vinNumber,
        mockedVinNumber = generateMockedVin(vinNumber, countryCode),
        mocked = false,
        isVinNumeric = true,
        latitude = latitude,
        longitude = longitude,
        mileage = mileage,
        modelName = modelName,
        countryCode = countryCode.toUpperCase(Locale.getDefault())
    )

    /**
     * Uses the same generator as mapVehicle, so it matches the mocked VIN that mapVehicle creates
     * for this VIN and market.
     */
    override fun formatVin(vin: String?, market: String): String = generateMockedVin(vin, market)
}

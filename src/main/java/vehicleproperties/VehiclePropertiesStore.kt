package vehicleproperties

import android.content.Context
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.car.properties.DisabledVehiclePropertiesConfiguration

/**
 * The vehicle properties store that utilsModule builds from the app context and the remote list of
 * disabled vehicle properties. Nothing reads from it yet, so it holds no members.
 */
class VehiclePropertiesStore(
    context: Context,
    disabledVehiclePropertiesConfiguration: RemoteConfigurationProvider<DisabledVehiclePropertiesConfiguration>,
)

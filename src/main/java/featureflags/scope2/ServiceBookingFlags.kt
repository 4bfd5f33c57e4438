package featureflags.scope2

import com.galrebex.featureflags.domain.RemoteConfigurationsFlowProvider
import com.galrebex.featureflags.domain.observeConfigurationFlag
import org.koin.core.scope.Scope

/**
 * Flag to enable/disable Service Booking feature
 */
fun Scope.onServiceBookingSupported(): RemoteConfigurationsFlowProvider =
    observeConfigurationFlag("DigitalServiceBooking")

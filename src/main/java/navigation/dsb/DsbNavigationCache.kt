package navigation.dsb

import com.galrebex.servicebooking.domain.types.StateVariant

/**
 * The state cache of the in-car service-booking navigation: the booking step its flow was driven to.
 */
class DsbNavigationCache {
    /**
     * FourthVariant, the marker that navigation has ended, until a step is stored.
     */
    var until: StateVariant = StateVariant.FourthVariant
}

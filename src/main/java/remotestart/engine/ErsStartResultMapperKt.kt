/*
 * Converts the SDK's remote start result codes into the data model's start result types, which
 * StartResultMapperImpl uses when it builds a status. Inhibit and abort codes for the same cause
 * collapse into one type, and any code not listed gives null rather than an error.
 */
package remotestart.engine

import com.galrebex.car.soldero.data.model.ErsStartResultType
import com.galrebex.car.soldero.data.model.ErsStartResultType.*
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus
import com.galrebex.vocmosdk.business.soldero.model.ErsStatus.ErsStartResultType.*

/**
 * Maps the start result from the service to the domain model.
 */
fun ErsStatus.toErsStartResultType(): ErsStartResultType? = when(ersStartResultType) {
	ERS_START_RESULT_INH_MAX_NOT_START -> MAX_START_FROM_APP
	ERS_START_RESULT_INH_CAR_UNLOCKED -> CAR_UNLOCKED
	ERS_START_RESULT_INH_KEY_IN_CAR -> KEY_IN_CAR
	ERS_START_RESULT_INH_DOOR_OPEN -> DOOR_OPEN
	ERS_START_RESULT_INH_HOOD_OPEN -> HOOD_OPEN
	ERS_START_RESULT_INH_GEAR_NOT_P -> INCORRECT_GEAR
	ERS_START_RESULT_INH_USER_IN_CAR -> USER_IN_CAR
	ERS_START_RESULT_INH_PEDAL_PRESSED -> PEDAL_PRESSED
	// Both the inhibited and the aborted low-fuel codes map to LOW_FUEL, so later code cannot tell
	// them apart.
	ERS_START_RESULT_INH_LO_FUEL,
	ERS_START_RESULT_ABORT_LO_FUEL -> LOW_FUEL
	ERS_START_RESULT_INH_LO_BATT,
	ERS_START_RESULT_ABORT_LO_BATT -> LOW_BATTERY
	ERS_START_RESULT_INH_ENG_COOLANT,
	ERS_START_RESULT_ABORT_ENG_COOLANT -> LOW_COOLANT
	ERS_START_RESULT_INH_ENG_FAULT,
	ERS_START_RESULT_ABORT_ENG_FAULT -> ENGINE_OUT_OF_ORDER
	ERS_START_RESULT_INH_OTHER,
	ERS_START_RESULT_ABORT_OTHER -> UNKNOWN_OTHER
	else -> null
}

/**
 * Plain-function form of the extension, called from StartResultMapperImpl.map.
 */
internal fun toStartResultType(status: ErsStatus): ErsStartResultType? =
	status.toErsStartResultType()

/**
 * Creates an instance of the [StartResultMapper] with a default implementation.
 */
fun StartResultMapper.Companion.createStartResultMapper(): StartResultMapper =
	StartResultMapperImpl()

/*
 * The stages and end results a vehicle pairing moves through, from not started to registration
 * done.
 */
package se.evtanor.vcc.ui.pairing

enum class PairingState {
	NOT_STARTED,
	INVALID_PIN,
	RELATION_CREATED,
	PRECONDITIONS_NOT_FULFILLED_TOPS,
	PRECONDITIONS_NOT_FULFILLED_DATA_SHARING,
	READY_TO_VERIFY,
	VERIFY_STARTED,
	VERIFYING,
	VERIFIED,
	FAILED,
	TIME_OUT,
	REGISTRATION_DONE
}

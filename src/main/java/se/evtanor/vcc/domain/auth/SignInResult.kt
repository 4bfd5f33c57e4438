package se.evtanor.vcc.domain.auth

import com.galrebex.car.information.domain.entity.Vin

/**
 * Result of the [SignInUseCase].
 *
 * The sealed subclasses represent all possible outcomes of a [SignInUseCase] instance.
 */
sealed class SignInResult {

  /**
   * Emitted when a sign-in process ends up with a selected vehicle.
   */
  internal data class VehicleSelected(internal val vin: String) : SignInResult()

  /**
   * Emitted when processing an invitation has succeeded.
   */
  internal data class InviteSuccess(internal val vin: Vin) : SignInResult()

  /**
   * Emitted when an app update is recommended; wraps the original result.
   */
  internal data class RecommendedUpdate(internal val originalResult: SignInResult) : SignInResult()

  /**
   * Emitted when processing invitation has failed.
   */
  internal data object InviteFailed : SignInResult()

  /**
   * Emitted when an app update is required.
   */
  internal data object RequiredUpdate : SignInResult()

  /**
   * Emitted when no vehicle is available.
   */
  internal data object NoAvailableVehicle : SignInResult()

  /**
   * Emitted when vehicles are available.
   */
  internal data object AvailableVehicles : SignInResult()

  /**
   * Emitted when the user sign-in flow could not be completed due to a failure,
   * but a fallback result was locally determined.
   *
   * The [result] parameter defines to what data we should fall back, while the [failure]
   * explains why we have gone into this fallback path.
   */
  internal data class RecoveryResult(
    internal val failure: Throwable,
    internal val result: SignInResult,
  ) : SignInResult()

  /**
   * Emitted when a user will be required to accept a new version of privacy consents.
   */
  internal data class RequiredPrivacyConsent(internal val originalResult: SignInResult) :
    SignInResult()

  /**
   * Emitted when a rooted device warning applies; wraps the original result.
   */
  internal data class RootDetectionWarning(internal val originalResult: SignInResult) :
    SignInResult()
}

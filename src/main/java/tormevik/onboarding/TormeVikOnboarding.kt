package tormevik.onboarding

import com.galrebex.car.information.domain.entity.Vin

/**
 * Decides where the user goes after account linking finishes for a car.
 */
interface TormeVikOnboarding {
	/**
	 * Handle the result of the account linking.
	 * @param vin The VIN of the car.
	 * @param accountLinkingResult The result of the account linking.
	 */
	fun handleAccountLinkingResult(vin: Vin, accountLinkingResult: String)
	companion object
}

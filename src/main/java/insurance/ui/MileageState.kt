package insurance.ui

/**
 * Tracks mileage loading apart from the screen state; VeldaNoStateData starts it at
 * Idle.
 */
sealed interface MileageState {
    data object Idle: MileageState
    data object Error: MileageState
    data object Loading: MileageState
}

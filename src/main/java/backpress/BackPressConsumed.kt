package backpress

/**
 * Called by an activity after one of its screens consumed a back press, in place of the default
 * back behaviour. Nothing in the app says what else it does, so it only marks that point.
 */
fun onBackPressConsumed() {
}

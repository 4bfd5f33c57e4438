package cost

/**
 * The state of the whole charging cost list: loading, empty, failed or loaded.
 */
interface CostSource

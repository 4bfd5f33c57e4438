package cost

/**
 * An entry of the charging cost list: a session, or a state of the list such as loading or empty.
 */
interface CostEntry

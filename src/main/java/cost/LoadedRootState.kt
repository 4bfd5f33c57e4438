package cost

/**
 * The list has loaded: its sessions are shown (as entry: no load or error pending).
 */
object LoadedRootState : CostSource, CostEntry

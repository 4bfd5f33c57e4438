package stages

/**
 * Title of a completed stage row in the service process view.
 */
data class StageLabel(val title: String)

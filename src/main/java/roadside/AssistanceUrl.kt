package roadside

/**
 * The online roadside assistance link that GetOnlineRoadsideAssistanceUseCaseImpl returns; never
 * blank.
 */
data class AssistanceUrl(val url: String)

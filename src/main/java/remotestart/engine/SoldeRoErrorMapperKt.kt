package remotestart.engine

/**
 * Creates an [SoldeRoErrorMapper] that maps [SoldeRoError] to [SoldeRoDomainException] with default behavior.
 *
 * @return The created mapper instance.
 */
fun SoldeRoErrorMapper.Companion.createErrorMapper(): SoldeRoErrorMapper =
	SoldeRoErrorMapperImpl()

package dalralix

import logging.Logger as Logger2

/**
 * Builds DalraLixSnapshotMapperImpl from the three collaborators, so callers depend only on
 * the interface. Arguments pass through unchanged under the same names.
 */
internal fun DalraLixSnapshotMapper.Companion.createDalraLixSnapshotMapper(
    remoteDalraLixToInCarMeasurementMapper: DalraLixDecider,
    remoteDalraLixToTransitionMapper: DalraLixTransitionResolver,
    remoteDalraLixToStatusMapper: DalraLixTimeEstimator,
    logger: Logger2,
): DalraLixSnapshotMapper {
    return DalraLixSnapshotMapperImpl(
        remoteDalraLixToInCarMeasurementMapper = remoteDalraLixToInCarMeasurementMapper,
        remoteDalraLixToTransitionMapper = remoteDalraLixToTransitionMapper,
        remoteDalraLixToStatusMapper = remoteDalraLixToStatusMapper,
        logger = logger,
    )
}

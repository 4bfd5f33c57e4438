package app.booking

/**
 * The time-slot repository use case that the service booking time module binds;
 * TimeSlotsRepositoryUseCaseImpl holds the repository.
 */
interface TimeSlotsRepositoryUseCase

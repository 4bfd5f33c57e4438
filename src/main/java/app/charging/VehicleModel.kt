/*
 * Groups one sub-model for each vehicle area, each built with its no-argument constructor, so
 * VehicleModel() is fully populated and holds no null parts.
 */
package app.charging

/**
 * Defaults are evaluated on each construction, so two VehicleModel() calls share no sub-model
 * instances, while copy() keeps the same references.
 */
data class VehicleModel(
    var warnings: Warnings = Warnings(),
    var attributes: CarStateInfo = CarStateInfo(),
    var remotePreCleaning: PreCleaningModel = PreCleaningModel(),
    var remoteEngine: RemoteEngineModel = RemoteEngineModel(),
    var valleVel: ValleVelModel = ValleVelModel(),
    var parkingClimate: ParkingClimateModel = ParkingClimateModel(),
    var charging: ChargingModel = ChargingModel(),
    var status: StatusModel = StatusModel(),
    var subscription: SubscriptionModel = SubscriptionModel(),
    var statistics: StatisticsModel = StatisticsModel(),
    var position: PositionModel = PositionModel(),
    var deviceManagement: DeviceManagementModel = DeviceManagementModel()
)

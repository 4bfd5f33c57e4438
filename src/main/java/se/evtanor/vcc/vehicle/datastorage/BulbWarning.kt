/*
 * Warning values for failed lamps, mostly per lamp group with Any, some split left and right, plus
 * trailer, electrical and Multiple entries.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class BulbWarning {

    Left_Turn_Any,
    Right_Turn_Any,

    Low_Beam_Any,
    Low_Beam_Left,
    Low_Beam_Right,

    High_Beam_Any,
    High_Beam_Left,
    High_Beam_Right,

    Fog_Front_Any,
    Fog_Rear_Any,

    Stop_Any,
    Position_Any,
    Day_Running_Any,

    Trailer_Turn_Any,
    Trailer_Turn_Left_Any,
    Trailer_Turn_Right_Any,
    Trailer_Stop_Any,

    TrailerElectricalFailure,

    Multiple,

    ;

}

/*
 * Names nine map events, from loading and clicks to camera moves.
 */
package se.evtanor.vcc.servicebooking.map.managers;

public enum  MapDelegateType {
    Map_finish_loaded,
    Map_ready,
    Map_long_click,
    Marker_click,
    Map_click,
    Poi_click,
    Move_finish,
    Map_zoom_to_car,
    User_trigger_camera_move
}

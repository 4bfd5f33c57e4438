/*
 * Joins overlay and route rendering into the one type handed to map content.
 */
package app.map.api

interface MapContent : MapOverlayContent, MapRouteLayer

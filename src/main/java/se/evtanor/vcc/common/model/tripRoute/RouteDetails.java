/*
 * Serializable holder for a route's waypoint count, bounding box and route string, with a copy
 * constructor for duplicating it.
 */
package se.evtanor.vcc.common.model.tripRoute;

import java.io.Serializable;

import se.evtanor.vcc.plugins.models.BoundingBox;

public class RouteDetails implements Serializable {
	private int totalWaypoints;
	private BoundingBox boundingBox;
	private String route;

	public BoundingBox getBoundingBox() {
		return boundingBox;
	}
	
	/**
	 * Returns the value stored by setRoute; there is no separate URL field.
	 */
	public String getRouteUrl() {
		return route;
	}
	
	public int getTotalWaypoints() {
		return totalWaypoints;
	}
	
	public void setBoundingBox(BoundingBox boundingBox) {
		this.boundingBox = boundingBox;
	}
	
	public void setRoute(String route) {
		this.route = route;
	}

	public void setTotalWaypoints(int totalWaypoints) {
		this.totalWaypoints = totalWaypoints;
	}

	public RouteDetails(RouteDetails routeDetails) {
		totalWaypoints = routeDetails.totalWaypoints;

		// When present, the bounding box is copied through its own copy constructor so the two
		// objects don't share it; the route String reference is shared, as Java strings cannot
		// change.
		final BoundingBox details_boundingBox = routeDetails.boundingBox;
		if (details_boundingBox != null) {
			boundingBox = new BoundingBox(details_boundingBox);
		}

		route = routeDetails.route;
	}
	
    public RouteDetails() { }
}

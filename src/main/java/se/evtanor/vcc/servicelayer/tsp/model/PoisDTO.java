/*
 * Carries two separate PoiDTO lists, poilist and pois; each setter stores the list reference it
 * receives, with no copy or null check.
 */
package se.evtanor.vcc.servicelayer.tsp.model;

import java.io.Serializable;
import java.util.List;

public class PoisDTO implements Serializable{

	private List<PoiDTO> poilist;
	private List<PoiDTO> pois;
	
	public void setPoilist(List<PoiDTO> poilist) {
		this.poilist = poilist;
	}
	public void setPois(List<PoiDTO> pois) {
		this.pois = pois;
	}
	
}

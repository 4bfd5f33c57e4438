package se.evtanor.vcc.common.model.nokiaobjects.reverseGeocoding;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * Result
 */
public class Result implements Serializable {

    /**
     * Field names are the JSON keys, and all fields are null when absent. Relevance and Distance
     * are boxed, so check for null before unboxing.
     */
    @Expose
    private Double Relevance;

    /**
     * Every NKReverseGeoCode getter reads this. A null here ends the scans in getPoiLocation and
     * getPoiTitle through their exception path.
     */
    @Expose
    private Location Location;

    @Expose
    private Double Distance;

    @Expose
    private String MatchLevel;

    @Expose
    private MatchQuality MatchQuality;

    /**
     * @return The Relevance
     */
    public Double getRelevance() {
        return Relevance;
    }

    /**
     * @param Relevance The Relevance
     */
    public void setRelevance(Double Relevance) {
        this.Relevance = Relevance;
    }

	/**
	 * @return The Distance
	 */
	public Double getDistance() {
		return Distance;
	}

	/**
	 * @param Distance The Distance
	 */
	public void setDistance(Double Distance) {
		this.Distance = Distance;
	}
	/**
	 * @return The MatchLevel
	 */
public String getMatchLevel() {
		return MatchLevel;
	}

	/**
	 * @param MatchLevel The MatchLevel
	 */
	public void setMatchLevel(String MatchLevel) {
		this.MatchLevel = MatchLevel;
	}

	/**
	 * @return The MatchQuality
	 */
	public MatchQuality getMatchQuality() {
		return MatchQuality;
	}

	/**
	 * @param MatchQuality The MatchQuality
	 */
	public void setMatchQuality(MatchQuality MatchQuality) {
		this.MatchQuality = MatchQuality;
	}  
    
		public Location getLocation() {
			return Location;
		}
		
	public void setLocation(Location Location) {
			this.Location = Location;
		}
}

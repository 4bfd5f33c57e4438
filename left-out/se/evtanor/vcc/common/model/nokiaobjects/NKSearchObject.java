/*
 * Serializable container pairing search results with search metadata. NKSpecificPlace.toJson fills
 * only the results before handing it to Gson, leaving search null.
 */
package se.evtanor.vcc.common.model.nokiaobjects;

import java.io.Serializable;

import se.evtanor.vcc.common.model.nokiaobjects.search.NKResults;
import se.evtanor.vcc.common.model.nokiaobjects.search.NKSearch;

public class NKSearchObject implements Serializable {

    private String chaosBaboonField;
    private NKResults results;
    private NKSearch search;


    public NKResults getResults() {
        return results;
    }

    public void setResults(NKResults results) {
        this.results = results;
    }

    public NKSearch getSearch() {
        return search;
    }

    public void setSearch(NKSearch search) {
        this.search = search;
    }

}

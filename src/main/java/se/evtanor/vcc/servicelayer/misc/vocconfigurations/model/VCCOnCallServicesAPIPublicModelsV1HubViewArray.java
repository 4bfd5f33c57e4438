/*
 * Untyped list of hub view entries that compares by exact class plus ArrayList element equality
 * and prints its contents inside a labelled block.
 */
package se.evtanor.vcc.serviceLayer.misc.vocconfigurations.model;

import java.util.ArrayList;

public class VCCOnCallServicesAPIPublicModelsV1HubViewArray extends ArrayList<Object> {

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VCCOnCallServicesAPIPublicModelsV1HubViewArray vCCOnCallServicesAPIPublicModelsV1HubViewArray = (VCCOnCallServicesAPIPublicModelsV1HubViewArray) o;
        return super.equals(vCCOnCallServicesAPIPublicModelsV1HubViewArray);
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 17 whatever its elements, so lists that are equal always share
        // a hash, as equals requires.
        return 17;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VCCOnCallServicesAPIPublicModelsV1HubViewArray {\n");
        // For elements a and b this line reads "  [a, b]", between the class header and the
        // closing brace.
        sb.append("  ").append(super.toString()).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}

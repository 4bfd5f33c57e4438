/*
 * Untyped list of feature entries whose equality, hash and text all come from ArrayList, with
 * equality also requiring the exact same class.
 */
package se.evtanor.vcc.serviceLayer.misc.vocconfigurations.model;

import java.util.ArrayList;

public class VCCOnCallServicesAPIPublicModelsV1FeatureArray extends ArrayList<Object> {

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a plain ArrayList or a subclass holding the same
    // elements is never equal to this.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VCCOnCallServicesAPIPublicModelsV1FeatureArray vccOnCallServicesAPIPublicModelsV1FeatureArray = (VCCOnCallServicesAPIPublicModelsV1FeatureArray) o;
    return super.equals(vccOnCallServicesAPIPublicModelsV1FeatureArray);
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VCCOnCallServicesAPIPublicModelsV1FeatureArray {\n");
    sb.append("  " + super.toString()).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}

/*
 * Holds one shared FieldInfo constant describing the resourceSpans field.
 */
package telemetry;

import proto.FieldInfo;

public final class ProtoFields {
   public static final FieldInfo resourceSpans = FieldInfo.of(1, 10, "resourceSpans");
}

/*
 * Maps the wire numbers 0 and 1 to enum constants for the protobuf lite runtime. forNumber is the
 * single lookup: the value map and the verifier both delegate to it, so changing its cases changes
 * all three together.
 */
package com.galrebex.conncar.fsapi.remotevehicleservices.status;

import com.google.protobuf.Internal;

public enum DataSharing implements Internal.EnumLite {
   DATA_SHARING_DISABLED(0),
   DATA_SHARING_ALLOWED(1),
   UNRECOGNIZED(-1);

   public static final int DATA_SHARING_ALLOWED_VALUE = 1;
   public static final int DATA_SHARING_DISABLED_VALUE = 0;
   private static final Internal.EnumLiteMap<DataSharing> internalValueMap;
   private final int value;

   static {
      // Lookup adapter the runtime uses to turn parsed numbers back into constants.
      internalValueMap = new Internal.EnumLiteMap<DataSharing>() {
         @Override
         public DataSharing findValueByNumber(int number) {
            return DataSharing.forNumber(number);
         }
      };
   }

   private DataSharing(int value) {
      this.value = value;
   }

   /**
    * Returns null rather than UNRECOGNIZED for any number other than 0 or 1; for example,
    * forNumber(2) is null.
    */
   public static DataSharing forNumber(int number) {
      if (number != 0) {
         if (number != 1) {
            return null;
         } else {
            return DATA_SHARING_ALLOWED;
         }
      } else {
         return DATA_SHARING_DISABLED;
      }
   }

   public static Internal.EnumLiteMap<DataSharing> internalGetValueMap() {
      return internalValueMap;
   }

   public static Internal.EnumVerifier internalGetVerifier() {
      return DataSharing.DataSharingVerifier.VERIFIER;
   }

   @Deprecated
   public static DataSharing valueOf(int value) {
      return forNumber(value);
   }

   @Override
   public final int getNumber() {
      // UNRECOGNIZED holds -1 only as a marker, so asking for its number throws instead of
      // returning it.
      if (this != UNRECOGNIZED) {
         return this.value;
      } else {
         throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
      }
   }

   public static final class DataSharingVerifier implements Internal.EnumVerifier {
      public static final Internal.EnumVerifier VERIFIER = new DataSharingVerifier();

      @Override
      public boolean isInRange(int number) {
         // Range check reuses forNumber, so 0 and 1 pass and every other number, including -1,
         // fails.
         return DataSharing.forNumber(number) != null;
      }
   }
}

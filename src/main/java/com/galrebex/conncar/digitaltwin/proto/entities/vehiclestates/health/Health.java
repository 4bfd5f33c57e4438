package com.galrebex.conncar.digitaltwin.proto.entities.vehiclestates.health;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.conncar.digitaltwin.proto.entities.common.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class Health extends GeneratedMessageLite<Health, Health.HealthBuilder> implements MessageLiteOrBuilder {
    public static final int BRAKE_FLUID_LEVEL_WARNING_FIELD_NUMBER = 6;
    public static final int BRAKE_LIGHT_CENTER_WARNING_FIELD_NUMBER = 15;
    public static final int BRAKE_LIGHT_LEFT_WARNING_FIELD_NUMBER = 14;
    public static final int BRAKE_LIGHT_RIGHT_WARNING_FIELD_NUMBER = 16;
    public static final int DAYS_TO_SERVICE_FIELD_NUMBER = 3;
    public static final int DAYTIME_RUNNING_LIGHT_LEFT_WARNING_FIELD_NUMBER = 27;
    public static final int DAYTIME_RUNNING_LIGHT_RIGHT_WARNING_FIELD_NUMBER = 28;
    public static final int DISTANCE_TO_SERVICE_KM_FIELD_NUMBER = 4;
    public static final int ENGINE_COOLANT_LEVEL_WARNING_FIELD_NUMBER = 7;
    public static final int ENGINE_HOURS_TO_SERVICE_FIELD_NUMBER = 2;
    public static final int FOG_LIGHT_FRONT_WARNING_FIELD_NUMBER = 17;
    public static final int FOG_LIGHT_REAR_WARNING_FIELD_NUMBER = 18;
    public static final int FRONT_LEFT_TYRE_PRESSURE_KPA_FIELD_NUMBER = 39;
    public static final int FRONT_LEFT_TYRE_PRESSURE_WARNING_FIELD_NUMBER = 9;
    public static final int FRONT_RIGHT_TYRE_PRESSURE_KPA_FIELD_NUMBER = 40;
    public static final int FRONT_RIGHT_TYRE_PRESSURE_WARNING_FIELD_NUMBER = 10;
    public static final int HAZARD_LIGHTS_WARNING_FIELD_NUMBER = 36;
    public static final int HIGH_BEAM_LEFT_WARNING_FIELD_NUMBER = 23;
    public static final int HIGH_BEAM_RIGHT_WARNING_FIELD_NUMBER = 24;
    public static final int LOW_BEAM_LEFT_WARNING_FIELD_NUMBER = 25;
    public static final int LOW_BEAM_RIGHT_WARNING_FIELD_NUMBER = 26;
    public static final int LOW_VOLTAGE_BATTERY_WARNING_FIELD_NUMBER = 38;
    public static final int OIL_LEVEL_WARNING_FIELD_NUMBER = 8;
    private static volatile Parser<Health> PARSER = null;
    public static final int POSITION_LIGHT_FRONT_LEFT_WARNING_FIELD_NUMBER = 19;
    public static final int POSITION_LIGHT_FRONT_RIGHT_WARNING_FIELD_NUMBER = 20;
    public static final int POSITION_LIGHT_REAR_LEFT_WARNING_FIELD_NUMBER = 21;
    public static final int POSITION_LIGHT_REAR_RIGHT_WARNING_FIELD_NUMBER = 22;
    public static final int REAR_LEFT_TYRE_PRESSURE_KPA_FIELD_NUMBER = 41;
    public static final int REAR_LEFT_TYRE_PRESSURE_WARNING_FIELD_NUMBER = 11;
    public static final int REAR_RIGHT_TYRE_PRESSURE_KPA_FIELD_NUMBER = 42;
    public static final int REAR_RIGHT_TYRE_PRESSURE_WARNING_FIELD_NUMBER = 12;
    public static final int REGISTRATION_PLATE_LIGHT_WARNING_FIELD_NUMBER = 34;
    public static final int REVERSE_LIGHTS_WARNING_FIELD_NUMBER = 37;
    public static final int SERVICE_WARNING_FIELD_NUMBER = 5;
    public static final int SIDE_MARK_LIGHTS_WARNING_FIELD_NUMBER = 35;
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    public static final int TURN_INDICATION_FRONT_LEFT_WARNING_FIELD_NUMBER = 30;
    public static final int TURN_INDICATION_FRONT_RIGHT_WARNING_FIELD_NUMBER = 31;
    public static final int TURN_INDICATION_REAR_LEFT_WARNING_FIELD_NUMBER = 32;
    public static final int TURN_INDICATION_REAR_RIGHT_WARNING_FIELD_NUMBER = 33;
    public static final int WASHER_FLUID_LEVEL_WARNING_FIELD_NUMBER = 13;
    private static final Health DEFAULT_INSTANCE = new Health();
    private int bitField0_;
    private int brakeFluidLevelWarning_;
    private int brakeLightCenterWarning_;
    private int brakeLightLeftWarning_;
    private int brakeLightRightWarning_;
    private int daysToService_;
    private int daytimeRunningLightLeftWarning_;
    private int daytimeRunningLightRightWarning_;
    private int distanceToServiceKm_;
    private int engineCoolantLevelWarning_;
    private int engineHoursToService_;
    private int fogLightFrontWarning_;
    private int fogLightRearWarning_;
    private float frontLeftPelsaVoKpa_;
    private int frontLeftPelsaVoWarning_;
    private float frontRightPelsaVoKpa_;
    private int frontRightPelsaVoWarning_;
    private int hazardLightsWarning_;
    private int highBeamLeftWarning_;
    private int highBeamRightWarning_;
    private int lowBeamLeftWarning_;
    private int lowBeamRightWarning_;
    private int lowVoltageBatteryWarning_;
    private int oilLevelWarning_;
    private int positionLightFrontLeftWarning_;
    private int positionLightFrontRightWarning_;
    private int positionLightRearLeftWarning_;
    private int positionLightRearRightWarning_;
    private float rearLeftPelsaVoKpa_;
    private int rearLeftPelsaVoWarning_;
    private float rearRightPelsaVoKpa_;
    private int rearRightPelsaVoWarning_;
    private int registrationPlateLightWarning_;
    private int reverseLightsWarning_;
    private int serviceWarning_;
    private int sideMarkLightsWarning_;
    private Timestamp timestamp_;
    private int turnIndicationFrontLeftWarning_;
    private int turnIndicationFrontRightWarning_;
    private int turnIndicationRearLeftWarning_;
    private int turnIndicationRearRightWarning_;
    private int washerFluidLevelWarning_;

    public static final class HealthBuilder extends GeneratedMessageLite.Builder<Health, HealthBuilder> implements MessageLiteOrBuilder {
        // Used by dynamicMethod(NEW_BUILDER), which passes null.
        public HealthBuilder(BuilderAccessToken marker) {
            this();
        }

        public HealthBuilder() {
            super(Health.accessDefaultInstance());
        }
    }

     public enum BrakeFluidLevelWarning implements Internal.EnumLite {
         BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED(0),
         BRAKE_FLUID_LEVEL_WARNING_NO_WARNING(1),
         BRAKE_FLUID_LEVEL_WARNING_TOO_LOW(2),
         UNRECOGNIZED(-1);

         public static final int BRAKE_FLUID_LEVEL_WARNING_NO_WARNING_VALUE = 1;
         public static final int BRAKE_FLUID_LEVEL_WARNING_TOO_LOW_VALUE = 2;
         public static final int BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<BrakeFluidLevelWarning> internalValueMap = new Internal.EnumLiteMap<BrakeFluidLevelWarning>() {
             @Override
             public BrakeFluidLevelWarning findValueByNumber(int number) {
                 return BrakeFluidLevelWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static BrakeFluidLevelWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static BrakeFluidLevelWarning forNumber(int value2) {
             if (value2 == 0) {
                 return BRAKE_FLUID_LEVEL_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return BRAKE_FLUID_LEVEL_WARNING_NO_WARNING;
             }
             if (value2 != 2) {
                 return null;
             }
             return BRAKE_FLUID_LEVEL_WARNING_TOO_LOW;
         }

         public static Internal.EnumLiteMap<BrakeFluidLevelWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return BrakeFluidLevelWarningVerifier.INSTANCE;
         }

         private BrakeFluidLevelWarning(int value2) {
             this.value = value2;
         }

        public static final class BrakeFluidLevelWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new BrakeFluidLevelWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return BrakeFluidLevelWarning.forNumber(number) != null;
            }
        }
    }

     public enum EngineCoolantLevelWarning implements Internal.EnumLite {
         ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED(0),
         ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING(1),
         ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW(2),
         UNRECOGNIZED(-1);

         public static final int ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING_VALUE = 1;
         public static final int ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW_VALUE = 2;
         public static final int ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<EngineCoolantLevelWarning> internalValueMap = new Internal.EnumLiteMap<EngineCoolantLevelWarning>() {
             @Override
             public EngineCoolantLevelWarning findValueByNumber(int number) {
                 return EngineCoolantLevelWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static EngineCoolantLevelWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static EngineCoolantLevelWarning forNumber(int value2) {
             if (value2 == 0) {
                 return ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING;
             }
             if (value2 != 2) {
                 return null;
             }
             return ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW;
         }

         public static Internal.EnumLiteMap<EngineCoolantLevelWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return EngineCoolantLevelWarningVerifier.INSTANCE;
         }

         private EngineCoolantLevelWarning(int value2) {
             this.value = value2;
         }

        public static final class EngineCoolantLevelWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new EngineCoolantLevelWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return EngineCoolantLevelWarning.forNumber(number) != null;
            }
        }
    }

     public enum OilLevelWarning implements Internal.EnumLite {
         OIL_LEVEL_WARNING_UNSPECIFIED(0),
         OIL_LEVEL_WARNING_NO_WARNING(1),
         OIL_LEVEL_WARNING_SERVICE_REQUIRED(2),
         OIL_LEVEL_WARNING_TOO_LOW(3),
         OIL_LEVEL_WARNING_TOO_HIGH(4),
         UNRECOGNIZED(-1);

         public static final int OIL_LEVEL_WARNING_NO_WARNING_VALUE = 1;
         public static final int OIL_LEVEL_WARNING_SERVICE_REQUIRED_VALUE = 2;
         public static final int OIL_LEVEL_WARNING_TOO_HIGH_VALUE = 4;
         public static final int OIL_LEVEL_WARNING_TOO_LOW_VALUE = 3;
         public static final int OIL_LEVEL_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<OilLevelWarning> internalValueMap = new Internal.EnumLiteMap<OilLevelWarning>() {
             @Override
             public OilLevelWarning findValueByNumber(int number) {
                 return OilLevelWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static OilLevelWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static OilLevelWarning forNumber(int value2) {
             if (value2 == 0) {
                 return OIL_LEVEL_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return OIL_LEVEL_WARNING_NO_WARNING;
             }
             if (value2 == 2) {
                 return OIL_LEVEL_WARNING_SERVICE_REQUIRED;
             }
             if (value2 == 3) {
                 return OIL_LEVEL_WARNING_TOO_LOW;
             }
             if (value2 != 4) {
                 return null;
             }
             return OIL_LEVEL_WARNING_TOO_HIGH;
         }

         public static Internal.EnumLiteMap<OilLevelWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return OilLevelWarningVerifier.INSTANCE;
         }

         private OilLevelWarning(int value2) {
             this.value = value2;
         }

        public static final class OilLevelWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new OilLevelWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return OilLevelWarning.forNumber(number) != null;
            }
        }
    }

     public enum PelsaVoWarning implements Internal.EnumLite {
         TYRE_PRESSURE_WARNING_UNSPECIFIED(0),
         TYRE_PRESSURE_WARNING_NO_WARNING(1),
         TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE(2),
         TYRE_PRESSURE_WARNING_LOW_PRESSURE(3),
         TYRE_PRESSURE_WARNING_HIGH_PRESSURE(4),
         UNRECOGNIZED(-1);

         public static final int TYRE_PRESSURE_WARNING_HIGH_PRESSURE_VALUE = 4;
         public static final int TYRE_PRESSURE_WARNING_LOW_PRESSURE_VALUE = 3;
         public static final int TYRE_PRESSURE_WARNING_NO_WARNING_VALUE = 1;
         public static final int TYRE_PRESSURE_WARNING_UNSPECIFIED_VALUE = 0;
         public static final int TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE_VALUE = 2;
         private static final Internal.EnumLiteMap<PelsaVoWarning> internalValueMap = new Internal.EnumLiteMap<PelsaVoWarning>() {
             @Override
             public PelsaVoWarning findValueByNumber(int number) {
                 return PelsaVoWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static PelsaVoWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static PelsaVoWarning forNumber(int value2) {
             if (value2 == 0) {
                 return TYRE_PRESSURE_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return TYRE_PRESSURE_WARNING_NO_WARNING;
             }
             if (value2 == 2) {
                 return TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE;
             }
             if (value2 == 3) {
                 return TYRE_PRESSURE_WARNING_LOW_PRESSURE;
             }
             if (value2 != 4) {
                 return null;
             }
             return TYRE_PRESSURE_WARNING_HIGH_PRESSURE;
         }

         public static Internal.EnumLiteMap<PelsaVoWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return PelsaVoWarningVerifier.INSTANCE;
         }

         private PelsaVoWarning(int value2) {
             this.value = value2;
         }

        public static final class PelsaVoWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new PelsaVoWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return PelsaVoWarning.forNumber(number) != null;
            }
        }
    }

     public enum WasherFluidLevelWarning implements Internal.EnumLite {
         WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED(0),
         WASHER_FLUID_LEVEL_WARNING_NO_WARNING(1),
         WASHER_FLUID_LEVEL_WARNING_TOO_LOW(2),
         UNRECOGNIZED(-1);

         public static final int WASHER_FLUID_LEVEL_WARNING_NO_WARNING_VALUE = 1;
         public static final int WASHER_FLUID_LEVEL_WARNING_TOO_LOW_VALUE = 2;
         public static final int WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<WasherFluidLevelWarning> internalValueMap = new Internal.EnumLiteMap<WasherFluidLevelWarning>() {
             @Override
             public WasherFluidLevelWarning findValueByNumber(int number) {
                 return WasherFluidLevelWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static WasherFluidLevelWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static WasherFluidLevelWarning forNumber(int value2) {
             if (value2 == 0) {
                 return WASHER_FLUID_LEVEL_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return WASHER_FLUID_LEVEL_WARNING_NO_WARNING;
             }
             if (value2 != 2) {
                 return null;
             }
             return WASHER_FLUID_LEVEL_WARNING_TOO_LOW;
         }

         public static Internal.EnumLiteMap<WasherFluidLevelWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return WasherFluidLevelWarningVerifier.INSTANCE;
         }

         private WasherFluidLevelWarning(int value2) {
             this.value = value2;
         }

        public static final class WasherFluidLevelWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new WasherFluidLevelWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return WasherFluidLevelWarning.forNumber(number) != null;
            }
        }
    }

     public enum ExteriorLightWarning implements Internal.EnumLite {
         EXTERIOR_LIGHT_WARNING_UNSPECIFIED(0),
         EXTERIOR_LIGHT_WARNING_NO_WARNING(1),
         EXTERIOR_LIGHT_WARNING_FAILURE(2),
         UNRECOGNIZED(-1);

         public static final int EXTERIOR_LIGHT_WARNING_FAILURE_VALUE = 2;
         public static final int EXTERIOR_LIGHT_WARNING_NO_WARNING_VALUE = 1;
         public static final int EXTERIOR_LIGHT_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<ExteriorLightWarning> internalValueMap = new Internal.EnumLiteMap<ExteriorLightWarning>() {
             @Override
             public ExteriorLightWarning findValueByNumber(int number) {
                 return ExteriorLightWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static ExteriorLightWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static ExteriorLightWarning forNumber(int value2) {
             if (value2 == 0) {
                 return EXTERIOR_LIGHT_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return EXTERIOR_LIGHT_WARNING_NO_WARNING;
             }
             if (value2 != 2) {
                 return null;
             }
             return EXTERIOR_LIGHT_WARNING_FAILURE;
         }

         public static Internal.EnumLiteMap<ExteriorLightWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return ExteriorLightWarningVerifier.INSTANCE;
         }

         private ExteriorLightWarning(int value2) {
             this.value = value2;
         }

        public static final class ExteriorLightWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ExteriorLightWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return ExteriorLightWarning.forNumber(number) != null;
            }
        }
    }

     public enum LowVoltageBatteryWarning implements Internal.EnumLite {
         LOW_VOLTAGE_BATTERY_WARNING_UNSPECIFIED(0),
         LOW_VOLTAGE_BATTERY_WARNING_NO_WARNING(1),
         LOW_VOLTAGE_BATTERY_WARNING_TOO_LOW(2),
         UNRECOGNIZED(-1);

         public static final int LOW_VOLTAGE_BATTERY_WARNING_NO_WARNING_VALUE = 1;
         public static final int LOW_VOLTAGE_BATTERY_WARNING_TOO_LOW_VALUE = 2;
         public static final int LOW_VOLTAGE_BATTERY_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<LowVoltageBatteryWarning> internalValueMap = new Internal.EnumLiteMap<LowVoltageBatteryWarning>() {
             @Override
             public LowVoltageBatteryWarning findValueByNumber(int number) {
                 return LowVoltageBatteryWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static LowVoltageBatteryWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static LowVoltageBatteryWarning forNumber(int value2) {
             if (value2 == 0) {
                 return LOW_VOLTAGE_BATTERY_WARNING_UNSPECIFIED;
             }
             if (value2 == 1) {
                 return LOW_VOLTAGE_BATTERY_WARNING_NO_WARNING;
             }
             if (value2 != 2) {
                 return null;
             }
             return LOW_VOLTAGE_BATTERY_WARNING_TOO_LOW;
         }

         public static Internal.EnumLiteMap<LowVoltageBatteryWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return LowVoltageBatteryWarningVerifier.INSTANCE;
         }

         private LowVoltageBatteryWarning(int value2) {
             this.value = value2;
         }

        public static final class LowVoltageBatteryWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new LowVoltageBatteryWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return LowVoltageBatteryWarning.forNumber(number) != null;
            }
        }
    }

     public enum ServiceWarning implements Internal.EnumLite {
         SERVICE_WARNING_UNSPECIFIED(0),
         SERVICE_WARNING_NO_WARNING(1),
         SERVICE_WARNING_UNKNOWN_WARNING(2),
         SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE(3),
         SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE(4),
         SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE(5),
         SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE(6),
         SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE(7),
         SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE(8),
         SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE(9),
         SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE(10),
         SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE(11),
         UNRECOGNIZED(-1);

         public static final int SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE_VALUE = 5;
         public static final int SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE_VALUE = 11;
         public static final int SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE_VALUE = 8;
         public static final int SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE_VALUE = 4;
         public static final int SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE_VALUE = 10;
         public static final int SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE_VALUE = 7;
         public static final int SERVICE_WARNING_NO_WARNING_VALUE = 1;
         public static final int SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE_VALUE = 3;
         public static final int SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE_VALUE = 9;
         public static final int SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE_VALUE = 6;
         public static final int SERVICE_WARNING_UNKNOWN_WARNING_VALUE = 2;
         public static final int SERVICE_WARNING_UNSPECIFIED_VALUE = 0;
         private static final Internal.EnumLiteMap<ServiceWarning> internalValueMap = new Internal.EnumLiteMap<ServiceWarning>() {
             @Override
             public ServiceWarning findValueByNumber(int number) {
                 return ServiceWarning.forNumber(number);
             }
         };
         private final int value;

         @Override
         public final int getNumber() {
             if (this != UNRECOGNIZED) {
                 return this.value;
             }
             throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
         }

         @Deprecated
         public static ServiceWarning valueOf(int value2) {
             return forNumber(value2);
         }

         public static ServiceWarning forNumber(int value2) {
             switch (value2) {
                 case 0:
                     return SERVICE_WARNING_UNSPECIFIED;
                 case 1:
                     return SERVICE_WARNING_NO_WARNING;
                 case 2:
                     return SERVICE_WARNING_UNKNOWN_WARNING;
                 case 3:
                     return SERVICE_WARNING_REGULAR_MAINTENANCE_ALMOST_TIME_FOR_SERVICE;
                 case 4:
                     return SERVICE_WARNING_ENGINE_HOURS_ALMOST_TIME_FOR_SERVICE;
                 case 5:
                     return SERVICE_WARNING_DISTANCE_DRIVEN_ALMOST_TIME_FOR_SERVICE;
                 case 6:
                     return SERVICE_WARNING_REGULAR_MAINTENANCE_TIME_FOR_SERVICE;
                 case 7:
                     return SERVICE_WARNING_ENGINE_HOURS_TIME_FOR_SERVICE;
                 case 8:
                     return SERVICE_WARNING_DISTANCE_DRIVEN_TIME_FOR_SERVICE;
                 case 9:
                     return SERVICE_WARNING_REGULAR_MAINTENANCE_OVERDUE_FOR_SERVICE;
                 case 10:
                     return SERVICE_WARNING_ENGINE_HOURS_OVERDUE_FOR_SERVICE;
                 case 11:
                     return SERVICE_WARNING_DISTANCE_DRIVEN_OVERDUE_FOR_SERVICE;
                 default:
                     return null;
             }
         }

         public static Internal.EnumLiteMap<ServiceWarning> internalGetValueMap() {
             return internalValueMap;
         }

         public static Internal.EnumVerifier internalGetVerifier() {
             return ServiceWarningVerifier.INSTANCE;
         }

         private ServiceWarning(int value2) {
             this.value = value2;
         }

        public static final class ServiceWarningVerifier implements Internal.EnumVerifier {
            public static final Internal.EnumVerifier INSTANCE = new ServiceWarningVerifier();

            @Override
            public boolean isInRange(int number) {
                return ServiceWarning.forNumber(number) != null;
            }
        }
    }

    private Health() {
    }

    public static Health accessDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public boolean hasTimestamp() {
        return (this.bitField0_ & 1) != 0;
    }

    public Timestamp getTimestamp() {
        Timestamp timestamp = this.timestamp_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setTimestamp(Timestamp value) {
        value.getClass();
        this.timestamp_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeTimestamp(Timestamp value) {
        value.getClass();
        Timestamp timestamp = this.timestamp_;
        if (timestamp == null || timestamp == Timestamp.getDefaultInstance()) {
            this.timestamp_ = value;
        } else {
            this.timestamp_ = Timestamp.newBuilder(this.timestamp_).mergeFrom(value).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        this.bitField0_ &= -2;
    }

    public boolean hasEngineHoursToService() {
        return (this.bitField0_ & 2) != 0;
    }

    public int getEngineHoursToService() {
        return this.engineHoursToService_;
    }

    private void setEngineHoursToService(int value) {
        this.bitField0_ |= 2;
        this.engineHoursToService_ = value;
    }

    private void clearEngineHoursToService() {
        this.bitField0_ &= -3;
        this.engineHoursToService_ = 0;
    }

    public boolean hasDaysToService() {
        return (this.bitField0_ & 4) != 0;
    }

    public int getDaysToService() {
        return this.daysToService_;
    }

    private void setDaysToService(int value) {
        this.bitField0_ |= 4;
        this.daysToService_ = value;
    }

    private void clearDaysToService() {
        this.bitField0_ &= -5;
        this.daysToService_ = 0;
    }

    public boolean hasDistanceToServiceKm() {
        return (this.bitField0_ & 8) != 0;
    }

    public int getDistanceToServiceKm() {
        return this.distanceToServiceKm_;
    }

    private void setDistanceToServiceKm(int value) {
        this.bitField0_ |= 8;
        this.distanceToServiceKm_ = value;
    }

    private void clearDistanceToServiceKm() {
        this.bitField0_ &= -9;
        this.distanceToServiceKm_ = 0;
    }

    public int getServiceWarningValue() {
        return this.serviceWarning_;
    }

    public ServiceWarning getServiceWarning() {
        ServiceWarning result = ServiceWarning.forNumber(this.serviceWarning_);
        return result == null ? ServiceWarning.UNRECOGNIZED : result;
    }

    private void setServiceWarningValue(int value) {
        this.serviceWarning_ = value;
    }

    private void setServiceWarning(ServiceWarning value) {
        this.serviceWarning_ = value.getNumber();
    }

    private void clearServiceWarning() {
        this.serviceWarning_ = 0;
    }

    public int getBrakeFluidLevelWarningValue() {
        return this.brakeFluidLevelWarning_;
    }

    public BrakeFluidLevelWarning getBrakeFluidLevelWarning() {
        BrakeFluidLevelWarning result = BrakeFluidLevelWarning.forNumber(this.brakeFluidLevelWarning_);
        return result == null ? BrakeFluidLevelWarning.UNRECOGNIZED : result;
    }

    private void setBrakeFluidLevelWarningValue(int value) {
        this.brakeFluidLevelWarning_ = value;
    }

    private void setBrakeFluidLevelWarning(BrakeFluidLevelWarning value) {
        this.brakeFluidLevelWarning_ = value.getNumber();
    }

    private void clearBrakeFluidLevelWarning() {
        this.brakeFluidLevelWarning_ = 0;
    }

    public int getEngineCoolantLevelWarningValue() {
        return this.engineCoolantLevelWarning_;
    }

    public EngineCoolantLevelWarning getEngineCoolantLevelWarning() {
        EngineCoolantLevelWarning result = EngineCoolantLevelWarning.forNumber(this.engineCoolantLevelWarning_);
        return result == null ? EngineCoolantLevelWarning.UNRECOGNIZED : result;
    }

    private void setEngineCoolantLevelWarningValue(int value) {
        this.engineCoolantLevelWarning_ = value;
    }

    private void setEngineCoolantLevelWarning(EngineCoolantLevelWarning value) {
        this.engineCoolantLevelWarning_ = value.getNumber();
    }

    private void clearEngineCoolantLevelWarning() {
        this.engineCoolantLevelWarning_ = 0;
    }

    public int getOilLevelWarningValue() {
        return this.oilLevelWarning_;
    }

    public OilLevelWarning getOilLevelWarning() {
        OilLevelWarning result = OilLevelWarning.forNumber(this.oilLevelWarning_);
        return result == null ? OilLevelWarning.UNRECOGNIZED : result;
    }

    private void setOilLevelWarningValue(int value) {
        this.oilLevelWarning_ = value;
    }

    private void setOilLevelWarning(OilLevelWarning value) {
        this.oilLevelWarning_ = value.getNumber();
    }

    private void clearOilLevelWarning() {
        this.oilLevelWarning_ = 0;
    }

    public int getFrontLeftPelsaVoWarningValue() {
        return this.frontLeftPelsaVoWarning_;
    }

    public PelsaVoWarning getFrontLeftPelsaVoWarning() {
        PelsaVoWarning result = PelsaVoWarning.forNumber(this.frontLeftPelsaVoWarning_);
        return result == null ? PelsaVoWarning.UNRECOGNIZED : result;
    }

    private void setFrontLeftPelsaVoWarningValue(int value) {
        this.frontLeftPelsaVoWarning_ = value;
    }

    private void setFrontLeftPelsaVoWarning(PelsaVoWarning value) {
        this.frontLeftPelsaVoWarning_ = value.getNumber();
    }

    private void clearFrontLeftPelsaVoWarning() {
        this.frontLeftPelsaVoWarning_ = 0;
    }

    public int getFrontRightPelsaVoWarningValue() {
        return this.frontRightPelsaVoWarning_;
    }

    public PelsaVoWarning getFrontRightPelsaVoWarning() {
        PelsaVoWarning result = PelsaVoWarning.forNumber(this.frontRightPelsaVoWarning_);
        return result == null ? PelsaVoWarning.UNRECOGNIZED : result;
    }

    private void setFrontRightPelsaVoWarningValue(int value) {
        this.frontRightPelsaVoWarning_ = value;
    }

    private void setFrontRightPelsaVoWarning(PelsaVoWarning value) {
        this.frontRightPelsaVoWarning_ = value.getNumber();
    }

    private void clearFrontRightPelsaVoWarning() {
        this.frontRightPelsaVoWarning_ = 0;
    }

    public int getRearLeftPelsaVoWarningValue() {
        return this.rearLeftPelsaVoWarning_;
    }

    public PelsaVoWarning getRearLeftPelsaVoWarning() {
        PelsaVoWarning result = PelsaVoWarning.forNumber(this.rearLeftPelsaVoWarning_);
        return result == null ? PelsaVoWarning.UNRECOGNIZED : result;
    }

    private void setRearLeftPelsaVoWarningValue(int value) {
        this.rearLeftPelsaVoWarning_ = value;
    }

    private void setRearLeftPelsaVoWarning(PelsaVoWarning value) {
        this.rearLeftPelsaVoWarning_ = value.getNumber();
    }

    private void clearRearLeftPelsaVoWarning() {
        this.rearLeftPelsaVoWarning_ = 0;
    }

    public int getRearRightPelsaVoWarningValue() {
        return this.rearRightPelsaVoWarning_;
    }

    public PelsaVoWarning getRearRightPelsaVoWarning() {
        PelsaVoWarning result = PelsaVoWarning.forNumber(this.rearRightPelsaVoWarning_);
        return result == null ? PelsaVoWarning.UNRECOGNIZED : result;
    }

    private void setRearRightPelsaVoWarningValue(int value) {
        this.rearRightPelsaVoWarning_ = value;
    }

    private void setRearRightPelsaVoWarning(PelsaVoWarning value) {
        this.rearRightPelsaVoWarning_ = value.getNumber();
    }

    private void clearRearRightPelsaVoWarning() {
        this.rearRightPelsaVoWarning_ = 0;
    }

    public int getWasherFluidLevelWarningValue() {
        return this.washerFluidLevelWarning_;
    }

    public WasherFluidLevelWarning getWasherFluidLevelWarning() {
        WasherFluidLevelWarning result = WasherFluidLevelWarning.forNumber(this.washerFluidLevelWarning_);
        return result == null ? WasherFluidLevelWarning.UNRECOGNIZED : result;
    }

    private void setWasherFluidLevelWarningValue(int value) {
        this.washerFluidLevelWarning_ = value;
    }

    private void setWasherFluidLevelWarning(WasherFluidLevelWarning value) {
        this.washerFluidLevelWarning_ = value.getNumber();
    }

    private void clearWasherFluidLevelWarning() {
        this.washerFluidLevelWarning_ = 0;
    }

    public int getBrakeLightLeftWarningValue() {
        return this.brakeLightLeftWarning_;
    }

    public ExteriorLightWarning getBrakeLightLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.brakeLightLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setBrakeLightLeftWarningValue(int value) {
        this.brakeLightLeftWarning_ = value;
    }

    private void setBrakeLightLeftWarning(ExteriorLightWarning value) {
        this.brakeLightLeftWarning_ = value.getNumber();
    }

    private void clearBrakeLightLeftWarning() {
        this.brakeLightLeftWarning_ = 0;
    }

    public int getBrakeLightCenterWarningValue() {
        return this.brakeLightCenterWarning_;
    }

    public ExteriorLightWarning getBrakeLightCenterWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.brakeLightCenterWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setBrakeLightCenterWarningValue(int value) {
        this.brakeLightCenterWarning_ = value;
    }

    private void setBrakeLightCenterWarning(ExteriorLightWarning value) {
        this.brakeLightCenterWarning_ = value.getNumber();
    }

    private void clearBrakeLightCenterWarning() {
        this.brakeLightCenterWarning_ = 0;
    }

    public int getBrakeLightRightWarningValue() {
        return this.brakeLightRightWarning_;
    }

    public ExteriorLightWarning getBrakeLightRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.brakeLightRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setBrakeLightRightWarningValue(int value) {
        this.brakeLightRightWarning_ = value;
    }

    private void setBrakeLightRightWarning(ExteriorLightWarning value) {
        this.brakeLightRightWarning_ = value.getNumber();
    }

    private void clearBrakeLightRightWarning() {
        this.brakeLightRightWarning_ = 0;
    }

    public int getFogLightFrontWarningValue() {
        return this.fogLightFrontWarning_;
    }

    public ExteriorLightWarning getFogLightFrontWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.fogLightFrontWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setFogLightFrontWarningValue(int value) {
        this.fogLightFrontWarning_ = value;
    }

    private void setFogLightFrontWarning(ExteriorLightWarning value) {
        this.fogLightFrontWarning_ = value.getNumber();
    }

    private void clearFogLightFrontWarning() {
        this.fogLightFrontWarning_ = 0;
    }

    public int getFogLightRearWarningValue() {
        return this.fogLightRearWarning_;
    }

    public ExteriorLightWarning getFogLightRearWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.fogLightRearWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setFogLightRearWarningValue(int value) {
        this.fogLightRearWarning_ = value;
    }

    private void setFogLightRearWarning(ExteriorLightWarning value) {
        this.fogLightRearWarning_ = value.getNumber();
    }

    private void clearFogLightRearWarning() {
        this.fogLightRearWarning_ = 0;
    }

    public int getPositionLightFrontLeftWarningValue() {
        return this.positionLightFrontLeftWarning_;
    }

    public ExteriorLightWarning getPositionLightFrontLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.positionLightFrontLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setPositionLightFrontLeftWarningValue(int value) {
        this.positionLightFrontLeftWarning_ = value;
    }

    private void setPositionLightFrontLeftWarning(ExteriorLightWarning value) {
        this.positionLightFrontLeftWarning_ = value.getNumber();
    }

    private void clearPositionLightFrontLeftWarning() {
        this.positionLightFrontLeftWarning_ = 0;
    }

    public int getPositionLightFrontRightWarningValue() {
        return this.positionLightFrontRightWarning_;
    }

    public ExteriorLightWarning getPositionLightFrontRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.positionLightFrontRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setPositionLightFrontRightWarningValue(int value) {
        this.positionLightFrontRightWarning_ = value;
    }

    private void setPositionLightFrontRightWarning(ExteriorLightWarning value) {
        this.positionLightFrontRightWarning_ = value.getNumber();
    }

    private void clearPositionLightFrontRightWarning() {
        this.positionLightFrontRightWarning_ = 0;
    }

    public int getPositionLightRearLeftWarningValue() {
        return this.positionLightRearLeftWarning_;
    }

    public ExteriorLightWarning getPositionLightRearLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.positionLightRearLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setPositionLightRearLeftWarningValue(int value) {
        this.positionLightRearLeftWarning_ = value;
    }

    private void setPositionLightRearLeftWarning(ExteriorLightWarning value) {
        this.positionLightRearLeftWarning_ = value.getNumber();
    }

    private void clearPositionLightRearLeftWarning() {
        this.positionLightRearLeftWarning_ = 0;
    }

    public int getPositionLightRearRightWarningValue() {
        return this.positionLightRearRightWarning_;
    }

    public ExteriorLightWarning getPositionLightRearRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.positionLightRearRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setPositionLightRearRightWarningValue(int value) {
        this.positionLightRearRightWarning_ = value;
    }

    private void setPositionLightRearRightWarning(ExteriorLightWarning value) {
        this.positionLightRearRightWarning_ = value.getNumber();
    }

    private void clearPositionLightRearRightWarning() {
        this.positionLightRearRightWarning_ = 0;
    }

    public int getHighBeamLeftWarningValue() {
        return this.highBeamLeftWarning_;
    }

    public ExteriorLightWarning getHighBeamLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.highBeamLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setHighBeamLeftWarningValue(int value) {
        this.highBeamLeftWarning_ = value;
    }

    private void setHighBeamLeftWarning(ExteriorLightWarning value) {
        this.highBeamLeftWarning_ = value.getNumber();
    }

    private void clearHighBeamLeftWarning() {
        this.highBeamLeftWarning_ = 0;
    }

    public int getHighBeamRightWarningValue() {
        return this.highBeamRightWarning_;
    }

    public ExteriorLightWarning getHighBeamRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.highBeamRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setHighBeamRightWarningValue(int value) {
        this.highBeamRightWarning_ = value;
    }

    private void setHighBeamRightWarning(ExteriorLightWarning value) {
        this.highBeamRightWarning_ = value.getNumber();
    }

    private void clearHighBeamRightWarning() {
        this.highBeamRightWarning_ = 0;
    }

    public int getLowBeamLeftWarningValue() {
        return this.lowBeamLeftWarning_;
    }

    public ExteriorLightWarning getLowBeamLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.lowBeamLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setLowBeamLeftWarningValue(int value) {
        this.lowBeamLeftWarning_ = value;
    }

    private void setLowBeamLeftWarning(ExteriorLightWarning value) {
        this.lowBeamLeftWarning_ = value.getNumber();
    }

    private void clearLowBeamLeftWarning() {
        this.lowBeamLeftWarning_ = 0;
    }

    public int getLowBeamRightWarningValue() {
        return this.lowBeamRightWarning_;
    }

    public ExteriorLightWarning getLowBeamRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.lowBeamRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setLowBeamRightWarningValue(int value) {
        this.lowBeamRightWarning_ = value;
    }

    private void setLowBeamRightWarning(ExteriorLightWarning value) {
        this.lowBeamRightWarning_ = value.getNumber();
    }

    private void clearLowBeamRightWarning() {
        this.lowBeamRightWarning_ = 0;
    }

    public int getDaytimeRunningLightLeftWarningValue() {
        return this.daytimeRunningLightLeftWarning_;
    }

    public ExteriorLightWarning getDaytimeRunningLightLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.daytimeRunningLightLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setDaytimeRunningLightLeftWarningValue(int value) {
        this.daytimeRunningLightLeftWarning_ = value;
    }

    private void setDaytimeRunningLightLeftWarning(ExteriorLightWarning value) {
        this.daytimeRunningLightLeftWarning_ = value.getNumber();
    }

    private void clearDaytimeRunningLightLeftWarning() {
        this.daytimeRunningLightLeftWarning_ = 0;
    }

    public int getDaytimeRunningLightRightWarningValue() {
        return this.daytimeRunningLightRightWarning_;
    }

    public ExteriorLightWarning getDaytimeRunningLightRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.daytimeRunningLightRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setDaytimeRunningLightRightWarningValue(int value) {
        this.daytimeRunningLightRightWarning_ = value;
    }

    private void setDaytimeRunningLightRightWarning(ExteriorLightWarning value) {
        this.daytimeRunningLightRightWarning_ = value.getNumber();
    }

    private void clearDaytimeRunningLightRightWarning() {
        this.daytimeRunningLightRightWarning_ = 0;
    }

    public int getTurnIndicationFrontLeftWarningValue() {
        return this.turnIndicationFrontLeftWarning_;
    }

    public ExteriorLightWarning getTurnIndicationFrontLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.turnIndicationFrontLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setTurnIndicationFrontLeftWarningValue(int value) {
        this.turnIndicationFrontLeftWarning_ = value;
    }

    private void setTurnIndicationFrontLeftWarning(ExteriorLightWarning value) {
        this.turnIndicationFrontLeftWarning_ = value.getNumber();
    }

    private void clearTurnIndicationFrontLeftWarning() {
        this.turnIndicationFrontLeftWarning_ = 0;
    }

    public int getTurnIndicationFrontRightWarningValue() {
        return this.turnIndicationFrontRightWarning_;
    }

    public ExteriorLightWarning getTurnIndicationFrontRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.turnIndicationFrontRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setTurnIndicationFrontRightWarningValue(int value) {
        this.turnIndicationFrontRightWarning_ = value;
    }

    private void setTurnIndicationFrontRightWarning(ExteriorLightWarning value) {
        this.turnIndicationFrontRightWarning_ = value.getNumber();
    }

    private void clearTurnIndicationFrontRightWarning() {
        this.turnIndicationFrontRightWarning_ = 0;
    }

    public int getTurnIndicationRearLeftWarningValue() {
        return this.turnIndicationRearLeftWarning_;
    }

    public ExteriorLightWarning getTurnIndicationRearLeftWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.turnIndicationRearLeftWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setTurnIndicationRearLeftWarningValue(int value) {
        this.turnIndicationRearLeftWarning_ = value;
    }

    private void setTurnIndicationRearLeftWarning(ExteriorLightWarning value) {
        this.turnIndicationRearLeftWarning_ = value.getNumber();
    }

    private void clearTurnIndicationRearLeftWarning() {
        this.turnIndicationRearLeftWarning_ = 0;
    }

    public int getTurnIndicationRearRightWarningValue() {
        return this.turnIndicationRearRightWarning_;
    }

    public ExteriorLightWarning getTurnIndicationRearRightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.turnIndicationRearRightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setTurnIndicationRearRightWarningValue(int value) {
        this.turnIndicationRearRightWarning_ = value;
    }

    private void setTurnIndicationRearRightWarning(ExteriorLightWarning value) {
        this.turnIndicationRearRightWarning_ = value.getNumber();
    }

    private void clearTurnIndicationRearRightWarning() {
        this.turnIndicationRearRightWarning_ = 0;
    }

    public int getRegistrationPlateLightWarningValue() {
        return this.registrationPlateLightWarning_;
    }

    public ExteriorLightWarning getRegistrationPlateLightWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.registrationPlateLightWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setRegistrationPlateLightWarningValue(int value) {
        this.registrationPlateLightWarning_ = value;
    }

    private void setRegistrationPlateLightWarning(ExteriorLightWarning value) {
        this.registrationPlateLightWarning_ = value.getNumber();
    }

    private void clearRegistrationPlateLightWarning() {
        this.registrationPlateLightWarning_ = 0;
    }

    public int getSideMarkLightsWarningValue() {
        return this.sideMarkLightsWarning_;
    }

    public ExteriorLightWarning getSideMarkLightsWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.sideMarkLightsWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setSideMarkLightsWarningValue(int value) {
        this.sideMarkLightsWarning_ = value;
    }

    private void setSideMarkLightsWarning(ExteriorLightWarning value) {
        this.sideMarkLightsWarning_ = value.getNumber();
    }

    private void clearSideMarkLightsWarning() {
        this.sideMarkLightsWarning_ = 0;
    }

    public int getHazardLightsWarningValue() {
        return this.hazardLightsWarning_;
    }

    public ExteriorLightWarning getHazardLightsWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.hazardLightsWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setHazardLightsWarningValue(int value) {
        this.hazardLightsWarning_ = value;
    }

    private void setHazardLightsWarning(ExteriorLightWarning value) {
        this.hazardLightsWarning_ = value.getNumber();
    }

    private void clearHazardLightsWarning() {
        this.hazardLightsWarning_ = 0;
    }

    public int getReverseLightsWarningValue() {
        return this.reverseLightsWarning_;
    }

    public ExteriorLightWarning getReverseLightsWarning() {
        ExteriorLightWarning result = ExteriorLightWarning.forNumber(this.reverseLightsWarning_);
        return result == null ? ExteriorLightWarning.UNRECOGNIZED : result;
    }

    private void setReverseLightsWarningValue(int value) {
        this.reverseLightsWarning_ = value;
    }

    private void setReverseLightsWarning(ExteriorLightWarning value) {
        this.reverseLightsWarning_ = value.getNumber();
    }

    private void clearReverseLightsWarning() {
        this.reverseLightsWarning_ = 0;
    }

    public int getLowVoltageBatteryWarningValue() {
        return this.lowVoltageBatteryWarning_;
    }

    public LowVoltageBatteryWarning getLowVoltageBatteryWarning() {
        LowVoltageBatteryWarning result = LowVoltageBatteryWarning.forNumber(this.lowVoltageBatteryWarning_);
        return result == null ? LowVoltageBatteryWarning.UNRECOGNIZED : result;
    }

    private void setLowVoltageBatteryWarningValue(int value) {
        this.lowVoltageBatteryWarning_ = value;
    }

    private void setLowVoltageBatteryWarning(LowVoltageBatteryWarning value) {
        this.lowVoltageBatteryWarning_ = value.getNumber();
    }

    private void clearLowVoltageBatteryWarning() {
        this.lowVoltageBatteryWarning_ = 0;
    }

    public boolean hasFrontLeftPelsaVoKpa() {
        return (this.bitField0_ & 16) != 0;
    }

    public float getFrontLeftPelsaVoKpa() {
        return this.frontLeftPelsaVoKpa_;
    }

    private void setFrontLeftPelsaVoKpa(float value) {
        this.bitField0_ |= 16;
        this.frontLeftPelsaVoKpa_ = value;
    }

    private void clearFrontLeftPelsaVoKpa() {
        this.bitField0_ &= -17;
        this.frontLeftPelsaVoKpa_ = 0.0f;
    }

    public boolean hasFrontRightPelsaVoKpa() {
        return (this.bitField0_ & 32) != 0;
    }

    public float getFrontRightPelsaVoKpa() {
        return this.frontRightPelsaVoKpa_;
    }

    private void setFrontRightPelsaVoKpa(float value) {
        this.bitField0_ |= 32;
        this.frontRightPelsaVoKpa_ = value;
    }

    private void clearFrontRightPelsaVoKpa() {
        this.bitField0_ &= -33;
        this.frontRightPelsaVoKpa_ = 0.0f;
    }

    public boolean hasRearLeftPelsaVoKpa() {
        return (this.bitField0_ & 64) != 0;
    }

    public float getRearLeftPelsaVoKpa() {
        return this.rearLeftPelsaVoKpa_;
    }

    private void setRearLeftPelsaVoKpa(float value) {
        this.bitField0_ |= 64;
        this.rearLeftPelsaVoKpa_ = value;
    }

    private void clearRearLeftPelsaVoKpa() {
        this.bitField0_ &= -65;
        this.rearLeftPelsaVoKpa_ = 0.0f;
    }

    public boolean hasRearRightPelsaVoKpa() {
        return (this.bitField0_ & 128) != 0;
    }

    public float getRearRightPelsaVoKpa() {
        return this.rearRightPelsaVoKpa_;
    }

    private void setRearRightPelsaVoKpa(float value) {
        this.bitField0_ |= 128;
        this.rearRightPelsaVoKpa_ = value;
    }

    private void clearRearRightPelsaVoKpa() {
        this.bitField0_ &= -129;
        this.rearRightPelsaVoKpa_ = 0.0f;
    }

    public static Health parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Health parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Health parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Health parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Health parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Health parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Health parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Health parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Health parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return (Health) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static Health parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return (Health) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Health parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Health parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (Health) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static HealthBuilder newBuilder() {
        return (HealthBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static HealthBuilder newBuilder(Health prototype) {
        return (HealthBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Health();
            case NEW_BUILDER:
                return new HealthBuilder(null);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout for the lite runtime, followed by the field names in field order.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0)\0\u0001\u0001*)\0\0\0\u0001\u1009\0\u0002\u100b\u0001\u0003\u100b\u0002\u0004\u100b\u0003\u0005\f\u0006\f\u0007\f\b\f\t\f\n\f\u000b\f\f\f\r\f\u000e\f\u000f\f\u0010\f\u0011\f\u0012\f\u0013\f\u0014\f\u0015\f\u0016\f\u0017\f\u0018\f\u0019\f\u001a\f\u001b\f\u001c\f\u001e\f\u001f\f \f!\f\"\f#\f$\f%\f&\f'\u1001\u0004(\u1001\u0005)\u1001\u0006*\u1001\u0007", new Object[]{"bitField0_", "timestamp_", "engineHoursToService_", "daysToService_", "distanceToServiceKm_", "serviceWarning_", "brakeFluidLevelWarning_", "engineCoolantLevelWarning_", "oilLevelWarning_", "frontLeftPelsaVoWarning_", "frontRightPelsaVoWarning_", "rearLeftPelsaVoWarning_", "rearRightPelsaVoWarning_", "washerFluidLevelWarning_", "brakeLightLeftWarning_", "brakeLightCenterWarning_", "brakeLightRightWarning_", "fogLightFrontWarning_", "fogLightRearWarning_", "positionLightFrontLeftWarning_", "positionLightFrontRightWarning_", "positionLightRearLeftWarning_", "positionLightRearRightWarning_", "highBeamLeftWarning_", "highBeamRightWarning_", "lowBeamLeftWarning_", "lowBeamRightWarning_", "daytimeRunningLightLeftWarning_", "daytimeRunningLightRightWarning_", "turnIndicationFrontLeftWarning_", "turnIndicationFrontRightWarning_", "turnIndicationRearLeftWarning_", "turnIndicationRearRightWarning_", "registrationPlateLightWarning_", "sideMarkLightsWarning_", "hazardLightsWarning_", "reverseLightsWarning_", "lowVoltageBatteryWarning_", "frontLeftPelsaVoKpa_", "frontRightPelsaVoKpa_", "rearLeftPelsaVoKpa_", "rearRightPelsaVoKpa_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Health> parser = PARSER;
                if (parser == null) {
                    synchronized (Health.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(Health.class, DEFAULT_INSTANCE);
    }

    public static Health getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Health> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

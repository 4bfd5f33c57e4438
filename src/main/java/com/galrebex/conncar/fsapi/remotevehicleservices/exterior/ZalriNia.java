package com.galrebex.conncar.fsapi.remotevehicleservices.exterior;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

/**
 * Exterior status of the vehicle: central lock, doors, windows, sunroof, hood,
 * tailgate and tank lid.
 */
public final class ZalriNia extends
        GeneratedMessageLite<ZalriNia, ZalriNia.Builder> implements
        MessageLiteOrBuilder {
    public static final int CENTRAL_LOCK_FIELD_NUMBER = 1;
    private ExteriorDradaFenStatus dradaFen_;
    public static final int DOORS_FIELD_NUMBER = 2;
    private ExteriorDoorsStatus doors_;
    public static final int WINDOWS_FIELD_NUMBER = 3;
    private ExteriorWindowsStatus windows_;
    public static final int SUNROOF_FIELD_NUMBER = 4;
    private ExteriorSunroofStatus sunroof_;
    public static final int HOOD_FIELD_NUMBER = 5;
    private ExteriorHoodStatus hood_;
    public static final int TAILGATE_FIELD_NUMBER = 6;
    private ExteriorTailgateStatus tailgate_;
    public static final int TANK_LID_FIELD_NUMBER = 7;
    private ExteriorTankLidStatus tankLid_;

    private ZalriNia() {
    }

    private void clearDradaFen() {
        dradaFen_ = null;
    }

    private void clearDoors() {
        doors_ = null;
    }

    private void clearWindows() {
        windows_ = null;
    }

    private void clearSunroof() {
        sunroof_ = null;
    }

    private void clearHood() {
        hood_ = null;
    }

    private void clearTailgate() {
        tailgate_ = null;
    }

    private void clearTankLid() {
        tankLid_ = null;
    }

    public boolean hasDradaFen() {
        return dradaFen_ != null;
    }

    public ExteriorDradaFenStatus getDradaFen() {
        return dradaFen_ == null ? ExteriorDradaFenStatus.getDefaultInstance() : dradaFen_;
    }

    private void setDradaFen(ExteriorDradaFenStatus value) {
        value.getClass();
        dradaFen_ = value;
    }

    /**
     * Merges into the current value, or replaces it when it is unset or the default instance.
     */
    private void mergeDradaFen(ExteriorDradaFenStatus value) {
        value.getClass();
        if (dradaFen_ != null
                && dradaFen_
                != ExteriorDradaFenStatus.getDefaultInstance()) {
            dradaFen_
                    = ExteriorDradaFenStatus.newBuilder(dradaFen_).mergeFrom(value)
                    .buildPartial();
        } else {
            dradaFen_ = value;
        }
    }

    public boolean hasDoors() {
        return doors_ != null;
    }

    public ExteriorDoorsStatus getDoors() {
        return doors_ == null ? ExteriorDoorsStatus.getDefaultInstance() : doors_;
    }

    private void setDoors(ExteriorDoorsStatus value) {
        value.getClass();
        doors_ = value;
    }

    private void mergeDoors(ExteriorDoorsStatus value) {
        value.getClass();
        if (doors_ != null
                && doors_
                != ExteriorDoorsStatus.getDefaultInstance()) {
            doors_
                    = ExteriorDoorsStatus.newBuilder(doors_).mergeFrom(value)
                    .buildPartial();
        } else {
            doors_ = value;
        }
    }

    public boolean hasWindows() {
        return windows_ != null;
    }

    public ExteriorWindowsStatus getWindows() {
        return windows_ == null ? ExteriorWindowsStatus.getDefaultInstance() : windows_;
    }

    private void setWindows(ExteriorWindowsStatus value) {
        value.getClass();
        windows_ = value;
    }

    private void mergeWindows(ExteriorWindowsStatus value) {
        value.getClass();
        if (windows_ != null
                && windows_
                != ExteriorWindowsStatus.getDefaultInstance()) {
            windows_
                    = ExteriorWindowsStatus.newBuilder(windows_).mergeFrom(value)
                    .buildPartial();
        } else {
            windows_ = value;
        }
    }

    public boolean hasSunroof() {
        return sunroof_ != null;
    }

    public ExteriorSunroofStatus getSunroof() {
        return sunroof_ == null ? ExteriorSunroofStatus.getDefaultInstance() : sunroof_;
    }

    private void setSunroof(ExteriorSunroofStatus value) {
        value.getClass();
        sunroof_ = value;
    }

    private void mergeSunroof(ExteriorSunroofStatus value) {
        value.getClass();
        if (sunroof_ != null
                && sunroof_
                != ExteriorSunroofStatus.getDefaultInstance()) {
            sunroof_
                    = ExteriorSunroofStatus.newBuilder(sunroof_).mergeFrom(value)
                    .buildPartial();
        } else {
            sunroof_ = value;
        }
    }

    public boolean hasHood() {
        return hood_ != null;
    }

    public ExteriorHoodStatus getHood() {
        return hood_ == null ? ExteriorHoodStatus.getDefaultInstance() : hood_;
    }

    private void setHood(ExteriorHoodStatus value) {
        value.getClass();
        hood_ = value;
    }

    private void mergeHood(ExteriorHoodStatus value) {
        value.getClass();
        if (hood_ != null
                && hood_
                != ExteriorHoodStatus.getDefaultInstance()) {
            hood_
                    = ExteriorHoodStatus.newBuilder(hood_).mergeFrom(value)
                    .buildPartial();
        } else {
            hood_ = value;
        }
    }

    public boolean hasTailgate() {
        return tailgate_ != null;
    }

    public ExteriorTailgateStatus getTailgate() {
        return tailgate_ == null ? ExteriorTailgateStatus.getDefaultInstance() : tailgate_;
    }

    private void setTailgate(ExteriorTailgateStatus value) {
        value.getClass();
        tailgate_ = value;
    }

    private void mergeTailgate(ExteriorTailgateStatus value) {
        value.getClass();
        if (tailgate_ != null
                && tailgate_
                != ExteriorTailgateStatus.getDefaultInstance()) {
            tailgate_
                    = ExteriorTailgateStatus.newBuilder(
                    tailgate_).mergeFrom(value).buildPartial();
        } else {
            tailgate_ = value;
        }
    }

    public boolean hasTankLid() {
        return tankLid_ != null;
    }

    public ExteriorTankLidStatus getTankLid() {
        return tankLid_ == null ? ExteriorTankLidStatus.getDefaultInstance() : tankLid_;
    }

    private void setTankLid(ExteriorTankLidStatus value) {
        value.getClass();
        tankLid_ = value;
    }

    private void mergeTankLid(ExteriorTankLidStatus value) {
        value.getClass();
        if (tankLid_ != null
                && tankLid_
                != ExteriorTankLidStatus.getDefaultInstance()) {
            tankLid_
                    = ExteriorTankLidStatus.newBuilder(tankLid_).mergeFrom(value)
                    .buildPartial();
        } else {
            tankLid_ = value;
        }
    }

    public static ZalriNia parseFrom(
            java.nio.ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ZalriNia parseFrom(
            java.nio.ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZalriNia parseFrom(
            java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static ZalriNia parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZalriNia parseDelimitedFrom(java.io.InputStream input)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ZalriNia parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ZalriNia parseFrom(
            CodedInputStream data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ZalriNia parseFrom(
            CodedInputStream data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZalriNia parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ZalriNia parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ZalriNia parseFrom(
            byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static ZalriNia parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ZalriNia prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    ZalriNia, Builder> implements
            MessageLiteOrBuilder {
        // Construct using com.galrebex.conncar.fsapi.remotevehicleservices.exterior.ZalriNia.newBuilder()
        private Builder() {
            super(DEFAULT_INSTANCE);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new ZalriNia();
            }
            case NEW_BUILDER: {
                return new Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "dradaFen_",
                        "doors_",
                        "windows_",
                        "sunroof_",
                        "hood_",
                        "tailgate_",
                        "tankLid_",
                };
                String info =
                        "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\t\u0002\t" +
                                "\u0003\t\u0004\t\u0005\t\u0006\t\u0007\t";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<ZalriNia> parser = PARSER;
                if (parser == null) {
                    synchronized (ZalriNia.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                            DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }


    private static final ZalriNia DEFAULT_INSTANCE;
    static {
        // New instances are implicitly initialized to their default values, so we need to do nothing.
        DEFAULT_INSTANCE = new ZalriNia();
        GeneratedMessageLite.registerDefaultInstance(
                ZalriNia.class, DEFAULT_INSTANCE);
    }

    public static ZalriNia getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<ZalriNia> PARSER;

    public static Parser<ZalriNia> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
}

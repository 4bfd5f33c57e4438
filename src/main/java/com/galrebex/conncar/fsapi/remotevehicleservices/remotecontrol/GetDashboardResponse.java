package com.galrebex.conncar.fsapi.remotevehicleservices.remotecontrol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.galrebex.api.common.ResponseStatus;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.ConnectivityInfo;
import com.galrebex.conncar.fsapi.remotevehicleservices.status.DashboardStatus;

import java.io.InputStream;
import java.nio.ByteBuffer;

public final class GetDashboardResponse extends GeneratedMessageLite<GetDashboardResponse, GetDashboardResponse.DashboardResponseBuilder>
        implements
        MessageLiteOrBuilder {
    public static final int CONNECTIVITY_INFO_FIELD_NUMBER = 3;
    public static final int DASHBOARD_STATUS_FIELD_NUMBER = 2;
    private static final GetDashboardResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetDashboardResponse> PARSER = null;
    public static final int RESPONSE_STATUS_FIELD_NUMBER = 1;
    private ConnectivityInfo connectivityInfo_;
    private DashboardStatus dashboardStatus_;
    private ResponseStatus responseStatus_;

    static {
        GetDashboardResponse getDashboardResponse = new GetDashboardResponse();
        DEFAULT_INSTANCE = getDashboardResponse;
        GeneratedMessageLite.registerDefaultInstance(GetDashboardResponse.class, getDashboardResponse);
    }

    private GetDashboardResponse() {
    }

    private void clearConnectivityInfo() {
        this.connectivityInfo_ = null;
    }

    private void clearDashboardStatus() {
        this.dashboardStatus_ = null;
    }

    private void clearResponseStatus() {
        this.responseStatus_ = null;
    }

    public static GetDashboardResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConnectivityInfo(ConnectivityInfo connectivityInfo) {
        connectivityInfo.getClass();
        ConnectivityInfo connectivityInfo2 = this.connectivityInfo_;
        if (connectivityInfo2 == null || connectivityInfo2 == ConnectivityInfo.getDefaultInstance()) {
            this.connectivityInfo_ = connectivityInfo;
        } else {
            this.connectivityInfo_ = ConnectivityInfo.newBuilder(this.connectivityInfo_).mergeFrom(connectivityInfo).buildPartial();
        }
    }

    private void mergeDashboardStatus(DashboardStatus dashboardStatus) {
        dashboardStatus.getClass();
        DashboardStatus dashboardStatus2 = this.dashboardStatus_;
        if (dashboardStatus2 == null || dashboardStatus2 == DashboardStatus.getDefaultInstance()) {
            this.dashboardStatus_ = dashboardStatus;
        } else {
            this.dashboardStatus_ = DashboardStatus.newBuilder(this.dashboardStatus_).mergeFrom(dashboardStatus).buildPartial();
        }
    }

    private void mergeResponseStatus(ResponseStatus responseStatus) {
        responseStatus.getClass();
        ResponseStatus responseStatus2 = this.responseStatus_;
        if (responseStatus2 == null || responseStatus2 == ResponseStatus.getDefaultInstance()) {
            this.responseStatus_ = responseStatus;
        } else {
            this.responseStatus_ = ResponseStatus.newBuilder(this.responseStatus_).mergeFrom(responseStatus).buildPartial();
        }
    }

    public static DashboardResponseBuilder newBuilder() {
        return (DashboardResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetDashboardResponse parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetDashboardResponse parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<GetDashboardResponse> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConnectivityInfo(ConnectivityInfo connectivityInfo) {
        connectivityInfo.getClass();
        this.connectivityInfo_ = connectivityInfo;
    }

    private void setDashboardStatus(DashboardStatus dashboardStatus) {
        dashboardStatus.getClass();
        this.dashboardStatus_ = dashboardStatus;
    }

    private void setResponseStatus(ResponseStatus responseStatus) {
        responseStatus.getClass();
        this.responseStatus_ = responseStatus;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GetDashboardResponse();
            case NEW_BUILDER:
                return new DashboardResponseBuilder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\t\u0002\t\u0003\t", new Object[]{"responseStatus_", "dashboardStatus_", "connectivityInfo_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetDashboardResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetDashboardResponse.class) {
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

    public ConnectivityInfo getConnectivityInfo() {
        ConnectivityInfo connectivityInfo = this.connectivityInfo_;
        return connectivityInfo == null ? ConnectivityInfo.getDefaultInstance() : connectivityInfo;
    }

    public DashboardStatus getDashboardStatus() {
        DashboardStatus dashboardStatus = this.dashboardStatus_;
        return dashboardStatus == null ? DashboardStatus.getDefaultInstance() : dashboardStatus;
    }

    public ResponseStatus getResponseStatus() {
        ResponseStatus responseStatus = this.responseStatus_;
        return responseStatus == null ? ResponseStatus.getDefaultInstance() : responseStatus;
    }

    public boolean hasConnectivityInfo() {
        return this.connectivityInfo_ != null;
    }

    public boolean hasDashboardStatus() {
        return this.dashboardStatus_ != null;
    }

    public boolean hasResponseStatus() {
        return this.responseStatus_ != null;
    }

    public static final class DashboardResponseBuilder extends GeneratedMessageLite.Builder<GetDashboardResponse, DashboardResponseBuilder> implements MessageLiteOrBuilder {
        public DashboardResponseBuilder() {
            super(GetDashboardResponse.DEFAULT_INSTANCE);
        }
    }

    public static DashboardResponseBuilder newBuilder(GetDashboardResponse getDashboardResponse) {
        return (DashboardResponseBuilder) DEFAULT_INSTANCE.createBuilder(getDashboardResponse);
    }

    public static GetDashboardResponse parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetDashboardResponse parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static GetDashboardResponse parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static GetDashboardResponse parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static GetDashboardResponse parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static GetDashboardResponse parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static GetDashboardResponse parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static GetDashboardResponse parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static GetDashboardResponse parseFrom(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static GetDashboardResponse parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }
}

package com.galdetia.pocstar.common.bean.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class RTSVideo {
    private static final Descriptors.Descriptor internal_static_video_CallClientCancel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_video_CallClientCancel_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_video_CallClientResp_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_video_CallClientResp_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_video_CallClient_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_video_CallClient_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_video_GetChannelResp_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_video_GetChannelResp_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_video_GetChannel_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_video_GetChannel_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_video_UserMessage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_video_UserMessage_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner;
        // Serialized FileDescriptorProto of proto/video.proto
        String[] descriptorData = {"\n\u0011proto/video.proto\u0012\u0005video\"(\n\u000bUserMessage\u0012\f\n\u0004name\u0018\u0001 \u0001(\t\u0012\u000b\n\u0003msg\u0018\u0002 \u0001(\f\"\u0019\n\nGetChannel\u0012\u000b\n\u0003uid\u0018\u0001 \u0001(\r\"\u001d\n\u000eGetChannelResp\u0012\u000b\n\u0003url\u0018\u0001 \u0001(\t\"\u0019\n\nCallClient\u0012\u000b\n\u0003url\u0018\u0001 \u0001(\t\"*\n\u000eCallClientResp\u0012\u000b\n\u0003res\u0018\u0001 \u0001(\b\u0012\u000b\n\u0003url\u0018\u0002 \u0001(\t\"\u0012\n\u0010CallClientCancelB4\n(com.shanli.videocommunicate.support.beanB\bRTSVideo"};
        internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                RTSVideo.descriptor = fileDescriptor;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], internalDescriptorAssigner);
        internal_static_video_UserMessage_descriptor = getDescriptor().getMessageTypes().get(0);
        String[] userMessageFieldNames = {"Name", "Msg"};
        internal_static_video_UserMessage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_video_UserMessage_descriptor, userMessageFieldNames);
        internal_static_video_GetChannel_descriptor = getDescriptor().getMessageTypes().get(1);
        String[] getChannelFieldNames = {"Uid"};
        internal_static_video_GetChannel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_video_GetChannel_descriptor, getChannelFieldNames);
        internal_static_video_GetChannelResp_descriptor = getDescriptor().getMessageTypes().get(2);
        String[] getChannelRespFieldNames = {"Url"};
        internal_static_video_GetChannelResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_video_GetChannelResp_descriptor, getChannelRespFieldNames);
        internal_static_video_CallClient_descriptor = getDescriptor().getMessageTypes().get(3);
        String[] callClientFieldNames = {"Url"};
        internal_static_video_CallClient_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_video_CallClient_descriptor, callClientFieldNames);
        internal_static_video_CallClientResp_descriptor = getDescriptor().getMessageTypes().get(4);
        String[] callClientRespFieldNames = {"Res", "Url"};
        internal_static_video_CallClientResp_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_video_CallClientResp_descriptor, callClientRespFieldNames);
        internal_static_video_CallClientCancel_descriptor = getDescriptor().getMessageTypes().get(5);
        String[] callClientCancelFieldNames = new String[0];
        internal_static_video_CallClientCancel_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_video_CallClientCancel_descriptor, callClientCancelFieldNames);
    }

    private RTSVideo() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistryLite) {
    }

    public static final class CallClientCancel extends GeneratedMessageV3 implements CallClientCancelOrBuilder {
        @Deprecated
        public static final Parser<CallClientCancel> PARSER = new AbstractParser<CallClientCancel>() {
            @Override
            public CallClientCancel parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new CallClientCancel(codedInputStream, extensionRegistryLite);
            }
        };
        private static final CallClientCancel DEFAULT_INSTANCE = new CallClientCancel();
        private static final long serialVersionUID = 0;
        private byte memoizedIsInitialized;

        private CallClientCancel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CallClientCancel() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CallClientCancel(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        // Tag 0 marks the end of input; every tag is an unknown field here
                        if (readTag != 0 && parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                            continue;
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RTSVideo.internal_static_video_CallClientCancel_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RTSVideo.internal_static_video_CallClientCancel_fieldAccessorTable.ensureFieldAccessorsInitialized(CallClientCancel.class, Builder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int serializedSize = this.unknownFields.getSerializedSize() + 0;
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CallClientCancel)) {
                return super.equals(obj);
            }
            return this.unknownFields.equals(((CallClientCancel) obj).unknownFields);
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = ((getDescriptor().hashCode() + 779) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static CallClientCancel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static CallClientCancel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static CallClientCancel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static CallClientCancel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CallClientCancel parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static CallClientCancel parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static CallClientCancel parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static CallClientCancel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CallClientCancel parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CallClientCancel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CallClientCancel parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static CallClientCancel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CallClientCancel callClientCancel) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(callClientCancel);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CallClientCancelOrBuilder {
            public static final Descriptors.Descriptor getDescriptor() {
                return RTSVideo.internal_static_video_CallClientCancel_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RTSVideo.internal_static_video_CallClientCancel_fieldAccessorTable.ensureFieldAccessorsInitialized(CallClientCancel.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = CallClientCancel.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RTSVideo.internal_static_video_CallClientCancel_descriptor;
            }

            @Override
            public CallClientCancel getDefaultInstanceForType() {
                return CallClientCancel.getDefaultInstance();
            }

            @Override
            public CallClientCancel build() {
                CallClientCancel buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public CallClientCancel buildPartial() {
                CallClientCancel callClientCancel = new CallClientCancel(this);
                onBuilt();
                return callClientCancel;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof CallClientCancel) {
                    return mergeFrom((CallClientCancel) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CallClientCancel callClientCancel) {
                if (callClientCancel == CallClientCancel.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(callClientCancel.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CallClientCancel callClientCancel = null;
                try {
                    CallClientCancel parsePartialFrom = CallClientCancel.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    callClientCancel = (CallClientCancel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (callClientCancel != null) {
                        mergeFrom(callClientCancel);
                    }
                }
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        public static CallClientCancel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CallClientCancel> parser() {
            return PARSER;
        }

        @Override
        public Parser<CallClientCancel> getParserForType() {
            return PARSER;
        }

        @Override
        public CallClientCancel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CallClientCancelOrBuilder extends MessageOrBuilder {
    }

    public static final class CallClientResp extends GeneratedMessageV3 implements CallClientRespOrBuilder {
        public static final int RES_FIELD_NUMBER = 1;
        public static final int URL_FIELD_NUMBER = 2;
        private static final CallClientResp DEFAULT_INSTANCE = new CallClientResp();
        @Deprecated
        public static final Parser<CallClientResp> PARSER = new AbstractParser<CallClientResp>() {
            @Override
            public CallClientResp parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new CallClientResp(codedInputStream, extensionRegistryLite);
            }
        };
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private boolean res_;
        private volatile Object url_;

        private CallClientResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CallClientResp() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CallClientResp(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8: field 1 (res, varint)
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.res_ = codedInputStream.readBool();
                                continue;
                            }
                            // Tag 18: field 2 (url, length-delimited)
                            if (readTag == 18) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 2;
                                this.url_ = readBytes;
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RTSVideo.internal_static_video_CallClientResp_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RTSVideo.internal_static_video_CallClientResp_fieldAccessorTable.ensureFieldAccessorsInitialized(CallClientResp.class, Builder.class);
        }

        @Override
        public boolean hasRes() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public boolean getRes() {
            return this.res_;
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.url_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeBool(1, this.res_);
            }
            if ((this.bitField0_ & 2) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 2, this.url_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + CodedOutputStream.computeBoolSize(1, this.res_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += GeneratedMessageV3.computeStringSize(2, this.url_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CallClientResp)) {
                return super.equals(obj);
            }
            CallClientResp callClientResp = (CallClientResp) obj;
            if (hasRes() != callClientResp.hasRes()) {
                return false;
            }
            if ((!hasRes() || getRes() == callClientResp.getRes()) && hasUrl() == callClientResp.hasUrl()) {
                return (!hasUrl() || getUrl().equals(callClientResp.getUrl())) && this.unknownFields.equals(callClientResp.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasRes()) {
                hash = (((hash * 37) + 1) * 53) + Internal.hashBoolean(getRes());
            }
            if (hasUrl()) {
                hash = (((hash * 37) + 2) * 53) + getUrl().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static CallClientResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static CallClientResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static CallClientResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static CallClientResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CallClientResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static CallClientResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static CallClientResp parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static CallClientResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CallClientResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CallClientResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CallClientResp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static CallClientResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CallClientResp callClientResp) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(callClientResp);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CallClientRespOrBuilder {
            private int bitField0_;
            private boolean res_;
            private Object url_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return RTSVideo.internal_static_video_CallClientResp_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RTSVideo.internal_static_video_CallClientResp_fieldAccessorTable.ensureFieldAccessorsInitialized(CallClientResp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = CallClientResp.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.res_ = false;
                this.bitField0_ &= -2;
                this.url_ = "";
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RTSVideo.internal_static_video_CallClientResp_descriptor;
            }

            @Override
            public CallClientResp getDefaultInstanceForType() {
                return CallClientResp.getDefaultInstance();
            }

            @Override
            public CallClientResp build() {
                CallClientResp buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public CallClientResp buildPartial() {
                CallClientResp callClientResp = new CallClientResp(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 1) != 0) {
                    callClientResp.res_ = this.res_;
                    toBitField0_ = 0 | 1;
                }
                if ((fromBitField0_ & 2) != 0) {
                    toBitField0_ |= 2;
                }
                callClientResp.url_ = this.url_;
                callClientResp.bitField0_ = toBitField0_;
                onBuilt();
                return callClientResp;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof CallClientResp) {
                    return mergeFrom((CallClientResp) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CallClientResp callClientResp) {
                if (callClientResp == CallClientResp.getDefaultInstance()) {
                    return this;
                }
                if (callClientResp.hasRes()) {
                    setRes(callClientResp.getRes());
                }
                if (callClientResp.hasUrl()) {
                    this.bitField0_ |= 2;
                    this.url_ = callClientResp.url_;
                    onChanged();
                }
                mergeUnknownFields(callClientResp.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CallClientResp callClientResp = null;
                try {
                    CallClientResp parsePartialFrom = CallClientResp.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    callClientResp = (CallClientResp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (callClientResp != null) {
                        mergeFrom(callClientResp);
                    }
                }
            }

            @Override
            public boolean hasRes() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public boolean getRes() {
                return this.res_;
            }

            public Builder setRes(boolean value) {
                this.bitField0_ |= 1;
                this.res_ = value;
                onChanged();
                return this;
            }

            public Builder clearRes() {
                this.bitField0_ &= -2;
                this.res_ = false;
                onChanged();
                return this;
            }

            @Override
            public boolean hasUrl() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString byteString = (ByteString) ref;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.url_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUrl(String value) {
                value.getClass();
                this.bitField0_ |= 2;
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.bitField0_ &= -3;
                this.url_ = CallClientResp.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.url_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        public static CallClientResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CallClientResp> parser() {
            return PARSER;
        }

        @Override
        public Parser<CallClientResp> getParserForType() {
            return PARSER;
        }

        @Override
        public CallClientResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CallClientRespOrBuilder extends MessageOrBuilder {
        boolean getRes();

        String getUrl();

        ByteString getUrlBytes();

        boolean hasRes();

        boolean hasUrl();
    }

    public static final class CallClient extends GeneratedMessageV3 implements CallClientOrBuilder {
        private static final CallClient DEFAULT_INSTANCE = new CallClient();
        @Deprecated
        public static final Parser<CallClient> PARSER = new AbstractParser<CallClient>() {
            @Override
            public CallClient parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new CallClient(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int URL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private volatile Object url_;

        private CallClient(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private CallClient() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CallClient(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10: field 1 (url, length-delimited)
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.url_ = readBytes;
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RTSVideo.internal_static_video_CallClient_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RTSVideo.internal_static_video_CallClient_fieldAccessorTable.ensureFieldAccessorsInitialized(CallClient.class, Builder.class);
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.url_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.url_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int computeStringSize = ((this.bitField0_ & 1) != 0 ? 0 + GeneratedMessageV3.computeStringSize(1, this.url_) : 0) + this.unknownFields.getSerializedSize();
            this.memoizedSize = computeStringSize;
            return computeStringSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CallClient)) {
                return super.equals(obj);
            }
            CallClient callClient = (CallClient) obj;
            if (hasUrl() != callClient.hasUrl()) {
                return false;
            }
            return (!hasUrl() || getUrl().equals(callClient.getUrl())) && this.unknownFields.equals(callClient.unknownFields);
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasUrl()) {
                hash = (((hash * 37) + 1) * 53) + getUrl().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static CallClient parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static CallClient parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static CallClient parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static CallClient parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static CallClient parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static CallClient parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static CallClient parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static CallClient parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CallClient parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static CallClient parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static CallClient parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static CallClient parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(CallClient callClient) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(callClient);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CallClientOrBuilder {
            private int bitField0_;
            private Object url_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return RTSVideo.internal_static_video_CallClient_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RTSVideo.internal_static_video_CallClient_fieldAccessorTable.ensureFieldAccessorsInitialized(CallClient.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = CallClient.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RTSVideo.internal_static_video_CallClient_descriptor;
            }

            @Override
            public CallClient getDefaultInstanceForType() {
                return CallClient.getDefaultInstance();
            }

            @Override
            public CallClient build() {
                CallClient buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public CallClient buildPartial() {
                CallClient callClient = new CallClient(this);
                int toBitField0_ = 1;
                if ((this.bitField0_ & 1) == 0) {
                    toBitField0_ = 0;
                }
                callClient.url_ = this.url_;
                callClient.bitField0_ = toBitField0_;
                onBuilt();
                return callClient;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof CallClient) {
                    return mergeFrom((CallClient) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(CallClient callClient) {
                if (callClient == CallClient.getDefaultInstance()) {
                    return this;
                }
                if (callClient.hasUrl()) {
                    this.bitField0_ |= 1;
                    this.url_ = callClient.url_;
                    onChanged();
                }
                mergeUnknownFields(callClient.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                CallClient callClient = null;
                try {
                    CallClient parsePartialFrom = CallClient.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    callClient = (CallClient) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (callClient != null) {
                        mergeFrom(callClient);
                    }
                }
            }

            @Override
            public boolean hasUrl() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString byteString = (ByteString) ref;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.url_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUrl(String value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.bitField0_ &= -2;
                this.url_ = CallClient.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.url_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        public static CallClient getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<CallClient> parser() {
            return PARSER;
        }

        @Override
        public Parser<CallClient> getParserForType() {
            return PARSER;
        }

        @Override
        public CallClient getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface CallClientOrBuilder extends MessageOrBuilder {
        String getUrl();

        ByteString getUrlBytes();

        boolean hasUrl();
    }

    public static final class GetChannelResp extends GeneratedMessageV3 implements GetChannelRespOrBuilder {
        private static final GetChannelResp DEFAULT_INSTANCE = new GetChannelResp();
        @Deprecated
        public static final Parser<GetChannelResp> PARSER = new AbstractParser<GetChannelResp>() {
            @Override
            public GetChannelResp parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new GetChannelResp(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int URL_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private volatile Object url_;

        private GetChannelResp(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetChannelResp() {
            this.memoizedIsInitialized = -1;
            this.url_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetChannelResp(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10: field 1 (url, length-delimited)
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.url_ = readBytes;
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RTSVideo.internal_static_video_GetChannelResp_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RTSVideo.internal_static_video_GetChannelResp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChannelResp.class, Builder.class);
        }

        @Override
        public boolean hasUrl() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getUrl() {
            Object ref = this.url_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.url_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getUrlBytes() {
            Object ref = this.url_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.url_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.url_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int computeStringSize = ((this.bitField0_ & 1) != 0 ? 0 + GeneratedMessageV3.computeStringSize(1, this.url_) : 0) + this.unknownFields.getSerializedSize();
            this.memoizedSize = computeStringSize;
            return computeStringSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetChannelResp)) {
                return super.equals(obj);
            }
            GetChannelResp getChannelResp = (GetChannelResp) obj;
            if (hasUrl() != getChannelResp.hasUrl()) {
                return false;
            }
            return (!hasUrl() || getUrl().equals(getChannelResp.getUrl())) && this.unknownFields.equals(getChannelResp.unknownFields);
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasUrl()) {
                hash = (((hash * 37) + 1) * 53) + getUrl().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static GetChannelResp parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static GetChannelResp parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static GetChannelResp parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static GetChannelResp parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static GetChannelResp parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static GetChannelResp parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static GetChannelResp parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static GetChannelResp parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GetChannelResp parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static GetChannelResp parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GetChannelResp parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static GetChannelResp parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetChannelResp getChannelResp) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(getChannelResp);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetChannelRespOrBuilder {
            private int bitField0_;
            private Object url_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return RTSVideo.internal_static_video_GetChannelResp_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RTSVideo.internal_static_video_GetChannelResp_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChannelResp.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GetChannelResp.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.url_ = "";
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RTSVideo.internal_static_video_GetChannelResp_descriptor;
            }

            @Override
            public GetChannelResp getDefaultInstanceForType() {
                return GetChannelResp.getDefaultInstance();
            }

            @Override
            public GetChannelResp build() {
                GetChannelResp buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public GetChannelResp buildPartial() {
                GetChannelResp getChannelResp = new GetChannelResp(this);
                int toBitField0_ = 1;
                if ((this.bitField0_ & 1) == 0) {
                    toBitField0_ = 0;
                }
                getChannelResp.url_ = this.url_;
                getChannelResp.bitField0_ = toBitField0_;
                onBuilt();
                return getChannelResp;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof GetChannelResp) {
                    return mergeFrom((GetChannelResp) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(GetChannelResp getChannelResp) {
                if (getChannelResp == GetChannelResp.getDefaultInstance()) {
                    return this;
                }
                if (getChannelResp.hasUrl()) {
                    this.bitField0_ |= 1;
                    this.url_ = getChannelResp.url_;
                    onChanged();
                }
                mergeUnknownFields(getChannelResp.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                GetChannelResp getChannelResp = null;
                try {
                    GetChannelResp parsePartialFrom = GetChannelResp.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    getChannelResp = (GetChannelResp) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (getChannelResp != null) {
                        mergeFrom(getChannelResp);
                    }
                }
            }

            @Override
            public boolean hasUrl() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getUrl() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    ByteString byteString = (ByteString) ref;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.url_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) ref;
            }

            @Override
            public ByteString getUrlBytes() {
                Object ref = this.url_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.url_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setUrl(String value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.url_ = value;
                onChanged();
                return this;
            }

            public Builder clearUrl() {
                this.bitField0_ &= -2;
                this.url_ = GetChannelResp.getDefaultInstance().getUrl();
                onChanged();
                return this;
            }

            public Builder setUrlBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.url_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        public static GetChannelResp getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetChannelResp> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetChannelResp> getParserForType() {
            return PARSER;
        }

        @Override
        public GetChannelResp getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface GetChannelRespOrBuilder extends MessageOrBuilder {
        String getUrl();

        ByteString getUrlBytes();

        boolean hasUrl();
    }

    public static final class GetChannel extends GeneratedMessageV3 implements GetChannelOrBuilder {
        private static final GetChannel DEFAULT_INSTANCE = new GetChannel();
        @Deprecated
        public static final Parser<GetChannel> PARSER = new AbstractParser<GetChannel>() {
            @Override
            public GetChannel parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new GetChannel(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int UID_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private byte memoizedIsInitialized;
        private int uid_;

        private GetChannel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private GetChannel() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private GetChannel(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 8: field 1 (uid, varint)
                            if (readTag == 8) {
                                this.bitField0_ |= 1;
                                this.uid_ = codedInputStream.readUInt32();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RTSVideo.internal_static_video_GetChannel_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RTSVideo.internal_static_video_GetChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChannel.class, Builder.class);
        }

        @Override
        public boolean hasUid() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public int getUid() {
            return this.uid_;
        }

        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                codedOutputStream.writeUInt32(1, this.uid_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int computeUInt32Size = ((this.bitField0_ & 1) != 0 ? 0 + CodedOutputStream.computeUInt32Size(1, this.uid_) : 0) + this.unknownFields.getSerializedSize();
            this.memoizedSize = computeUInt32Size;
            return computeUInt32Size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetChannel)) {
                return super.equals(obj);
            }
            GetChannel getChannel = (GetChannel) obj;
            if (hasUid() != getChannel.hasUid()) {
                return false;
            }
            return (!hasUid() || getUid() == getChannel.getUid()) && this.unknownFields.equals(getChannel.unknownFields);
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasUid()) {
                hash = (((hash * 37) + 1) * 53) + getUid();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static GetChannel parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static GetChannel parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static GetChannel parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static GetChannel parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static GetChannel parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static GetChannel parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static GetChannel parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static GetChannel parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GetChannel parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static GetChannel parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static GetChannel parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static GetChannel parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetChannel getChannel) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(getChannel);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetChannelOrBuilder {
            private int bitField0_;
            private int uid_;

            public static final Descriptors.Descriptor getDescriptor() {
                return RTSVideo.internal_static_video_GetChannel_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RTSVideo.internal_static_video_GetChannel_fieldAccessorTable.ensureFieldAccessorsInitialized(GetChannel.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = GetChannel.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.uid_ = 0;
                this.bitField0_ &= -2;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RTSVideo.internal_static_video_GetChannel_descriptor;
            }

            @Override
            public GetChannel getDefaultInstanceForType() {
                return GetChannel.getDefaultInstance();
            }

            @Override
            public GetChannel build() {
                GetChannel buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public GetChannel buildPartial() {
                GetChannel getChannel = new GetChannel(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 1;
                if ((fromBitField0_ & 1) != 0) {
                    getChannel.uid_ = this.uid_;
                } else {
                    toBitField0_ = 0;
                }
                getChannel.bitField0_ = toBitField0_;
                onBuilt();
                return getChannel;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof GetChannel) {
                    return mergeFrom((GetChannel) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(GetChannel getChannel) {
                if (getChannel == GetChannel.getDefaultInstance()) {
                    return this;
                }
                if (getChannel.hasUid()) {
                    setUid(getChannel.getUid());
                }
                mergeUnknownFields(getChannel.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                GetChannel getChannel = null;
                try {
                    GetChannel parsePartialFrom = GetChannel.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    getChannel = (GetChannel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (getChannel != null) {
                        mergeFrom(getChannel);
                    }
                }
            }

            @Override
            public boolean hasUid() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public int getUid() {
                return this.uid_;
            }

            public Builder setUid(int value) {
                this.bitField0_ |= 1;
                this.uid_ = value;
                onChanged();
                return this;
            }

            public Builder clearUid() {
                this.bitField0_ &= -2;
                this.uid_ = 0;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        public static GetChannel getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetChannel> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetChannel> getParserForType() {
            return PARSER;
        }

        @Override
        public GetChannel getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface GetChannelOrBuilder extends MessageOrBuilder {
        int getUid();

        boolean hasUid();
    }

    public static final class UserMessage extends GeneratedMessageV3 implements UserMessageOrBuilder {
        private static final UserMessage DEFAULT_INSTANCE = new UserMessage();
        @Deprecated
        public static final Parser<UserMessage> PARSER = new AbstractParser<UserMessage>() {
            @Override
            public UserMessage parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new UserMessage(codedInputStream, extensionRegistryLite);
            }
        };
        public static final int MSG_FIELD_NUMBER = 2;
        public static final int NAME_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private volatile Object name_;
        private ByteString msg_;
        private byte memoizedIsInitialized;

        private UserMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UserMessage() {
            this.memoizedIsInitialized = -1;
            this.name_ = "";
            this.msg_ = ByteString.EMPTY;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UserMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            extensionRegistryLite.getClass();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int readTag = codedInputStream.readTag();
                        if (readTag != 0) {
                            // Tag 10: field 1 (name, length-delimited)
                            if (readTag == 10) {
                                ByteString readBytes = codedInputStream.readBytes();
                                this.bitField0_ |= 1;
                                this.name_ = readBytes;
                                continue;
                            }
                            // Tag 18: field 2 (msg, length-delimited)
                            if (readTag == 18) {
                                this.bitField0_ |= 2;
                                this.msg_ = codedInputStream.readBytes();
                                continue;
                            }
                            if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, readTag)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return RTSVideo.internal_static_video_UserMessage_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return RTSVideo.internal_static_video_UserMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserMessage.class, Builder.class);
        }

        @Override
        public boolean hasName() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString byteString = (ByteString) ref;
            String stringUtf8 = byteString.toStringUtf8();
            if (byteString.isValidUtf8()) {
                this.name_ = stringUtf8;
            }
            return stringUtf8;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
            this.name_ = copyFromUtf8;
            return copyFromUtf8;
        }

        @Override
        public boolean hasMsg() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public ByteString getMsg() {
            return this.msg_;
        }

        @Override
        public final boolean isInitialized() {
            byte state = this.memoizedIsInitialized;
            if (state == 1) {
                return true;
            }
            if (state == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                GeneratedMessageV3.writeString(codedOutputStream, 1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                codedOutputStream.writeBytes(2, this.msg_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        @Override
        public int getSerializedSize() {
            int cached = this.memoizedSize;
            if (cached != -1) {
                return cached;
            }
            int size = 0;
            if ((this.bitField0_ & 1) != 0) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if ((this.bitField0_ & 2) != 0) {
                size += CodedOutputStream.computeBytesSize(2, this.msg_);
            }
            int serializedSize = size + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserMessage)) {
                return super.equals(obj);
            }
            UserMessage userMessage = (UserMessage) obj;
            if (hasName() != userMessage.hasName()) {
                return false;
            }
            if ((!hasName() || getName().equals(userMessage.getName())) && hasMsg() == userMessage.hasMsg()) {
                return (!hasMsg() || getMsg().equals(userMessage.getMsg())) && this.unknownFields.equals(userMessage.unknownFields);
            }
            return false;
        }

        @Override
        public int hashCode() {
            int cached = this.memoizedHashCode;
            if (cached != 0) {
                return cached;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasName()) {
                hash = (((hash * 37) + 1) * 53) + getName().hashCode();
            }
            if (hasMsg()) {
                hash = (((hash * 37) + 2) * 53) + getMsg().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static UserMessage parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static UserMessage parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistryLite);
        }

        public static UserMessage parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static UserMessage parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistryLite);
        }

        public static UserMessage parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static UserMessage parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistryLite);
        }

        public static UserMessage parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static UserMessage parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UserMessage parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static UserMessage parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistryLite);
        }

        public static UserMessage parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream);
        }

        public static UserMessage parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, codedInputStream, extensionRegistryLite);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserMessage userMessage) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(userMessage);
        }

        @Override
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Builder(builderParent);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserMessageOrBuilder {
            private int bitField0_;
            private ByteString msg_ = ByteString.EMPTY;
            private Object name_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return RTSVideo.internal_static_video_UserMessage_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return RTSVideo.internal_static_video_UserMessage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserMessage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean unused = UserMessage.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clear() {
                super.clear();
                this.name_ = "";
                this.bitField0_ &= -2;
                this.msg_ = ByteString.EMPTY;
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return RTSVideo.internal_static_video_UserMessage_descriptor;
            }

            @Override
            public UserMessage getDefaultInstanceForType() {
                return UserMessage.getDefaultInstance();
            }

            @Override
            public UserMessage build() {
                UserMessage buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            @Override
            public UserMessage buildPartial() {
                UserMessage userMessage = new UserMessage(this);
                int fromBitField0_ = this.bitField0_;
                int toBitField0_ = 0;
                if ((fromBitField0_ & 1) != 0) {
                    toBitField0_ = 0 | 1;
                }
                userMessage.name_ = this.name_;
                if ((fromBitField0_ & 2) != 0) {
                    toBitField0_ |= 2;
                }
                userMessage.msg_ = this.msg_;
                userMessage.bitField0_ = toBitField0_;
                onBuilt();
                return userMessage;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.setField(fieldDescriptor, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return super.clearField(fieldDescriptor);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return super.clearOneof(oneofDescriptor);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object value) {
                return super.setRepeatedField(fieldDescriptor, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return super.addRepeatedField(fieldDescriptor, value);
            }

            @Override
            public Builder mergeFrom(Message message) {
                if (message instanceof UserMessage) {
                    return mergeFrom((UserMessage) message);
                }
                super.mergeFrom(message);
                return this;
            }

            public Builder mergeFrom(UserMessage userMessage) {
                if (userMessage == UserMessage.getDefaultInstance()) {
                    return this;
                }
                if (userMessage.hasName()) {
                    this.bitField0_ |= 1;
                    this.name_ = userMessage.name_;
                    onChanged();
                }
                if (userMessage.hasMsg()) {
                    setMsg(userMessage.getMsg());
                }
                mergeUnknownFields(userMessage.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UserMessage userMessage = null;
                try {
                    UserMessage parsePartialFrom = UserMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                    if (parsePartialFrom != null) {
                        mergeFrom(parsePartialFrom);
                    }
                    return this;
                } catch (InvalidProtocolBufferException e) {
                    userMessage = (UserMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (userMessage != null) {
                        mergeFrom(userMessage);
                    }
                }
            }

            @Override
            public boolean hasName() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public String getName() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    ByteString byteString = (ByteString) ref;
                    String stringUtf8 = byteString.toStringUtf8();
                    if (byteString.isValidUtf8()) {
                        this.name_ = stringUtf8;
                    }
                    return stringUtf8;
                }
                return (String) ref;
            }

            @Override
            public ByteString getNameBytes() {
                Object ref = this.name_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) ref);
                this.name_ = copyFromUtf8;
                return copyFromUtf8;
            }

            public Builder setName(String value) {
                value.getClass();
                this.bitField0_ |= 1;
                this.name_ = value;
                onChanged();
                return this;
            }

            public Builder clearName() {
                this.bitField0_ &= -2;
                this.name_ = UserMessage.getDefaultInstance().getName();
                onChanged();
                return this;
            }

            public Builder setNameBytes(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 1;
                this.name_ = byteString;
                onChanged();
                return this;
            }

            @Override
            public boolean hasMsg() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public ByteString getMsg() {
                return this.msg_;
            }

            public Builder setMsg(ByteString byteString) {
                byteString.getClass();
                this.bitField0_ |= 2;
                this.msg_ = byteString;
                onChanged();
                return this;
            }

            public Builder clearMsg() {
                this.bitField0_ &= -3;
                this.msg_ = UserMessage.getDefaultInstance().getMsg();
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.setUnknownFields(unknownFieldSet);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return super.mergeUnknownFields(unknownFieldSet);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }
        }

        public static UserMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserMessage> parser() {
            return PARSER;
        }

        @Override
        public Parser<UserMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public UserMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface UserMessageOrBuilder extends MessageOrBuilder {
        ByteString getMsg();

        String getName();

        ByteString getNameBytes();

        boolean hasMsg();

        boolean hasName();
    }
}

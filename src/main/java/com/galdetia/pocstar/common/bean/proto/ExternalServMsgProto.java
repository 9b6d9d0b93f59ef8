package com.galdetia.pocstar.common.bean.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;

/**
 * 业务服务器的透传消息 ptt.serv.ExternalServMsg：msg 为 JSON（serviceType、type、data...）。
 *
 * The serialized form is protobuf's own: the descriptor is built here from a FileDescriptorProto
 * (no protoc here) and the message is written and parsed through GeneratedMessageV3's field
 * accessors, so only the getters and setters are hand-written.
 */
public final class ExternalServMsgProto {
    private static final Descriptors.Descriptor internal_static_ptt_serv_ExternalServMsg_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_ptt_serv_ExternalServMsg_fieldAccessorTable;
    private static final Descriptors.FileDescriptor descriptor;

    static {
        DescriptorProtos.FileDescriptorProto file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("ptt/serv.proto")
                .setPackage("ptt.serv")
                .setSyntax("proto3")
                .addMessageType(DescriptorProtos.DescriptorProto.newBuilder()
                        .setName("ExternalServMsg")
                        .addField(field("msg", 1, DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING)))
                .build();
        try {
            descriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[0]);
        } catch (Descriptors.DescriptorValidationException e) {
            throw new ExceptionInInitializerError(e);
        }
        internal_static_ptt_serv_ExternalServMsg_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_ptt_serv_ExternalServMsg_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_ptt_serv_ExternalServMsg_descriptor, new String[]{"Msg"});
    }

    private ExternalServMsgProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static DescriptorProtos.FieldDescriptorProto field(String name, int number,
                                                            DescriptorProtos.FieldDescriptorProto.Type type) {
        return DescriptorProtos.FieldDescriptorProto.newBuilder()
                .setName(name)
                .setNumber(number)
                .setLabel(DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL)
                .setType(type)
                .build();
    }

    /** Message ptt.serv.ExternalServMsg; written and read through the field accessor table. */
    public static final class ExternalServMsg extends GeneratedMessageV3 {
        private static final ExternalServMsg DEFAULT_INSTANCE = new ExternalServMsg();
        private static final Parser<ExternalServMsg> PARSER = new AbstractParser<ExternalServMsg>() {
            @Override
            public ExternalServMsg parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                Builder builder = newBuilder();
                try {
                    builder.mergeFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(builder.buildPartial());
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(builder.buildPartial());
                }
                return builder.buildPartial();
            }
        };
        private String msg_ = "";

        private ExternalServMsg() {
        }

        private ExternalServMsg(Builder builder) {
            super(builder);
            msg_ = builder.msg_;
        }

        public String getMsg() {
            return msg_;
        }

        public ByteString getMsgBytes() {
            return ByteString.copyFromUtf8(msg_);
        }

        public static ExternalServMsg parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder newBuilderForType(BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public Builder toBuilder() {
            return newBuilder().mergeFrom(this);
        }

        @Override
        public ExternalServMsg getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<ExternalServMsg> getParserForType() {
            return PARSER;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_ptt_serv_ExternalServMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(ExternalServMsg.class, Builder.class);
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> {
            private String msg_ = "";

            private Builder() {
            }

            private Builder(BuilderParent parent) {
                super(parent);
            }

            public String getMsg() {
                return msg_;
            }

            public Builder setMsg(String value) {
                msg_ = value;
                onChanged();
                return this;
            }

            public ByteString getMsgBytes() {
                return ByteString.copyFromUtf8(msg_);
            }

            public Builder setMsgBytes(ByteString value) {
                return setMsg(value.toStringUtf8());
            }

            public Builder clearMsg() {
                return setMsg("");
            }

            @Override
            public ExternalServMsg getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public ExternalServMsg build() {
                ExternalServMsg result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ExternalServMsg buildPartial() {
                ExternalServMsg result = new ExternalServMsg(this);
                onBuilt();
                return result;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return internal_static_ptt_serv_ExternalServMsg_fieldAccessorTable.ensureFieldAccessorsInitialized(ExternalServMsg.class, Builder.class);
            }
        }
    }
}

/*
 * Holds four log switches made through the nested Builder. The Builder starts with every switch
 * on, and its setters turn single ones on or off and return the Builder for chaining. build copies
 * the current values into a new SDKLogConfig. The constructor is private, so Builder is the only
 * way to create one.
 */
package com.dream.api.bean;

public class SDKLogConfig {
    public boolean isPrintSupportLog;
    public boolean isPrintNoSupportLog;
    public boolean isPrintTryCatchExceptionLog;
    public boolean isPrintAllLog;


    private SDKLogConfig(Builder builder) {
        this.isPrintSupportLog = builder.isPrintSupportLog;
        this.isPrintNoSupportLog = builder.isPrintNoSupportLog;
        this.isPrintTryCatchExceptionLog = builder.isPrintTryCatchExceptionLog;
        this.isPrintAllLog = builder.isPrintAllLog;
    }

    public static class Builder {
        private boolean isPrintSupportLog;
        private boolean isPrintNoSupportLog;
        private boolean isPrintTryCatchExceptionLog;
        private boolean isPrintAllLog;

        public Builder() {
//            初始化所有都打印日志
            this.isPrintSupportLog = true;
            this.isPrintNoSupportLog = true;
            this.isPrintTryCatchExceptionLog = true;
            this.isPrintAllLog = true;
        }

        public Builder setPrintSupportLog(boolean isPrintSupportLog) {
            this.isPrintSupportLog = isPrintSupportLog;
            return this;
        }

        public Builder setPrintNoSupportLog(boolean isPrintNoSupportLog) {
            this.isPrintNoSupportLog = isPrintNoSupportLog;
            return this;
        }

        public Builder setPrintTryCatchExceptionLog(boolean isPrintTryCatchExceptionLog) {
            this.isPrintTryCatchExceptionLog = isPrintTryCatchExceptionLog;
            return this;
        }

        public Builder setPrintAllLog(boolean isPrintAllLog) {
            this.isPrintAllLog = isPrintAllLog;
            return this;
        }

        /**
         * Each call copies the values at that moment, so later setter calls on the same Builder do
         * not change configs already built.
         */
        public SDKLogConfig build() {
            SDKLogConfig config = new SDKLogConfig(this);
            return config;
        }
    }

}

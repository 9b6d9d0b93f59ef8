/*
 * Gson model of a network test result. It has an overall ResultDTO with a score, a proposed pack
 * frame and result text, and a list of DetailDTO rows with per-test measurements. Numeric fields
 * are boxed Longs, so a key missing from the JSON stays null instead of 0. DetailDTO also derives
 * loss and disorder percentages from its counters.
 */
package com.galdetia.pocstar.common.bean.entity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

@Keep
public class NettestResultEntity {
    @SerializedName("result")
    public ResultDTO result;
    @SerializedName("detail")
    public List<DetailDTO> detail;

    @Keep
    public static class ResultDTO {
        @SerializedName("score")
        public Long score;
        @SerializedName("propose_pack_frame")
        public Long proposePackFrame;
        @SerializedName("result_txt")
        public String resultTxt;
    }

    @Keep
    public static class DetailDTO {
        @SerializedName("gprs")
        public Long gprs;
        @SerializedName("delay_avg")
        public Long delayAvg;
        @SerializedName("delay_multiple")
        public String delayMultiple;
        @SerializedName("shake_max")
        public Long shakeMax;
        @SerializedName("shake_avg")
        public Long shakeAvg;
        @SerializedName("shake_variance")
        public Long shakeVariance;
        @SerializedName("retry_count")
        public Long retryCount;
        @SerializedName("retry_fail")
        public Long retryFail;
        @SerializedName("pack_total")
        public Long packTotal;
        @SerializedName("pack_rule")
        public String packRule;
        @SerializedName("pack_lost")
        public Long packLost;
        @SerializedName("disorder")
        public Long disorder;
        @SerializedName("bandwidth")
        public Long bandwidth;
        @SerializedName("duration")
        public Long duration;
        @SerializedName("result_txt")
        public String resultTxt;
        @SerializedName("type")
        public String type;
        @SerializedName("score")
        public Long score;

        /**
         * 
         * @function:    丢包率
         * 
         */
        public int getLostPackRecent() {
            // Returns 0 when a counter is missing or the total is 0, which avoids a null unboxing
            // and a divide by zero. Otherwise the ratio is rounded half-up to two decimals before
            // scaling, giving a whole percent. Example: 7 lost of 300 gives 0.0233, then 0.02,
            // then 2. Example: 1 of 200 gives 0.005, then 0.01, then 1.
            if (packLost == null || packTotal == null || packTotal == 0) return 0;
            BigDecimal bigDecimalLost = new BigDecimal(packLost);
            BigDecimal bigDecimalTotal = new BigDecimal(packTotal);

            BigDecimal divide = bigDecimalLost.divide(bigDecimalTotal, 2, RoundingMode.HALF_UP);
            BigDecimal multiply = divide.multiply(new BigDecimal(100));

            return multiply.intValue();
        }

        /**
         * 
         * @function:    乱序率
         * 
         */
        public int getDisorderPackRecent() {
            // Same rounding as the loss rate, applied to disorder: 5 of 40 gives 0.125, then 0.13,
            // then 13.
            if (disorder == null || packTotal == null || packTotal == 0) return 0;
            BigDecimal bigDecimalDisorder = new BigDecimal(disorder);
            BigDecimal bigDecimalTotal = new BigDecimal(packTotal);

            BigDecimal divide = bigDecimalDisorder.divide(bigDecimalTotal, 2, RoundingMode.HALF_UP);
            BigDecimal multiply = divide.multiply(new BigDecimal(100));

            return multiply.intValue();
        }
    }
}

/*
 * Builds a SpannableStringBuilder in which every occurrence of a word in a text is given a
 * foreground colour, overlapping occurrences included. The colour is red unless another one is
 * passed. Matches are collected as start/end pairs in a first pass, then turned into
 * ForegroundColorSpans in a second.
 */
package com.obsatra.xin.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;
import java.util.List;

public class XinTextSpanUtil {

    /**
     * One match as a half-open range, where end is start plus the word length.
     */
    private static class Entity {
        public int start;
        public int end;

    }

    public static SpannableStringBuilder getSpecialWord(String text, String word ) {
        return XinTextSpanUtil.getSpecialWord(text, word, Color.RED);
    }

    public static SpannableStringBuilder getSpecialWord(String text, String word, int color) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableStringBuilder("");
        } else if (TextUtils.isEmpty(word)) {
            // An empty word returns the text uncoloured, and an empty text returns an empty
            // builder.
            return new SpannableStringBuilder(text);
        }
        List<Entity> entities = new ArrayList<>();
        int wl = 0;
        if (word.length() > 1) {
            wl = word.length() - 1;
        }
        // The bound stops at text.length() - word.length(), so substring never runs past the end,
        // and a word longer than the text gives no iterations. Overlaps are all found: text aaa
        // with word aa matches at 0 and 1, giving spans [0,2) and [1,3).
        for (int i = 0; i < text.length() - wl; i++) {
            if (TextUtils.equals(text.substring(i, i + word.length()), word)) {
                Entity entity = new Entity();
                entity.start = i;
                entity.end = i + word.length();
                entities.add(entity);
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        for (int i = 0; i < entities.size(); i++) {
            ssb.setSpan(new ForegroundColorSpan(color),
                    entities.get(i).start, entities.get(i).end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }
}

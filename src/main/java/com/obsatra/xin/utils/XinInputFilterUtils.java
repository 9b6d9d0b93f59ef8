/*
 * Installs input filters on an EditText: a maximum length, or a character filter that keeps only
 * digits, ASCII letters, common CJK ideographs and, if allowed, single spaces. Each add method
 * puts its filter first and drops any earlier filter of the same class, so repeated calls replace
 * rather than stack.
 */
package com.obsatra.xin.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import com.blankj.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class XinInputFilterUtils {
    public static void addLengthFilter(EditText editText, int maxLength) {
        List<InputFilter> inputFilters = new ArrayList<>();
        inputFilters.add(new InputFilter.LengthFilter(maxLength));
        for (InputFilter filter : editText.getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                inputFilters.add(filter);
            }
        }
        editText.setFilters(inputFilters.toArray(new InputFilter[0]));
    }

    public static void addTextFilter(EditText editText, boolean canSpace) {
        List<InputFilter> inputFilters = new ArrayList<>();
        inputFilters.add(new TextFilter(canSpace));
        for (InputFilter filter : editText.getFilters()) {
            if (!(filter instanceof TextFilter)) {
                inputFilters.add(filter);
            }
        }
        editText.setFilters(inputFilters.toArray(new InputFilter[0]));
    }

    private static class TextFilter implements InputFilter {
        private final boolean needSpace;

        public TextFilter(boolean needSpace) {
            this.needSpace = needSpace;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                if (ObjectUtils.isNotEmpty(source)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    // Scans all of source, not only start to end.
                    for (int i = 0; i < source.length(); i++) {
                        // isNumeric also accepts a lone sign, so '+' and '-' are excluded here to
                        // keep only digits.
                        if ((XinRegexUtils.isNumeric(source.charAt(i)) && source.charAt(i) != '+' && source.charAt(i) != '-') ||
                                        XinRegexUtils.isEnglish(source.charAt(i)) ||
                                        XinRegexUtils.isChinese(source.charAt(i))
                        ) {
                            stringBuilder.append(source.charAt(i));
                        } else if (needSpace && ObjectUtils.equals(" ", String.valueOf(source.charAt(i)))) {
                            // A leading space is kept only if the whole existing text does not end
                            // in a space; the end of dest is checked, not the text before dstart.
                            if (i == 0) {
                                if (!dest.toString().endsWith(" ")) {
                                    stringBuilder.append(source.charAt(i));
                                }
                            }else if (!ObjectUtils.equals(" ", String.valueOf(source.charAt(i-1)))) {
                                stringBuilder.append(source.charAt(i));
                            }
                        }
                    }
                    return stringBuilder;
                }
            } catch (Exception ignore) {
            }
            // An empty source or any exception returns source unchanged, so the input is accepted
            // as typed.
            return source;
        }
    }
}

package com.galdetia.pocstar.common.utils;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EtRegexUtils {
    public static final String REGEX_MOBILE_EXACT = "";


    private static final String NUMBER = "";
    private static final String LETTER = "";
    private static final String CAPITAL = "";
    private static final String CHARACTER = "";

    public static boolean containNumber(CharSequence str) {
        return matcher(NUMBER, str).find();
    }

    public static boolean containLetter(CharSequence str) {
        return matcher(LETTER, str).find();
    }

    public static boolean containCapital(CharSequence str) {
        return matcher(CAPITAL, str).find();
    }

    public static boolean containCharacter(CharSequence str) {
        return matcher(CHARACTER, str).find();
    }

    private static Matcher matcher(String regex, CharSequence str) {
        Pattern p = Pattern.compile(regex);
        return p.matcher(str.toString());
    }

    public static void addEmoJiCheck(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int start,
                                      int before, int count) {
                String old = cs.toString();
                String newStr = cs.subSequence(0, start) + old.substring(start + count);
                if (containsEmoJi(old.substring(start, start + count))) {
                    editText.setText(newStr);
                    // 光标移动到末尾
                    Spannable spanText = editText.getText();
                    if (spanText != null) {
                        Selection.setSelection(spanText, spanText.length());
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

        });
    }

    public static boolean containsEmoJi(String source) {
        if (!TextUtils.isEmpty(source)) {
            int len = source.length();

            for (int i = 0; i < len; i++) {
                char codePoint = source.charAt(i);
                int type = Character.getType(codePoint);

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return true;
                }
            }
        }
        return false;
    }


    public static boolean isMobileExact(CharSequence mobile) {
        if(isPhoneMatch(mobile)){
            return true;
        }
        if (mobile !=null && mobile.length() ==11) {
            char[] ch = mobile.toString().toCharArray();
            for (char c : ch) {
                if (!Character.isDigit(c))return false;
            }
            return true;
        }
        return false;
    }
    private static boolean isPhoneMatch(CharSequence mobile) {
        if(mobile!= null && mobile.length()>0){
            return java.util.regex.Pattern.matches(REGEX_MOBILE_EXACT, mobile);
        }
        return false;
    }
    public static boolean hasChinese(String name) {
        if(!TextUtils.isEmpty(name)){
            char[] cs = name.toCharArray() ;
            for( char c : cs){
                if( isChinese(c) ){
                    return  true;
                }
            }
        }
        return false;
    }
    public static boolean isCharacter(String name) {
        return !TextUtils.isEmpty(name) && !hasChinese(name) && !containNumber(name) && !containLetter(name) && !containCapital(name);
    }

    public static float px2sp(Context context, float pxValue){
        return (pxValue / context.getResources().getDisplayMetrics().scaledDensity+0.5f);
    }

    public static float setScale(float value){
        return setScale(1,value);
    }
    public static float setScale( int scaleTerm,float value){
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal b = bigDecimal.setScale(scaleTerm,BigDecimal.ROUND_HALF_UP);
        return b.floatValue();
    }
    /** 
     * 按SW 410换算后再乘以8/9
     */ 
    public static float getDefaultPx(float value){
        return value*160/420f * 8 / 9f;
    }
    public static float getSw410Px(float value){
        return (value*160/420f);
    }
    /** 
     * 判断中文字符
     */ 
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5;
    }

    private static boolean isEmoJiCharacter(char c) {
        return c == '\0' || c == '\t' || c == '\n' || c == '\r' || c >= ' ' && c <= '\ud7ff'
                || c >= '\ue000' && c <= '\ufffd';
    }

}

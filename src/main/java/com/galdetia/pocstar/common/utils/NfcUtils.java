/*
 * Reads data from NFC tags delivered through intents. readNfcTag handles only NDEF-discovered
 * intents: it takes the first record of the first NDEF message and decodes it as an NDEF text
 * record. readNfcUid turns the tag's identifier bytes into a hex string through ByteUtils and
 * flipHexStr. Unusable input gives "", but a record that is not well-known text yields null.
 */
package com.galdetia.pocstar.common.utils;

import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Parcelable;
import android.util.Log;

import com.galdetia.pocstar.common.biz.log.LogManger;

import java.util.Arrays;

public class NfcUtils {

    public static String readNfcTag(Intent intent) {
        if (NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            try {
                NdefMessage[] msgs = null;
                Parcelable[] rawMsgs = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
                if (rawMsgs != null) {
                    msgs = new NdefMessage[rawMsgs.length];
                    for (int i = 0; i < rawMsgs.length; i++) {
                        msgs[i] = (NdefMessage) rawMsgs[i];
                    }
                }
                // Only msgs[0] and its first record are read. An empty message array or record
                // array throws, and the catch below logs that and returns "". The
                // IllegalArgumentException from parseTextRecord is caught there as well.
                if (msgs != null) {
                    NdefRecord record = msgs[0].getRecords()[0];
                    String textRecord = parseTextRecord(record);
                    return textRecord;
                }
            } catch (Exception e) {
                LogManger.print(Log.ERROR, "LOG_TAG_PATROL", "readNfcTag=为空 " + e.getMessage());
            }
        }
        return "";
    }

    /**
     * 读取标签 UID，以十六进制字符串返回
     */
    public static String readNfcUid(Intent intent) {
        Tag detectedTag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (detectedTag == null) {
            return "";
        }

        byte[] id = detectedTag.getId();
        String uid = ByteUtils.byteArrayToHexString(id);
        uid = flipHexStr(uid);
        return uid;
    }

    /**
     * 按两位一组拼接十六进制字符串，末尾多出的单个字符会被丢弃
     * @param str  十六进制数据, 如“27D97D02”
     */
    public static String flipHexStr(String str) {
        StringBuilder result = new StringBuilder();
        // Copies the string two characters at a time in the same order. So "27D97D02" stays
        // "27D97D02", a trailing odd character is dropped ("ABC" gives "AB"), and an empty string
        // gives "".
        for (int i = 0; i <= str.length() - 2; i = i + 2) {
            result.append(new StringBuilder(str.substring(i, i + 2)));
        }
        return result.toString();
    }

    /**
     * Parse the NdefRecord in NDEF Message
     */
    private static String parseTextRecord(NdefRecord ndefRecord) {
        if (ndefRecord.getTnf() != NdefRecord.TNF_WELL_KNOWN ) {// tnf != 0x01
            return null;
        }

        if (!Arrays.equals(ndefRecord.getType(), NdefRecord.RTD_TEXT)) {
            return null;
        }
        try {
            byte[] payload = ndefRecord.getPayload();
            /*
             * payload[0] is the status byte: bit7 selects the text encoding
             * (0: UTF-8, 1: UTF-16), bits 5 to 0 are the length of the
             * language code that precedes the text.
             */
            String textEncoding = ((payload[0] & 0x80) == 0) ? "UTF-8" : "UTF-16";
            int languageCodeLength = payload[0] & 0x3f;
            // With status byte 0x02 the text is UTF-8 and starts at index 3, after the status byte
            // and a two-byte language code. It runs to the end of the payload.
            String text = new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
            return text;
        } catch (Exception e) {
            throw new IllegalArgumentException();
        }
    }

}

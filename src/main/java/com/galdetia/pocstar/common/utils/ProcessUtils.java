/*
 * Runs a shell command by starting "sh" and writing the command text to its standard input.
 */
package com.galdetia.pocstar.common.utils;

import java.io.DataOutputStream;
import java.io.IOException;

public class ProcessUtils {

    public static boolean shExec(String cmd) {
        DataOutputStream os = null;
        try {
            Process process = Runtime.getRuntime().exec("sh");
            os = new DataOutputStream(process.getOutputStream());
            // The method returns true once the bytes are flushed. It does not wait for the command
            // or check its result.
            os.writeBytes(cmd);
            os.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }
}

/*
 * Pairs a setter and a getter of an int function code for each of the A, B, PTT and M buttons, for
 * both short and long press, eight pairs in all. Every method, getInstance included, throws a
 * RuntimeException with "API not supported!", so no code can be stored or read back.
 */
package com.dream.autosdk.programmable;

/**
 * 
 * @FunctionTitle: Management of Programmed Push Buttons
 */
public class ProgramManager {

    /**
     * Private, so getInstance is the only outside path to an instance, and it throws before
     * creating one.
     */
    private ProgramManager() {
	}

    synchronized public static ProgramManager getInstance() {
        throw new RuntimeException("API not supported!");
    }

    /**
     * The func argument goes unread because the body throws first, and no range of valid codes is
     * enforced here.
     */
    public void setAProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getAProgram() {
        throw new RuntimeException("API not supported!");
    }

    public void setBProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getBProgram() {
        throw new RuntimeException("API not supported!");
    }

    public void setPttProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getPttProgram() {
        throw new RuntimeException("API not supported!");
    }
    
    public void setMProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getMProgram() {
        throw new RuntimeException("API not supported!");
    }
    
    /**
     * The long-press setters mirror the short-press ones and fail the same way.
     */
    public void setLongAProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getLongAProgram() {
        throw new RuntimeException("API not supported!");
    }

    public void setLongBProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getLongBProgram() {
        throw new RuntimeException("API not supported!");
    }

    public void setLongPttProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getLongPttProgram() {
        throw new RuntimeException("API not supported!");
    }

    public void setLongMProgram(int func) {
        throw new RuntimeException("API not supported!");
    }

    public int getLongMProgram() {
        throw new RuntimeException("API not supported!");
    }
}

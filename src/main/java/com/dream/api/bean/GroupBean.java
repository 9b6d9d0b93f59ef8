/*
 * Pairs a number string with an allowed flag; both fields are package-private, so code outside the
 * package must use the getters and setters.
 */
package com.dream.api.bean;

public class GroupBean {
    boolean isAllowed;
    String num;

    public GroupBean(boolean isAllowed, String num) {
        this.num = num;
        this.isAllowed = isAllowed;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isAllowed() {
        return isAllowed;
    }

    public void setAllowed(boolean allowed) {
        isAllowed = allowed;
    }
}

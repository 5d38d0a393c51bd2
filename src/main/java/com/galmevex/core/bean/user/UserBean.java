/*
 * A plain holder of the logged-in user's phone, utoken and loginTime. It is filled by fastjson and
 * read through its getters.
 */
package com.galmevex.core.bean.user;

/**
 * The logged-in user as the login answer gives it (fastjson bean).
 */
public class UserBean {
    private String phone;
    private String utoken;
    private long loginTime;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUtoken() {
        return utoken;
    }

    public void setUtoken(String utoken) {
        this.utoken = utoken;
    }

    public long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }
}

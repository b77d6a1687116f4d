/*
 * Parsed server reply; status and code read 0 when the reply omits them.
 */
package com.velrivel.meishi.bean;

/**
 * 登录服务的应答：登录、注册、重置密码都用它（code/status 为 200 表示成功）。
 */
public class LoginBean {
    public int status;
    public int code;
    public String app_token;
    public String msg;
}

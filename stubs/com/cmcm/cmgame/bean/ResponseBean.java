// Stand-in for the cmgame game SDK (not rebuilt; its servers are not used): a server reply with code, message and data.
package com.cmcm.cmgame.bean;

public class ResponseBean<T> {
    private int code = -1;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}

package com.belrarex.xfzmsz.bean;

/**
 * 接口返回的公共字段：status 为 200 表示成功，否则 message 为失败原因
 */
public class BaseModel {
    public static final int SUCCESS = 200;

    private int status;
    private String message;

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

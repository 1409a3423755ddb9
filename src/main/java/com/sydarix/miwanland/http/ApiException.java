/*
 * Unchecked exception that carries a server error message, a numeric code and an optional time
 * string; getters read them back and setters can change the code and time after construction.
 */
package com.sydarix.miwanland.http;

public class ApiException extends RuntimeException {
    private int errorCode;
    private String message;
    private String time;

    /**
     * Uses -1 as the code when none is given; time stays null here and in the two-argument form.
     */
    public ApiException(String message) {
        this.errorCode = -1;
        this.message = message;
    }

    public ApiException(String message, int errorCode) {
        this.message = message;
        this.errorCode = errorCode;
    }

    public ApiException(String message, int errorCode, String time) {
        this.message = message;
        this.errorCode = errorCode;
        this.time = time;
    }

    private String getApiExceptionMessage(int i) {
        String message = "未知错误";
        this.message = message;
        return message;
    }

    public int getCode() {
        return this.errorCode;
    }

    /**
     * Returns the field rather than Throwable's own message, which stays null because no
     * constructor passes the text to super.
     */
    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    public String getTime() {
        return this.time;
    }

    public void setCode(int i) {
        this.errorCode = i;
    }

    public void setTime(String str) {
        this.time = str;
    }
}

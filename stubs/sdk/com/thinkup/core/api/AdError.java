// Stand-in for the ThinkUp ad SDK's ad error (com.thinkup.core.api.AdError): a code and a description.
// Stand-in ads do not fail, so none is made here; the type is what the listeners name.
package com.thinkup.core.api;

public class AdError {
    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code:[ " + code + " ]desc:[ " + desc + " ]";
    }

    public void printStackTrace() {
        System.err.println(getFullErrorInfo());
    }

    @Override
    public String toString() {
        return getFullErrorInfo();
    }
}

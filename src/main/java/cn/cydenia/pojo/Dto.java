/*
 * Carries five request fields as strings: application, goods, request id, request time and
 * signature. Jakarta Bean Validation requires each to be non-blank. The accessors let a JSON or
 * form binder fill it, and toString prints every field, the signature included.
 */
package cn.cydenia.pojo;

import jakarta.validation.constraints.NotBlank;

public class Dto {

    // 应用ID
    @NotBlank
    private String appId;

    // 商品ID
    @NotBlank
    private String goodsId;

    // 请求ID
    @NotBlank
    private String reqId;

    // 请求时间
    @NotBlank
    private String reqTime;

    // 签名
    @NotBlank
    private String sign;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public String getReqTime() {
        return reqTime;
    }

    public void setReqTime(String reqTime) {
        this.reqTime = reqTime;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String toString() {
        return "Dto{appId='" + appId + "', goodsId='" + goodsId + "', reqId='" + reqId
                + "', reqTime='" + reqTime + "', sign='" + sign + "'}";
    }
}

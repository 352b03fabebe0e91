// Stands in for com.baidu.mapapi.common.BaiduMapSDKException of the Baidu Map SDK (no registry serves it).
package com.baidu.mapapi.common;

public class BaiduMapSDKException extends RuntimeException {
    public BaiduMapSDKException(String message) {
        super(message);
    }
}

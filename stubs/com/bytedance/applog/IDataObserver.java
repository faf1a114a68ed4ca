package com.bytedance.applog;

/** Stand-in for the AppLog analytics SDK (no such SDK here): told the device id once it is known. */
public interface IDataObserver {
    void onIdLoaded(String did);
}

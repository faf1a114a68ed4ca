/*
 * Asks StrategyManager for its client with the given context and discards the returned value, so
 * all the work happens inside getClient.
 */
package com.bytedance.sdk.shortplay.detail;

import android.content.Context;

import com.bytedance.sdk.shortplay.strategy.StrategyManager;

/** Starts the remote settings fetch (/ps/shortplay/config) once init has succeeded. */
final class ConfigSync {
    static void start(Context context) {
        StrategyManager.getClient(context);
    }
}

/*
 * Adapts an AppLovin MAX app-open ad to the TradPlus splash adapter, either as a normal load or as
 * a client-to-server bid. loadCustomAd reads the placement and bidding settings and initializes
 * the SDK through MaxInitManager. requestSplash then creates and loads a MaxAppOpenAd, whose
 * events arrive in maxAdListener. getC2SBidding sets isC2SBidding first, so a successful load
 * reports its revenue to onC2STokenListener instead of the load listener. A later loadCustomAd
 * then finds isBiddingLoaded set and reports the ad that is already loaded. Load failures in both
 * modes go through loadFailed.
 */
package com.elneren.ads.adapter;

import android.content.Context;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.sdk.AppLovinSdk;
import com.tradplus.ads.base.adapter.TPBaseAdapter;
import com.tradplus.ads.base.adapter.TPInitMediation;
import com.tradplus.ads.base.adapter.TPShowAdapterListener;
import com.tradplus.ads.base.adapter.splash.TPSplashAdapter;
import com.tradplus.ads.base.common.TPError;

import fever.AdapterMarker;
import fever.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MaxSplash extends TPSplashAdapter implements AdapterMarker {
    private static final String TAG = "MaxSplash";
    private MaxAppOpenAd appOpenAd;
    /**
     * Floor price read from the local "key_hp" value when biddingMode is 1, and sent with the load
     * request.
     */
    private double highPrice;
    /**
     * Set once a bidding load succeeds, so requestSplash reuses that ad and loadCustomAd skips
     * re-reading the high price.
     */
    private boolean isBiddingLoaded;
    /**
     * Set by getC2SBidding and never cleared; while true, load results go to onC2STokenListener
     * rather than mLoadAdapterListener.
     */
    private boolean isC2SBidding;
    private AppLovinSdk mAppLovinSdk;
    private TPBaseAdapter.OnC2STokenListener onC2STokenListener;
    private String zoneId;
    /**
     * Stays 0 unless the server sends "bidding_mode"; only the value 1 turns on the high-price
     * path.
     */
    private int biddingMode = 0;
    /**
     * One listener is shared by every MaxAppOpenAd that requestSplash creates, so its callbacks
     * always act on the adapter's current listeners.
     */
    private final MaxAdListener maxAdListener = new MaxAdListener() {
        @Override // com.applovin.mediation.MaxAdListener
        public void onAdClicked(MaxAd maxAd) {
            Log.i(MaxSplash.TAG, "onAdClicked: ");
            TPShowAdapterListener showListener = MaxSplash.this.mShowListener;
            if (showListener != null) {
                showListener.onAdClicked();
            }
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
            String message;
            int code;
            // A null error is reported with code 0 and an empty message.
            if (maxError != null) {
                code = maxError.getCode();
                message = maxError.getMessage();
                Log.i(MaxSplash.TAG, "onAdDisplayFailed: code:" + code + " , mstg:" + message);
            } else {
                Log.i(MaxSplash.TAG, "onAdDisplayFailed: ");
                message = "";
                code = 0;
            }
            if (MaxSplash.this.mShowListener != null) {
                TPError error = new TPError("Didn't find valid adv.Show Failed");
                // The numeric code is sent as text, so code 5 becomes "5".
                error.setErrorCode(code + "");
                error.setErrorMessage(message);
                MaxSplash.this.mShowListener.onAdVideoError(error);
            }
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdDisplayed(MaxAd maxAd) {
            Log.i(MaxSplash.TAG, "onAdDisplayed: ");
            TPShowAdapterListener showListener = MaxSplash.this.mShowListener;
            if (showListener != null) {
                showListener.onAdShown();
            }
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdHidden(MaxAd maxAd) {
            Log.i(MaxSplash.TAG, "onAdHidden: ");
            TPShowAdapterListener showListener = MaxSplash.this.mShowListener;
            if (showListener != null) {
                showListener.onAdClosed();
            }
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdLoadFailed(String adUnitId, MaxError maxError) {
            if (maxError != null) {
                int code = maxError.getCode();
                MaxSplash.this.loadFailed(new TPError("Third-party network failed to provide an ad."), code + "", maxError.getMessage());
                return;
            }
            // Without a MaxError, both the code and the message passed on are empty strings.
            MaxSplash.this.loadFailed(new TPError("Third-party network failed to provide an ad."), "", "");
        }

        @Override // com.applovin.mediation.MaxAdListener
        public void onAdLoaded(MaxAd maxAd) {
            Log.i(MaxSplash.TAG, "onAdLoaded: ");
            // Bidding loads return a price instead of signalling loaded; the load listener is told
            // later, through requestSplash.
            if (MaxSplash.this.isC2SBidding) {
                if (MaxSplash.this.onC2STokenListener != null) {
                    MaxSplash.this.isBiddingLoaded = true;
                    double revenue = maxAd.getRevenue();
                    // In test mode a revenue of zero or less is replaced by 2.0, so a revenue of
                    // 0.0 is bid as 2.0.
                    if (MaxInitManager.getInstance().isTestMode() && revenue <= 0.0d) {
                        revenue = 2.0d;
                    }
                    Log.i(MaxSplash.TAG, "bid price: " + revenue);
                    HashMap hashMap = new HashMap();
                    hashMap.put("ecpm", Double.valueOf(revenue));
                    MaxSplash.this.onC2STokenListener.onC2SBiddingResult(hashMap);
                    return;
                }
                // With no token listener the result is dropped and isBiddingLoaded stays false.
                return;
            }
            MaxSplash maxSplash = MaxSplash.this;
            if (maxSplash.mLoadAdapterListener != null) {
                // The ad object is attached before loadAdapterLoaded so the listener can reach it.
                maxSplash.setNetworkObjectAd(maxSplash.appOpenAd);
                MaxSplash.this.mLoadAdapterListener.loadAdapterLoaded(null);
            }
        }
    };

    private void loadFailed(TPError error, String errorCode, String errorMessage) {
        LogUtil.logConcat("loadFailed: errorCode :", errorCode, ", errorMsg :", errorMessage, TAG);
        // While bidding, the TPError argument is ignored; only the code and message reach the
        // token listener.
        if (this.isC2SBidding) {
            TPBaseAdapter.OnC2STokenListener onC2STokenListener = this.onC2STokenListener;
            if (onC2STokenListener != null) {
                onC2STokenListener.onC2SBiddingFailed(errorCode, errorMessage);
                return;
            }
            return;
        }
        if (error != null && this.mLoadAdapterListener != null) {
            error.setErrorCode(errorCode);
            error.setErrorMessage(errorMessage);
            this.mLoadAdapterListener.loadAdapterLoadFailed(error);
        }
    }

    private void requestSplash() {
        // This is the second pass after a bid: the ad loaded during bidding is reported without a
        // new request.
        if (this.isC2SBidding && this.isBiddingLoaded) {
            if (this.mLoadAdapterListener != null) {
                setNetworkObjectAd(this.appOpenAd);
                this.mLoadAdapterListener.loadAdapterLoaded(null);
                return;
            }
            return;
        }
        // Each fresh request replaces appOpenAd, so clean, isReady and showAd act on the newest
        // instance.
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd(this.zoneId, this.mAppLovinSdk);
        this.appOpenAd = maxAppOpenAd;
        maxAppOpenAd.setListener(this.maxAdListener);
        // The high price is attached only in bidding mode 1.
        if (this.biddingMode == 1) {
            Log.i(TAG, "biddingMode is on , highPrice is " + this.highPrice);
            this.appOpenAd.setExtraParameter("jC7Fp", this.highPrice + "");
        }
        this.appOpenAd.loadAd();
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public void clean() {
        // appOpenAd is null if no request was ever made, so there is nothing to destroy.
        MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
        if (maxAppOpenAd != null) {
            maxAppOpenAd.destroy();
        }
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public void getC2SBidding(Context context, Map<String, Object> localParams, Map<String, String> serverParams, TPBaseAdapter.OnC2STokenListener onC2STokenListener) {
        // The listener and flag must be set before loadCustomAd, whose first check needs a load
        // listener or isC2SBidding to proceed.
        this.onC2STokenListener = onC2STokenListener;
        this.isC2SBidding = true;
        loadCustomAd(context, localParams, serverParams);
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public String getNetworkName() {
        return "Max";
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public String getNetworkVersion() {
        return AppLovinSdk.VERSION;
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public boolean isReady() {
        MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
        // A loaded ad still counts as not ready once the base class reports it as timed out.
        return maxAppOpenAd != null && maxAppOpenAd.isReady() && !isAdsTimeOut();
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public void loadCustomAd(final Context context, Map<String, Object> localParams, Map<String, String> serverParams) {
        // With neither listener there is no one to report to, so nothing is loaded.
        if (this.mLoadAdapterListener == null && !this.isC2SBidding) {
            return;
        }
        // Null or empty server params fall through to the configuration error at the end.
        if (serverParams != null && serverParams.size() > 0) {
            this.zoneId = serverParams.get("placementId");
            if (serverParams.containsKey("bidding_mode")) {
                // A value that is not an integer throws NumberFormatException out of this method.
                this.biddingMode = Integer.parseInt(serverParams.get("bidding_mode"));
            }
            if (this.biddingMode == 1) {
                Log.i(TAG, "biddingMode is on");
                // High-price checks are skipped once a bid has loaded, keeping the earlier
                // highPrice.
                if (localParams != null && localParams.size() > 0 && !this.isBiddingLoaded) {
                    Object highPriceValue = localParams.get("key_hp");
                    // A missing price fails only the bid; without a token listener the method
                    // returns with no callback.
                    if (highPriceValue == null) {
                        TPBaseAdapter.OnC2STokenListener onC2STokenListener = this.onC2STokenListener;
                        if (onC2STokenListener != null) {
                            onC2STokenListener.onC2SBiddingFailed("", "Have not high price.");
                            return;
                        }
                        return;
                    }
                    // The value must be a String, so "1.5" gives 1.5, while "0" parses to 0.0 and
                    // fails the bid below.
                    this.highPrice = Double.parseDouble((String) highPriceValue);
                    if (this.highPrice == 0.0d) {
                        TPBaseAdapter.OnC2STokenListener onC2STokenListener = this.onC2STokenListener;
                        if (onC2STokenListener != null) {
                            onC2STokenListener.onC2SBiddingFailed("", "Have not high price.");
                            return;
                        }
                        return;
                    }
                    Log.i(TAG, "hp: " + this.highPrice);
                }
            }
            // The callback may arrive later; success leads to requestSplash and failure to
            // loadFailed.
            MaxInitManager.getInstance().initSDK(context, localParams, serverParams, new TPInitMediation.InitCallback() {
                @Override // com.tradplus.ads.base.adapter.TPInitMediation.InitCallback
                public void onFailed(String code, String message) {
                    MaxSplash.this.loadFailed(new TPError("Third-party network SDK failed to init"), code, message);
                }

                @Override // com.tradplus.ads.base.adapter.TPInitMediation.InitCallback
                public void onSuccess() {
                    // Any throwable from the SDK lookup or the request is reported as "Unspecified
                    // error." with its message.
                    try {
                        MaxSplash.this.mAppLovinSdk = MaxInitManager.getInstance().getAppLovinSdk();
                        if (MaxSplash.this.mAppLovinSdk == null) {
                            MaxSplash.this.loadFailed(new TPError("Third-party network SDK failed to init"), "", "AppLovinSdk == null");
                        } else {
                            MaxSplash.this.requestSplash();
                        }
                    } catch (Throwable t) {
                        MaxSplash.this.loadFailed(new TPError("Unspecified error."), "", t.getLocalizedMessage());
                        t.printStackTrace();
                    }
                }
            });
            return;
        }
        loadFailed(new TPError("Native Network or Custom Event adapter was configured incorrectly."), "", "Native Network or Custom Event adapter was configured incorrectly.");
    }

    @Override // com.tradplus.ads.base.adapter.TPBaseAdapter
    public void showAd() {
        // Without a show listener nothing is shown, since no result could be reported.
        if (this.mShowListener == null) {
            return;
        }
        MaxAppOpenAd maxAppOpenAd = this.appOpenAd;
        if (maxAppOpenAd != null && this.zoneId != null) {
            // zoneId is passed to showAd as the placement.
            maxAppOpenAd.showAd(this.zoneId);
        } else {
            TPError error = new TPError("Unspecified error.");
            if (this.mShowListener != null) {
                error.setErrorMessage("showFailed: appOpenAd == null or zoneId == null");
                this.mShowListener.onAdVideoError(error);
            }
        }
    }
}

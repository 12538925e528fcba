package com.gu.mobileada;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

import org.json.JSONObject;

public class GudaAd {

    /**
     * These static fields are public and mutable, so any class can reassign them.
     */
    public static boolean isInit;
    public static ClassLoader mClassLoader;

    public static Application GuContext;

    static {
        // Class initialization runs this before the first static native call below.
        NativeUtil.classesInit0(107);
    }

    /**
     * Needs the Application rather than an Activity; the show methods take an Activity on each
     * call.
     */
    public static native void init(Application context, ClassLoader classLoader);

    public static native void setData(JSONObject object);

    public static native boolean getIsShowInsert();

    public static native void showJson(Activity activity, String json, ViewGroup selfAdView, GudaAdCallback gudaAdCallback);

    public static native void showBanner(Activity activity, ViewGroup selfAdView, GudaAdCallback gudaAdCallback);

    public static native int getBannerLoopTime();

    /**
     * Overloads taking site_id let the caller name a site; the shorter forms omit it.
     */
    public static native void showBanner(Activity activity, ViewGroup selfAdView, GudaAdCallback gudaAdCallback, String site_id);

    public static native void showInsert(Activity activity, GudaAdCallback gudaAdCallback);

    public static native void showInsert(Activity activity, GudaAdCallback gudaAdCallback, String site_id);

    public static native int getInsertRefreshTime();

    public static native void displayRewardVideoAd(Activity activity, GudaAdCallback sessionsCallback, String site_id);

    public static native void closeInsert(Activity activity);

    public static native void closeBanner(Activity activity);

    public static native void closeAd(Activity activity);

    public static native void dp(Activity activity, View view, float dp, float d);

}

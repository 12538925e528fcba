/*
 * A static facade that renders placeholder ads. Each banner or insert is a yellow TextView reading
 * "AD " plus a site id. Ads are tracked per Activity in weak maps, so each Activity has at most
 * one banner and one dialog. Configuration comes from a JSONObject passed to setData, and the site
 * id, insert switch and timing values are read from it with opt defaults. Show methods first close
 * that Activity's previous ad, then report through GudaAdCallback.onAdShow.
 */
package com.gu.mobileada;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gu.mobilead.GudaAdCallback;
import com.gu.pt.NativeUtil;

import org.json.JSONObject;

import java.util.WeakHashMap;

public class GudaAd {

    public static boolean isInit;
    public static ClassLoader mClassLoader;

    public static Application GuContext;

    /**
     * This starts empty, so until setData runs the reads return their defaults: an empty site id,
     * true for isShowInsert and 0 for both times.
     */
    static JSONObject data = new JSONObject();
    /**
     * Weak keys let a finished Activity's entry be collected without an explicit close.
     */
    static WeakHashMap<Activity, View> banners = new WeakHashMap<>();
    static WeakHashMap<Activity, AlertDialog> dialogs = new WeakHashMap<>();

    static {
        NativeUtil.classesInit0(107);
    }

    public static void init(Application context, ClassLoader classLoader) {
        GuContext = context;
        mClassLoader = classLoader;
        isInit = true;
    }

    public static void setData(JSONObject object) {
        data = object;
    }

    public static boolean getIsShowInsert() {
        return data.optBoolean("isShowInsert", true);
    }

    public static void showJson(Activity activity, String json, ViewGroup selfAdView, GudaAdCallback gudaAdCallback) {
        // A parse error, a missing site_id or an exception thrown inside showBanner reports
        // onAdShow(false) instead of propagating.
        try {
            showBanner(activity, selfAdView, gudaAdCallback, new JSONObject(json).getString("site_id"));
        } catch (Exception e) {
            gudaAdCallback.onAdShow(false);
        }
    }

    public static void showBanner(Activity activity, ViewGroup selfAdView, GudaAdCallback gudaAdCallback) {
        showBanner(activity, selfAdView, gudaAdCallback, data.optString("site_id"));
    }

    public static int getBannerLoopTime() {
        return data.optInt("bannerLoopTime");
    }

    public static void showBanner(Activity activity, ViewGroup selfAdView, GudaAdCallback gudaAdCallback, String site_id) {
        // Clearing any earlier banner first keeps one banner per Activity, both in the map and in
        // the layout.
        closeBanner(activity);
        banners.put(activity, ad(activity, site_id));
        selfAdView.addView(banners.get(activity));
        gudaAdCallback.onAdShow(true);
    }

    public static void showInsert(Activity activity, GudaAdCallback gudaAdCallback) {
        showInsert(activity, gudaAdCallback, data.optString("site_id"));
    }

    public static void showInsert(Activity activity, GudaAdCallback gudaAdCallback, String site_id) {
        // When isShowInsert is false, no dialog is built and the callback gets false at once.
        if (getIsShowInsert()) displayRewardVideoAd(activity, gudaAdCallback, site_id);
        else gudaAdCallback.onAdShow(false);
    }

    public static int getInsertRefreshTime() {
        return data.optInt("insertRefreshTime");
    }

    public static void displayRewardVideoAd(Activity activity, GudaAdCallback gudaAdCallback, String site_id) {
        closeInsert(activity);
        // The dismiss listener reports false whenever the dialog closes, including a close through
        // closeInsert. That false follows the true sent just after show.
        dialogs.put(activity, new AlertDialog.Builder(activity).setView(ad(activity, site_id))
                .setOnDismissListener(d -> gudaAdCallback.onAdShow(false)).show());
        gudaAdCallback.onAdShow(true);
    }

    public static void closeInsert(Activity activity) {
        AlertDialog dialog = dialogs.remove(activity);
        if (dialog != null) dialog.dismiss();
    }

    public static void closeBanner(Activity activity) {
        View view = banners.remove(activity);
        // The banner is removed from whatever parent it currently has, not necessarily from the
        // selfAdView it was added to.
        if (view != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    public static void closeAd(Activity activity) {
        closeInsert(activity);
        closeBanner(activity);
    }

    /**
     * Converts dp sizes to pixels by display density, truncating the result: 50dp at density 2.75
     * gives 137px. The view must already have layout params.
     */
    public static void dp(Activity activity, View view, float width, float height) {
        float density = activity.getResources().getDisplayMetrics().density;
        view.getLayoutParams().width = (int) (width * density);
        view.getLayoutParams().height = (int) (height * density);
        view.requestLayout();
    }

    static TextView ad(Activity activity, String site_id) {
        TextView view = new TextView(activity);
        view.setText("AD " + site_id);
        view.setBackgroundColor(Color.YELLOW);
        return view;
    }
}

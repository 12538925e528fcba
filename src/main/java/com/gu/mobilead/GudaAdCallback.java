/*
 * Callback contract for reporting whether an ad was shown.
 */
package com.gu.mobilead;

public interface GudaAdCallback {
    void onAdShow(boolean isShow);
}

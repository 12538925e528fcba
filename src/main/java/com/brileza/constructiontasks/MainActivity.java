/*
 * Builds a vertical layout with a status text and initialises the ad library. It then shows a
 * banner and attaches a floating button that opens an interstitial. Both ad calls share one
 * callback holder, whose subject is consumed into the status text.
 */
package com.brileza.constructiontasks;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gu.mobileada.GudaAd;
import com.valletor.privacy.DragFloatActionButton;

import app.ui.feedback.AdCallbackHolder;
import app.ui.feedback.BooleanTextConsumer;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GudaAd.init(getApplication(), getClassLoader());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView status = new TextView(this);
        layout.addView(status);
        setContentView(layout);
        AdCallbackHolder holder = new AdCallbackHolder();
        // Subscribe before any ad is shown, since a PublishSubject only passes on values emitted
        // after subscription.
        holder.subject.subscribe(new BooleanTextConsumer(holder, status));
        GudaAd.showBanner(this, layout, holder);
        DragFloatActionButton.attach(this, v -> GudaAd.showInsert(this, holder));
    }
}

/*
 * Turns each ad-visibility callback into a message for a handler bound to the main looper, passing
 * this holder with the flag.
 */
package app.ui.feedback;

import android.os.Looper;

import com.gu.mobilead.GudaAdCallback;

import io.reactivex.subjects.PublishSubject;

public class AdCallbackHolder implements GudaAdCallback {

    public final PublishSubject<Boolean> subject = PublishSubject.create();
    final MessageHandler handler = new MessageHandler(Looper.getMainLooper());

    @Override
    public void onAdShow(boolean isShow) {
        // The message's what is 1 when shown and 0 when not, and its obj is this holder.
        handler.obtainMessage(isShow ? 1 : 0, this).sendToTarget();
    }
}

/*
 * A Handler that turns Messages on its Looper into Boolean emissions on an AdCallbackHolder's
 * subject. A what of 1 emits true, and any other value emits false.
 */
package app.ui.feedback;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.gu.pt.NativeUtil;

public final class MessageHandler extends Handler {

    static {
        NativeUtil.classesInit0(89);
    }

    public MessageHandler(Looper looper) {
        super(looper);
    }

    /**
     * msg.obj must be an AdCallbackHolder, or the cast throws.
     */
    @Override
    public void handleMessage(Message msg) {
        ((AdCallbackHolder) msg.obj).subject.onNext(msg.what == 1);
    }
}

/*
 * An Rx consumer that mirrors a Boolean stream into a TextView: true shows the text "AD" and false
 * clears it.
 */
package app.ui.feedback;

import android.widget.TextView;

import com.gu.pt.NativeUtil;

import io.reactivex.functions.Consumer;

public class BooleanTextConsumer implements Consumer<Boolean> {

    public final TextView textView;
    public final AdCallbackHolder target;

    static {
        NativeUtil.classesInit0(61);
    }

    public BooleanTextConsumer(AdCallbackHolder target, TextView textView) {
        this.target = target;
        this.textView = textView;
    }

    @Override
    public void accept(Boolean aBoolean) {
        // The Boolean is unboxed here, so each emission must be non-null. RxJava 2 never emits
        // null values.
        textView.setText(aBoolean ? "AD" : "");
    }
}

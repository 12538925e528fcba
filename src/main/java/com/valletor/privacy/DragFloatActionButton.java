package com.valletor.privacy;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gu.pt.NativeUtil;

/**
 * Standard View constructor signatures, so XML layouts can inflate it.
 */
public class DragFloatActionButton extends ImageView {
    public static final String TAG = "DragButton";
    public int parentHeight;
    //是否移动了
    public boolean isDragging;
    public int lastX;
    public int lastY;

    public int downX;
    public int downY;
    public ViewGroup parentView;
    public int parentWidth;

    static {
        // Runs at class load, before attach or any touch reaches native code.
        NativeUtil.classesInit0(11);
    }

    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning true keeps later events of the same gesture coming to this view.
     */
    @Override
    public native boolean onTouchEvent(MotionEvent event);

    private native void adjustPosition(int rawX);

    public static native void attach(Activity activity, View.OnClickListener listener);
}

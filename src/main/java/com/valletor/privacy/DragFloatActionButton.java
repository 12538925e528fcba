/*
 * An ImageView the user can drag inside its parent. When released after a drag, it snaps to the
 * nearer left or right edge; a touch with no movement counts as a click instead. The start point
 * and parent size captured on ACTION_DOWN are reused by the later MOVE and UP events of the same
 * gesture. attach adds a 48dp square instance to an Activity's content.
 */
package com.valletor.privacy;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gu.pt.NativeUtil;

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

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates keep the deltas steady while the view itself moves under the
        // finger.
        int x = (int) event.getRawX(), y = (int) event.getRawY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = x;
            downY = lastY = y;
            isDragging = false;
            // The parent size is captured once per gesture, so the MOVE clamping uses the bounds
            // that held at touch-down.
            parentView = (ViewGroup) getParent();
            parentWidth = parentView.getWidth();
            parentHeight = parentView.getHeight();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Once any point differs from the down point, the gesture stays a drag until the next
            // ACTION_DOWN.
            isDragging |= x != downX || y != downY;
            // x is clamped to the range from 0 to parentWidth minus width. With a parent of 1080
            // and a width of 144, x stays between 0 and 936.
            setX(Math.max(0, Math.min(getX() + x - lastX, parentWidth - getWidth())));
            setY(Math.max(0, Math.min(getY() + y - lastY, parentHeight - getHeight())));
            lastX = x;
            lastY = y;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (isDragging) adjustPosition(x);
            else performClick();
        }
        return true;
    }

    private void adjustPosition(int rawX) {
        // Snaps by finger position rather than view position: rawX 400 in a 1080-wide parent is
        // below 540, so x becomes 0.
        setX(rawX < parentWidth / 2 ? 0 : parentWidth - getWidth());
    }

    public static void attach(Activity activity, View.OnClickListener listener) {
        DragFloatActionButton button = new DragFloatActionButton(activity);
        button.setOnClickListener(listener);
        button.setBackgroundColor(0xFF2196F3);
        // 48dp converted to pixels, so density 3 gives 144px.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        activity.addContentView(button, new ViewGroup.LayoutParams(size, size));
    }
}

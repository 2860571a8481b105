/*
 * Image view that forwards its touch presses to BamAnim. A press starts the down animation at the
 * touch point and keeps the int it returns, and a release or cancel hands that int back to the up
 * animation. The superb flag, toggled by openSuperb and closeSuperb, is passed along on each
 * press.
 */
package com.garlatia.hxitc.garlatia.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BamImageView extends AppCompatImageView {

    private boolean superb = false;
    private int pivot = 0;

    public BamImageView(Context context) {
        super(context);
        // Being clickable makes the base onTouchEvent consume ACTION_DOWN, so this view also
        // receives the UP or CANCEL that ends the animation.
        setClickable(true);
    }

    public BamImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    public BamImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setClickable(true);
    }

    public void openSuperb() {
        superb = true;
    }

    public void closeSuperb() {
        superb = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                pivot = BamAnim.startAnimDown(this, superb, event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                BamAnim.startAnimUp(BamImageView.this, pivot);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}

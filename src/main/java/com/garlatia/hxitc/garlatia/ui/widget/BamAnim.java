package com.garlatia.hxitc.garlatia.ui.widget;

import android.view.View;

/**
 * Press feedback for BamImageView. A press in the middle third (or any press in superb mode)
 * shrinks the view; a press near an edge tilts the view towards that edge. startAnimDown returns
 * which of the two it did, and startAnimUp undoes it.
 */
public class BamAnim {
    public static final int CENTER = 0;
    public static final int LEFT = 1;
    public static final int RIGHT = 2;
    public static final int TOP = 3;
    public static final int BOTTOM = 4;
    private static final float SCALE = 0.9f;
    private static final float TILT = 10f;
    private static final long DURATION = 100;

    public static int startAnimDown(View view, boolean superb, float x, float y) {
        int pivot = CENTER;
        if (!superb) {
            int w = view.getWidth();
            int h = view.getHeight();
            if (x < w / 3f) {
                pivot = LEFT;
            } else if (x > w * 2 / 3f) {
                pivot = RIGHT;
            } else if (y < h / 3f) {
                pivot = TOP;
            } else if (y > h * 2 / 3f) {
                pivot = BOTTOM;
            }
        }
        switch (pivot) {
            case LEFT:
                view.animate().rotationY(-TILT).setDuration(DURATION).start();
                break;
            case RIGHT:
                view.animate().rotationY(TILT).setDuration(DURATION).start();
                break;
            case TOP:
                view.animate().rotationX(TILT).setDuration(DURATION).start();
                break;
            case BOTTOM:
                view.animate().rotationX(-TILT).setDuration(DURATION).start();
                break;
            default:
                view.animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
                break;
        }
        return pivot;
    }

    public static void startAnimUp(View view, int pivot) {
        if (pivot == CENTER) {
            view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        } else {
            view.animate().rotationX(0f).rotationY(0f).setDuration(DURATION).start();
        }
    }
}

package com.garlatia.hxitc.garlatia.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A small picture that flies along a curve from the tapped item to the cart and then removes
 * itself. The caller adds it to the window's decor view and passes window coordinates.
 */
public class CurveImageView extends ImageView {
    private Point startPosition;
    private Point endPosition;

    public CurveImageView(Context context) {
        super(context);
        int size = (int) (30 * getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(size, size));
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setBitUrl(String url) {
        Glide.with(getContext()).load(url).into(this);
    }

    public void setStartPosition(Point startPosition) {
        this.startPosition = startPosition;
    }

    public void setEndPosition(Point endPosition) {
        this.endPosition = endPosition;
    }

    /**
     * Quadratic Bezier from start to end; the control point lies above the start, so the picture
     * first rises and then drops into the cart.
     */
    public void startBeizerAnimation() {
        final float controlX = (startPosition.x + endPosition.x) / 2f;
        final float controlY = Math.min(startPosition.y, endPosition.y) - 200;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = (float) animation.getAnimatedValue();
                float u = 1 - t;
                setX(u * u * startPosition.x + 2 * t * u * controlX + t * t * endPosition.x);
                setY(u * u * startPosition.y + 2 * t * u * controlY + t * t * endPosition.y);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (getParent() != null) {
                    ((ViewGroup) getParent()).removeView(CurveImageView.this);
                }
            }
        });
        animator.start();
    }
}

/*
 * The constructor draws the badge as a red pill 18dp tall with centred white text and gives it
 * FrameLayout params pinned to the top end corner, so the badge reaches that corner only inside a
 * FrameLayout, which setTargetView provides. Each text change decides visibility, and
 * setBadgeMargin moves the badge away from that corner.
 */
package com.garlatia.hxitc.garlatia.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A red count bubble laid over the top right corner of a target view. Empty text or "0" hides it.
 */
public class BadgeView extends TextView {

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        // A radius of 9dp is half the 18dp height, so the ends are round and a single digit inside
        // the 18dp minimum width gives a circle.
        background.setCornerRadius(dp(9));
        background.setColor(Color.RED);
        setBackground(background);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setMinWidth(dp(18));
        setPadding(dp(4), 0, dp(4), 0);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp(18), Gravity.END | Gravity.TOP));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Every setText overload ends here, so only the text decides visibility: "" and "0" hide
        // the badge, while "00" or " " stay visible.
        setVisibility(text == null || text.length() == 0 || "0".contentEquals(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Margins in dp, measured from the target's edges.
     */
    public void setBadgeMargin(int left, int top, int right, int bottom) {
        // The cast relies on the params set in the constructor; setTargetView adds the badge
        // without new params, so they stay FrameLayout params. Example: setBadgeMargin(0, 4, 4, 0)
        // at density 2 gives 8px top and right margins.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
        params.setMargins(dp(left), dp(top), dp(right), dp(bottom));
        setLayoutParams(params);
    }

    /**
     * Puts the badge over target. A target whose parent is not a FrameLayout is first wrapped in
     * one that takes its place and wraps both.
     */
    public void setTargetView(View target) {
        // Leaving the old parent first lets a second call move the badge to a new target; a null
        // target then just removes it.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // A target that has no parent yet gets no badge.
        if (target == null || target.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof FrameLayout) {
            parent.addView(this);
            return;
        }
        // The slot and params are read before removeView so the new container can take the
        // target's exact place and size.
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams targetParams = target.getLayoutParams();
        parent.removeView(target);
        FrameLayout container = new FrameLayout(getContext());
        // With params, the target fills the container, and the container takes the target's old
        // params, so the space the target used stays the same.
        container.addView(target, targetParams == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this);
        parent.addView(container, index, targetParams == null
                ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : targetParams);
    }

    private int dp(int value) {
        // The cast truncates: 4dp at density 2.625 is 10.5, which becomes 10px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}

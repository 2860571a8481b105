// Stand-in for the XL MyRatingBar: a five-star indicator (android.widget.RatingBar) whose setStar sets the rating.
package com.xl.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class MyRatingBar extends RatingBar {
    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setNumStars(5);
        setStepSize(1f);
        setIsIndicator(true);
    }

    public void setStar(float star) {
        setRating(star);
    }
}

/*
 * Shows one feature entry as a clickable row: the constructor inflates the item layout into this
 * view, onFinishInflate finds its two text views, and setFeatureData copies a FeatureItem's pin
 * and name into them.
 */
package com.garlatia.hxitc.garlatia.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.garlatia.hxitc.garlatia.R
import com.garlatia.hxitc.garlatia.home.model.FeatureItem

class FeatureView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    private var nameTxt: TextView? = null
    private var pinTxt: TextView? = null

    init {
        isClickable = true
        isFocusable = true
        // Clears any existing children so that the inflated layout is the only content.
        removeAllViews()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.item_layout_feature, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only when this view is itself inflated from XML, so these
        // references stay null for a view built in code.
        pinTxt = findViewById(R.id.feature_pin)
        nameTxt = findViewById(R.id.feature_name)
    }

    fun setFeatureData(featureData: FeatureItem) {
        // The safe calls leave the text unchanged while a reference is still null.
        pinTxt?.apply {
            text = featureData.pin
        }
        nameTxt?.apply {
            text = featureData.name
        }
    }
}

package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

/**
 * Stand-in for XMarqueeView (no registry reached here serves it), with the member the app calls:
 * it flips through the adapter's item views, one every three seconds.
 */
public class XMarqueeView extends ViewFlipper {

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setAdapter(XMarqueeViewAdapter<?> adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            View view = adapter.onCreateView(this);
            adapter.onBindView(this, view, i);
            addView(view);
        }
        if (getChildCount() > 1) {
            startFlipping();
        }
    }
}

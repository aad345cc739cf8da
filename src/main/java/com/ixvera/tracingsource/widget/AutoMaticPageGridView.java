/*
 * Changes only measurement; the width spec passes through unchanged.
 */
package com.ixvera.tracingsource.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 首页菜单宫格：在滚动布局里展开全部行
 */
public class AutoMaticPageGridView extends GridView {

    public AutoMaticPageGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An AT_MOST height spec with a huge size lets GridView take the height of all its rows;
        // the size is shifted right by 2 because a MeasureSpec keeps its mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}

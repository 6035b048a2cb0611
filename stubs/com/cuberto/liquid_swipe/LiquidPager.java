/*
 * Stand-in for the unserved library liquid-swipe (com.cuberto:liquid-swipe), written from its
 * callers in this project: the intro screen's layout holds a LiquidPager, its binding types it,
 * and the fragment gives it an adapter. It is a ViewPager that pages; the library's liquid
 * reveal between pages is not drawn.
 */
package com.cuberto.liquid_swipe;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class LiquidPager extends ViewPager {

    public LiquidPager(@NonNull Context context) {
        super(context);
    }

    public LiquidPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}

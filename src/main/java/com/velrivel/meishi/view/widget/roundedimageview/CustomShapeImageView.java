/*
 * A plain ImageView subclass: both constructors only pass through to ImageView and add no shape or
 * drawing.
 */
package com.velrivel.meishi.view.widget.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CustomShapeImageView extends ImageView {

    public CustomShapeImageView(Context context) {
        super(context);
    }

    public CustomShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Stand-in for the squircle view library's SquircleConstraintLayout, which no registry serves: a
 * ConstraintLayout whose outline, and so its background and children, has rounded corners.
 */
package app.juky.squircleview.views;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.widget.ConstraintLayout;

public class SquircleConstraintLayout extends ConstraintLayout {

    public SquircleConstraintLayout(Context context) {
        this(context, null);
    }

    public SquircleConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquircleConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                float radius = Math.min(view.getWidth(), view.getHeight()) * 0.25f;
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}

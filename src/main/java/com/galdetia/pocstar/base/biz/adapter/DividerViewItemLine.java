package com.galdetia.pocstar.base.biz.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表的分割线：画在每一项下方，左右可留边距
 */
public class DividerViewItemLine extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int height;
    private final int left;
    private final int right;
    private boolean drawLastItem = true;

    public DividerViewItemLine(int color, int height, int left, int right) {
        this.height = height;
        this.left = left;
        this.right = right;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem = drawLastItem;
    }

    private boolean hasLine(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        int count = adapter == null ? 0 : adapter.getItemCount();
        return position != RecyclerView.NO_POSITION && (drawLastItem || position < count - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, hasLine(view, parent) ? height : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int lineLeft = parent.getPaddingLeft() + left;
        int lineRight = parent.getWidth() - parent.getPaddingRight() - right;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasLine(child, parent)) {
                int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
                c.drawRect(lineLeft, top, lineRight, top + height, paint);
            }
        }
    }
}

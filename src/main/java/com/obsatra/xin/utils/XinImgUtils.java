/*
 * Sets drawables, mostly vector images, into an ImageView, optionally tinted with a named color.
 * On API 21 and above it sets the resource or drawable directly; below that it inflates through
 * AppCompatResources and hands the result to Glide. Name-based overloads resolve ids with
 * ResourceUtils and lead into the id and Drawable overloads.
 */
package com.obsatra.xin.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;

public class XinImgUtils {
    public static void loadSvg(Context context, ImageView imageView, String srcName) {
        loadSvg(context, imageView, ResourceUtils.getDrawableIdByName(srcName));
    }

    public static void loadSvg(Context context, ImageView imageView, @DrawableRes Integer drawableId) {
        // Platform vector drawable support starts at API 21; older devices need AppCompatResources
        // to inflate them.
        if (Build.VERSION.SDK_INT >= 21) {
            imageView.setImageResource(drawableId);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
            loadSvg(context, imageView, drawable);
        }
    }

    /**
     * Only this overload swallows exceptions, so an unknown image or color name leaves the view
     * unchanged instead of throwing.
     */
    public static void loadSvgTint(Context context, ImageView imageView, String srcName, String colorName) {
        try {
            loadSvgTint(context, imageView, ResourceUtils.getDrawableIdByName(srcName), colorName);
        } catch (Exception ignore) {
        }
    }

    public static void loadSvgTint(Context context, ImageView imageView, @DrawableRes Integer drawableId, String colorName) {
        if (Build.VERSION.SDK_INT >= 21) {
            // Tinting goes through ShapeUtils.tintDrawable with the color resolved from its
            // resource name.
            Drawable drawable = ShapeUtils.tintDrawable(drawableId, ColorUtils.getColor(ResourceUtils.getColorIdByName(colorName)));
            imageView.setImageDrawable(drawable);
        } else {
            Drawable drawable = AppCompatResources.getDrawable(context,drawableId);
            if (drawable != null) {
                drawable = ShapeUtils.tintDrawable(drawable, ColorUtils.getColor(ResourceUtils.getColorIdByName(colorName)));
                loadSvg(context, imageView, drawable);
            }
        }
    }

    public static void loadSvgTint(Context context, ImageView imageView, Drawable oldDrawable, String colorName) {
        if (Build.VERSION.SDK_INT >= 21) {
            Drawable drawable = ShapeUtils.tintDrawable(oldDrawable, ColorUtils.getColor(ResourceUtils.getColorIdByName(colorName)));
            imageView.setImageDrawable(drawable);
        } else {
            // Only the pre-21 branch checks for null, keeping the old image; on API 21 and above a
            // null oldDrawable is passed straight to ShapeUtils.tintDrawable.
            if (oldDrawable != null) {
                oldDrawable = ShapeUtils.tintDrawable(oldDrawable, ColorUtils.getColor(ResourceUtils.getColorIdByName(colorName)));
                loadSvg(context, imageView, oldDrawable);
            }
        }
    }

    public static void loadSvg(Context context, ImageView imageView, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 21) {
            imageView.setImageDrawable(drawable);
        } else {
            Glide.with(context)
                    .load(drawable)
                    .into(imageView);
        }
    }
}

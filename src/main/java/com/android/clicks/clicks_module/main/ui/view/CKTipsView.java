/*
 * A custom FrameLayout that inflates the tips layout, binds its nine child views and stays hidden
 * until a show method is called. showTipsWithAnimation fills the detail panel with a guide image,
 * a more-tips image and two texts, and hides the dot image area. showTipsWithBackground does the
 * reverse, showing only the dot image area with a background. hideTips clears the two backgrounds
 * and hides the view. The binding is dropped on detach, so every method re-reads it and skips
 * child updates once detached, though the view's own visibility still changes.
 */
package com.android.clicks.clicks_module.main.ui.view;

import databinding.TipsBinding;

import kotlin.jvm.internal.Intrinsics;

import tips.TipsClickListener;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import utils.ViewUtils;
import androidx.viewbinding.ViewBindings;

import app.factory.ProviderFactory;

import com.android.clicks.clicks_module.R;

public final class CKTipsView extends FrameLayout {
    public static final int defaultState = 0;
    /**
     * Null after onDetachedFromWindow; methods called after that only change the outer view's
     * visibility.
     */
    public TipsBinding binding;

    /**
     * Inflates without attaching, adds the root as a child, then looks up each required child in
     * turn. missingId always holds the id currently being searched, so the first absent view is
     * the one named in the exception.
     */
    public CKTipsView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.tips, this, false);
        addView(inflate);
        int missingId = R.id.detail_tips_view;
        ConstraintLayout detailTipsView = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.detail_tips_view);
        if (detailTipsView != null) {
            missingId = R.id.dot_img;
            ConstraintLayout dotImg = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dot_img);
            if (dotImg != null) {
                missingId = R.id.guide_arrow_iv;
                AppCompatImageView guideArrowIv = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.guide_arrow_iv);
                if (guideArrowIv != null) {
                    missingId = R.id.guide_dot_iv;
                    AppCompatImageView guideDotIv = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.guide_dot_iv);
                    if (guideDotIv != null) {
                        missingId = R.id.more_tips_img;
                        AppCompatImageView moreTipsImg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.more_tips_img);
                        if (moreTipsImg != null) {
                            missingId = R.id.tips_img;
                            AppCompatImageView tipsImg = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.tips_img);
                            if (tipsImg != null) {
                                missingId = R.id.tips_text;
                                TextView tipsText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tips_text);
                                if (tipsText != null) {
                                    missingId = R.id.tips_text_sub;
                                    TextView tipsTextSub = (TextView) ViewBindings.findChildViewById(inflate, R.id.tips_text_sub);
                                    if (tipsTextSub != null) {
                                        missingId = R.id.top_arrow_iv;
                                        View topArrowIv = ViewBindings.findChildViewById(inflate, R.id.top_arrow_iv);
                                        if (topArrowIv != null) {
                                            // All nine lookups succeeded, so the binding wraps the
                                            // inflated root and its children.
                                            this.binding = new TipsBinding((FrameLayout) inflate, detailTipsView, dotImg, guideArrowIv, guideDotIv, moreTipsImg, tipsImg, tipsText, tipsTextSub, topArrowIv);
                                            // Starts hidden; only the show methods make it
                                            // visible.
                                            setVisibility(View.GONE);
                                            TipsBinding tipsBinding = this.binding;
                                            if (tipsBinding != null) {
                                                // The guide arrow, the top arrow and the whole view
                                                // each get a TipsClickListener with a different int
                                                // argument: 0, 1 and 2.
                                                tipsBinding.guideArrowIv.setOnClickListener(new TipsClickListener(this, 0));
                                            }
                                            TipsBinding tipsBinding2 = this.binding;
                                            if (tipsBinding2 != null) {
                                                tipsBinding2.topArrowIv.setOnClickListener(new TipsClickListener(this, 1));
                                            }
                                            setOnClickListener(new TipsClickListener(this, 2));
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; the resource name of missingId shows
        // which view was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Removes the backgrounds on the guide dot and the tips image, so any drawable or animation
     * they held is dropped, then hides the view even if the binding is gone.
     */
    public final void hideTips() {
        TipsBinding tipsBinding = this.binding;
        if (tipsBinding != null) {
            AppCompatImageView guideDotIv = tipsBinding.guideDotIv;
            if (guideDotIv != null) {
                guideDotIv.setBackgroundDrawable(null);
            }
        }
        TipsBinding tipsBinding2 = this.binding;
        if (tipsBinding2 != null) {
            AppCompatImageView tipsImg = tipsBinding2.tipsImg;
            if (tipsImg != null) {
                tipsImg.setBackgroundDrawable(null);
            }
        }
        setVisibility(View.GONE);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.binding = null;
    }

    /**
     * Argument order is guide, more tips, sub text, then main text. The background is read after
     * it is set, so ViewUtils.launchAfterDelay receives it only when guideRes inflates to an AnimationDrawable.
     */
    public final void showTipsWithAnimation(int guideRes, int moreTipsRes, int subTextRes, int textRes) {
        Drawable background;
        TipsBinding tipsBinding = this.binding;
        if (tipsBinding != null) {
            tipsBinding.guideDotIv.setBackgroundResource(guideRes);
        }
        TipsBinding tipsBinding2 = this.binding;
        if (tipsBinding2 != null) {
            tipsBinding2.moreTipsImg.setBackgroundResource(moreTipsRes);
        }
        TipsBinding tipsBinding3 = this.binding;
        if (tipsBinding3 != null) {
            tipsBinding3.tipsTextSub.setText(subTextRes);
        }
        TipsBinding tipsBinding4 = this.binding;
        if (tipsBinding4 != null) {
            tipsBinding4.tipsText.setText(textRes);
        }
        TipsBinding tipsBinding5 = this.binding;
        if (tipsBinding5 != null) {
            background = tipsBinding5.guideDotIv.getBackground();
        } else {
            background = null;
        }
        if (background instanceof AnimationDrawable) {
            // Schedules a task one second later through ViewUtils.launchAfterDelay, passing the
            // AnimationDrawable to a ProviderFactory built with 14; a plain drawable gets no
            // delayed task.
            ViewUtils.launchAfterDelay(this, 1000L, new ProviderFactory(14, background));
        }
        // Shows the detail panel and hides the dot image, the opposite of showTipsWithBackground,
        // so neither mode shows both.
        setVisibility(View.VISIBLE);
        TipsBinding tipsBinding6 = this.binding;
        if (tipsBinding6 != null) {
            tipsBinding6.detailTipsView.setVisibility(View.VISIBLE);
        }
        TipsBinding tipsBinding7 = this.binding;
        if (tipsBinding7 != null) {
            tipsBinding7.dotImg.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dot image area with backgroundRes as the tips image background and hides the
     * detail panel; this method does not touch the guide dot, the texts or the more-tips image.
     */
    public final void showTipsWithBackground(int backgroundRes) {
        TipsBinding tipsBinding = this.binding;
        if (tipsBinding != null) {
            tipsBinding.tipsImg.setBackgroundResource(backgroundRes);
        }
        setVisibility(View.VISIBLE);
        TipsBinding tipsBinding2 = this.binding;
        if (tipsBinding2 != null) {
            tipsBinding2.detailTipsView.setVisibility(View.GONE);
        }
        TipsBinding tipsBinding3 = this.binding;
        if (tipsBinding3 != null) {
            tipsBinding3.dotImg.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Holds the tips overlay's views as the constructor received them. Its root is a FrameLayout,
 * unlike the ConstraintLayout roots of this package's other bindings. There is no inflate method,
 * so the caller finds each view.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the tips overlay (layout tips).
 */
public final class TipsBinding implements ViewBinding {
    public final FrameLayout root;
    public final ConstraintLayout detailTipsView;
    /**
     * This field is typed as ConstraintLayout, so only layout and view methods apply to it
     * directly.
     */
    public final ConstraintLayout dotImg;
    public final AppCompatImageView guideArrowIv;
    public final AppCompatImageView guideDotIv;
    public final AppCompatImageView moreTipsImg;
    public final AppCompatImageView tipsImg;
    public final TextView tipsText;
    public final TextView tipsTextSub;
    /**
     * This is a plain View, so only view-level properties such as visibility or background can be
     * set without a cast.
     */
    public final View topArrowIv;

    public TipsBinding(FrameLayout root, ConstraintLayout detailTipsView, ConstraintLayout dotImg, AppCompatImageView guideArrowIv, AppCompatImageView guideDotIv, AppCompatImageView moreTipsImg, AppCompatImageView tipsImg, TextView tipsText, TextView tipsTextSub, View topArrowIv) {
        this.root = root;
        this.detailTipsView = detailTipsView;
        this.dotImg = dotImg;
        this.guideArrowIv = guideArrowIv;
        this.guideDotIv = guideDotIv;
        this.moreTipsImg = moreTipsImg;
        this.tipsImg = tipsImg;
        this.tipsText = tipsText;
        this.tipsTextSub = tipsTextSub;
        this.topArrowIv = topArrowIv;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }
}

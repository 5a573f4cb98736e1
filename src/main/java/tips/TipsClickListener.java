package tips;

import android.view.View;

import com.android.clicks.clicks_module.main.ui.view.CKTipsView;

/**
 * A tap on the tips overlay's guide arrow (kind 0), top arrow (kind 1) or anywhere on it (kind 2)
 * closes it.
 */
public final class TipsClickListener implements View.OnClickListener {
    public final CKTipsView tipsView;
    public final int kind;

    public TipsClickListener(CKTipsView tipsView, int kind) {
        this.tipsView = tipsView;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        tipsView.hideTips();
    }
}

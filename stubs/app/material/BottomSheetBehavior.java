package material;

/**
 * Stand-in for the window-insets state of material's BottomSheetBehavior, whose fields are
 * private: the top and bottom insets, which padding and margins follow the system bars, the
 * gesture inset at the bottom, and updatePeekHeight, which recomputes the peek height to clear
 * that inset.
 */
public class BottomSheetBehavior {
    public int insetTop;
    public int insetBottom;
    public int gestureInsetBottom;
    public boolean paddingBottomSystemWindowInsets;
    public boolean paddingLeftSystemWindowInsets;
    public boolean paddingRightSystemWindowInsets;
    public boolean marginLeftSystemWindowInsets;
    public boolean marginRightSystemWindowInsets;
    public boolean marginTopSystemWindowInsets;
    public int peekHeight;
    public int calculatedPeekHeight;

    public void updatePeekHeight() {
        calculatedPeekHeight = Math.max(peekHeight, gestureInsetBottom);
    }
}

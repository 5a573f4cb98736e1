package g2;

/**
 * Stand-in for the window-insets state of material's BottomSheetBehavior, whose fields are
 * private: the top and bottom insets (w, v), which padding and margins follow the system bars
 * (o bottom, p left, q right padding; s left, t right, u top margin), the gesture inset at the
 * bottom (m), and I, which recomputes the peek height to clear that inset.
 */
public class BottomSheetBehavior {
    public int w;
    public int v;
    public int m;
    public boolean o;
    public boolean p;
    public boolean q;
    public boolean s;
    public boolean t;
    public boolean u;
    public int peekHeight;
    public int calculatedPeekHeight;

    public void I() {
        calculatedPeekHeight = Math.max(peekHeight, m);
    }
}

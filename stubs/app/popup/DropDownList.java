package popup;

/**
 * Stand-in for appcompat's package-private DropDownListView: whether its selection highlight is
 * hidden.
 */
public class DropDownList {
    public boolean listSelectionHidden;

    public void setListSelectionHidden(boolean hidden) {
        this.listSelectionHidden = hidden;
    }
}

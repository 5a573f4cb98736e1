package popup;

/**
 * Stand-in for appcompat's ListPopupWindow as its own item-selected listener sees it: the drop-down
 * list it shows, once shown.
 */
public class ListPopup {
    public DropDownList dropDownList;
}

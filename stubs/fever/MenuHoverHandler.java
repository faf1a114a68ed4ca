package fever;

/** Stand-in for appcompat's cascading-menu item hover listener (private there): the popup whose submenus it opens. */
public class MenuHoverHandler {
    public CascadingPopup popup;
}

/*
 * Holds one linkbase locator: its own id, the linkbase reference it belongs to, and its label,
 * href, identifier, title and role, all kept as given.
 */
package jp.co.cyreza.xbrl.taxonomy;

public class XbLinkbaseLocatorObj {

    /**
     * Shares the name locator_id with the column XbLinkLocNextIdDAO takes its maximum from.
     */
    private long locator_id;

    /**
     * Parent linkbase reference id; 0 when never set.
     */
    private long linkbaseref_id;

    private String loc_label;

    /**
     * A plain string; nothing here parses or resolves the reference.
     */
    private String loc_href;

    private String loc_identifier;

    private String loc_title;
    
    /**
     * Role as text; null until set, like every string field here.
     */
    private String loc_role;

    public long getLocator_id() {
        return locator_id;
    }
    public void setLocator_id(long locator_id) {
        this.locator_id = locator_id;
    }
    public long getLinkbaseref_id() {
        return linkbaseref_id;
    }
    public void setLinkbaseref_id(long linkbaseref_id) {
        this.linkbaseref_id = linkbaseref_id;
    }
    public String getLoc_href() {
        return loc_href;
    }
    public void setLoc_href(String loc_href) {
        this.loc_href = loc_href;
    }
    public String getLoc_identifier() {
        return loc_identifier;
    }
    public void setLoc_identifier(String loc_identifier) {
        this.loc_identifier = loc_identifier;
    }
    public String getLoc_label() {
        return loc_label;
    }
    public void setLoc_label(String loc_label) {
        this.loc_label = loc_label;
    }
    public String getLoc_title() {
        return loc_title;
    }
    public void setLoc_title(String loc_title) {
        this.loc_title = loc_title;
    }
    public String getLoc_role() {
        return loc_role;
    }
    public void setLoc_role(String loc_role) {
        this.loc_role = loc_role;
    }
}

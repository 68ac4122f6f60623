/*
 * Holds one arc of a linkbase together with the linkbase reference it belongs to. It stores the
 * arcrole, from, to, show, title, use and priority attributes, plus a calculation weight and a
 * presentation order. It has no logic, and the accessor names keep the underscored field names.
 */
package jp.co.cyreza.xbrl.taxonomy;

public class XbLinkbaseArcObj {

    /**
     * Shares the name arc_id with the column XbLinkArcNextIdDAO reads its maximum from.
     */
    private long arc_id;

    private long linkbaseref_id;

    private String arc_arcrole;

    /**
     * from and to are stored as text, not as locator ids.
     */
    private String arc_from;

    private String arc_to;

    private String arc_show;

    private String arc_title;

    private String arc_use;

    /**
     * Priority as a long; 0 when never set.
     */
    private long arc_priority;

    /**
     * A double, so negative weights such as -1.0 fit; it is 0.0 when never set.
     */
    private double calculation_weight;

    /**
     * Also a double, so an order such as 1.5 can sit between 1 and 2.
     */
    private double presentation_order;
    
    public String getArc_arcrole() {
        return arc_arcrole;
    }
    public void setArc_arcrole(String arc_arcrole) {
        this.arc_arcrole = arc_arcrole;
    }
    public String getArc_from() {
        return arc_from;
    }
    public void setArc_from(String arc_from) {
        this.arc_from = arc_from;
    }
    public long getArc_id() {
        return arc_id;
    }
    public void setArc_id(long arc_id) {
        this.arc_id = arc_id;
    }
    public long getArc_priority() {
        return arc_priority;
    }
    public void setArc_priority(long arc_priority) {
        this.arc_priority = arc_priority;
    }
    public String getArc_show() {
        return arc_show;
    }
    public void setArc_show(String arc_show) {
        this.arc_show = arc_show;
    }
    public String getArc_title() {
        return arc_title;
    }
    public void setArc_title(String arc_title) {
        this.arc_title = arc_title;
    }
    public String getArc_to() {
        return arc_to;
    }
    public void setArc_to(String arc_to) {
        this.arc_to = arc_to;
    }
    public String getArc_use() {
        return arc_use;
    }
    public void setArc_use(String arc_use) {
        this.arc_use = arc_use;
    }
    public double getCalculation_weight() {
        return calculation_weight;
    }
    public void setCalculation_weight(double calculation_weight) {
        this.calculation_weight = calculation_weight;
    }
    public long getLinkbaseref_id() {
        return linkbaseref_id;
    }
    public void setLinkbaseref_id(long linkbaseref_id) {
        this.linkbaseref_id = linkbaseref_id;
    }
    public double getPresentation_order() {
        return presentation_order;
    }
    public void setPresentation_order(double presentation_order) {
        this.presentation_order = presentation_order;
    }
}

// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

/** A tab title; the navigator tells it how selected it is while the pager moves. */
public interface IPagerTitleView {

    /** The page of this title became the current one. */
    void onSelected(int index, int totalCount);

    /** Another page became the current one. */
    void onDeselected(int index, int totalCount);

    /**
     * Called while the pager scrolls; fraction is how far this title's page is from being
     * selected (0 = fully selected, 1 = not selected at all).
     */
    void onScrollFraction(int index, int totalCount, float fraction);
}

// Stand-in for BubbleSeekBar (com.xw.repo), not served by any registry: only the members this app calls.
package com.xw.repo;

/** Fluent settings of a BubbleSeekBar; build() applies them to the bar. */
public class BubbleConfigBuilder {

    float min;
    float max = 100;
    float progress;
    int sectionCount = 10;
    int trackColor = 0xFFBDBDBD;
    int secondTrackColor = 0xFF3F51B5;
    int thumbColor = 0xFF3F51B5;
    boolean showSectionText;
    int sectionTextColor = 0xFF757575;
    int sectionTextSize = 14;
    int sectionTextPosition = BubbleSeekBar.TextPosition.SIDES;
    boolean showThumbText;
    int thumbTextColor = 0xFF3F51B5;
    int thumbTextSize = 14;
    boolean showSectionMark;
    boolean hideBubble;
    boolean seekBySection;
    boolean autoAdjustSectionMark;

    private final BubbleSeekBar mBubbleSeekBar;

    BubbleConfigBuilder(BubbleSeekBar bubbleSeekBar) {
        mBubbleSeekBar = bubbleSeekBar;
    }

    public void build() {
        mBubbleSeekBar.config(this);
    }

    public BubbleConfigBuilder min(float min) {
        this.min = min;
        return this;
    }

    public BubbleConfigBuilder max(float max) {
        this.max = max;
        return this;
    }

    public BubbleConfigBuilder progress(float progress) {
        this.progress = progress;
        return this;
    }

    /** Number of equal sections between min and max (so sectionCount + 1 marks). */
    public BubbleConfigBuilder sectionCount(int sectionCount) {
        this.sectionCount = sectionCount;
        return this;
    }

    /** Colour of the track right of the thumb. */
    public BubbleConfigBuilder trackColor(int trackColor) {
        this.trackColor = trackColor;
        return this;
    }

    /** Colour of the track left of the thumb. */
    public BubbleConfigBuilder secondTrackColor(int secondTrackColor) {
        this.secondTrackColor = secondTrackColor;
        return this;
    }

    public BubbleConfigBuilder thumbColor(int thumbColor) {
        this.thumbColor = thumbColor;
        return this;
    }

    public BubbleConfigBuilder showSectionText() {
        this.showSectionText = true;
        return this;
    }

    public BubbleConfigBuilder sectionTextColor(int sectionTextColor) {
        this.sectionTextColor = sectionTextColor;
        return this;
    }

    /** In sp. */
    public BubbleConfigBuilder sectionTextSize(int sectionTextSize) {
        this.sectionTextSize = sectionTextSize;
        return this;
    }

    /** One of BubbleSeekBar.TextPosition. */
    public BubbleConfigBuilder sectionTextPosition(int sectionTextPosition) {
        this.sectionTextPosition = sectionTextPosition;
        return this;
    }

    public BubbleConfigBuilder showThumbText() {
        this.showThumbText = true;
        return this;
    }

    public BubbleConfigBuilder thumbTextColor(int thumbTextColor) {
        this.thumbTextColor = thumbTextColor;
        return this;
    }

    /** In sp. */
    public BubbleConfigBuilder thumbTextSize(int thumbTextSize) {
        this.thumbTextSize = thumbTextSize;
        return this;
    }

    public BubbleConfigBuilder showSectionMark() {
        this.showSectionMark = true;
        return this;
    }

    /** No value bubble above the thumb while dragging (this stand-in never draws one). */
    public BubbleConfigBuilder hideBubble() {
        this.hideBubble = true;
        return this;
    }

    /** Dragging moves the thumb from mark to mark only. */
    public BubbleConfigBuilder seekBySection() {
        this.seekBySection = true;
        return this;
    }

    /** On release the thumb moves to the nearest mark. */
    public BubbleConfigBuilder autoAdjustSectionMark() {
        this.autoAdjustSectionMark = true;
        return this;
    }
}

/*
 * Mutable holder for one dialog choice: an id, a display name and a selection flag, each read and
 * written through plain accessors; click starts false until set.
 */
package com.velrorix.bean;

/**
 * One choice of a filter dialog; click marks it as chosen.
 */
public class ScreenDialogItemBean {

    private String id;
    private String name;
    private boolean click;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}

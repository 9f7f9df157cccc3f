/*
 * Plain data holder pairing a display name with a selection flag that list code toggles through
 * the setters; select starts false.
 */
package com.velrorix.voBean;

/**
 * One row of the sign-in choice list.
 */
public class SelectSignInVo {

    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

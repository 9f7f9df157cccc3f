/*
 * Carries a name plus seven yes/no category flags, each false until its setter is called, exposed
 * through is-prefixed getters as boolean bean properties.
 */
package com.velrorix.bean;

public class ControlBean {
    private String name;

    private boolean Toxic;//有毒
    private boolean Pretoxic;//剧毒
    private boolean Dangerous;//危化品
    private boolean Explosives;//易制爆
    private boolean Psychotropic;//精神药品
    private boolean Narcotic;//麻醉药
    private boolean Radioactive;//放射性

    /**
     * The lower-case parameter names let the unqualified assignments reach the capitalized fields.
     * Because the getters use the is prefix, the property names are narcotic, toxic and so on. The
     * same-named values in CompoundSourceBean.ResponseBean are ints rather than booleans.
     */
    public void setNarcotic(boolean narcotic) {
        Narcotic = narcotic;
    }

    public boolean isNarcotic() {
        return Narcotic;
    }

    public void setRadioactive(boolean radioactive) {
        Radioactive = radioactive;
    }

    public boolean isRadioactive() {
        return Radioactive;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isToxic() {
        return Toxic;
    }

    public void setToxic(boolean toxic) {
        Toxic = toxic;
    }

    public boolean isPretoxic() {
        return Pretoxic;
    }

    public void setPretoxic(boolean pretoxic) {
        Pretoxic = pretoxic;
    }

    public boolean isDangerous() {
        return Dangerous;
    }

    public void setDangerous(boolean dangerous) {
        Dangerous = dangerous;
    }

    public boolean isExplosives() {
        return Explosives;
    }

    public void setExplosives(boolean explosives) {
        Explosives = explosives;
    }

    public boolean isPsychotropic() {
        return Psychotropic;
    }

    public void setPsychotropic(boolean psychotropic) {
        Psychotropic = psychotropic;
    }
}

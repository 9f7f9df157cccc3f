/*
 * Holds the code / message envelope of a structure search and its matching compound rows. Each row
 * has an id, names, CAS number, an image path and a set of hazard flags. Every field has a getter
 * only, so values come solely from parsing and default to 0 or null when absent.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * Result of a structure (mol file) search.
 */
public class CompoundMolBean {

    private int code;
    private String message;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int ID;
        private String RelativeStructureImagePath;
        private String ChinName;
        private String Alias;
        private String ChemName;
        private String CASNumber;
        /**
         * The seven hazard fields are ints rather than booleans; a field missing from the data
         * reads as 0, the same as an explicit 0, so absence cannot be told apart from a cleared
         * flag.
         */
        private int Dangerous;
        private int Toxic;
        private int Pretoxic;
        private int Explosives;
        private int Psychotropic;
        private int Radioactive;
        private int Narcotic;

        public int getID() {
            return ID;
        }

        public String getRelativeStructureImagePath() {
            return RelativeStructureImagePath;
        }

        public String getChinName() {
            return ChinName;
        }

        public String getAlias() {
            return Alias;
        }

        public String getChemName() {
            return ChemName;
        }

        public String getCASNumber() {
            return CASNumber;
        }

        public int getDangerous() {
            return Dangerous;
        }

        public int getToxic() {
            return Toxic;
        }

        public int getPretoxic() {
            return Pretoxic;
        }

        public int getExplosives() {
            return Explosives;
        }

        public int getPsychotropic() {
            return Psychotropic;
        }

        public int getRadioactive() {
            return Radioactive;
        }

        public int getNarcotic() {
            return Narcotic;
        }
    }
}

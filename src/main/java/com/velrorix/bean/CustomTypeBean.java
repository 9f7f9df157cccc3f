/*
 * Models a materiel's custom columns as a tree: an entry with type, title, model and optional
 * prepend / append text, an optional column group split into left, middle and right lists, and an
 * optional list of attachment files. Unlike the response beans, every field has a setter, so a
 * parser or the screen can build and fill instances. creatorInstance is a shortcut that sets just
 * title and model.
 */
package com.velrorix.bean;

import java.util.List;

/**
 * One custom column of a materiel (parsed with fastjson from CustomColumnsValues). A group
 * entry holds its child columns in columns.l / m / r; an attachment lists its files in
 * defaultList. fileName is filled by the screen.
 */
public class CustomTypeBean {

    private String type;
    private String title;
    private String model;
    private String prepend;
    private String append;
    /**
     * Set only when the parsed data or a caller supplies it; otherwise null, so code walking
     * groups must check it before calling getL, getM or getR, each of which may also return null.
     */
    private ColumnsBean columns;
    private List<DefaultListBean> defaultList;
    private String fileName;

    /**
     * Builds an entry with only title and model set; type, columns, defaultList and the rest stay
     * null, so callers reading them must handle null.
     */
    public static CustomTypeBean creatorInstance(String title, String model) {
        CustomTypeBean bean = new CustomTypeBean();
        bean.setTitle(title);
        bean.setModel(model);
        return bean;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getPrepend() {
        return prepend;
    }

    public void setPrepend(String prepend) {
        this.prepend = prepend;
    }

    public String getAppend() {
        return append;
    }

    public void setAppend(String append) {
        this.append = append;
    }

    public ColumnsBean getColumns() {
        return columns;
    }

    public void setColumns(ColumnsBean columns) {
        this.columns = columns;
    }

    public List<DefaultListBean> getDefaultList() {
        return defaultList;
    }

    public void setDefaultList(List<DefaultListBean> defaultList) {
        this.defaultList = defaultList;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * fastjson maps the keys l, m and r through setL, setM and setR, so renaming a setter changes
     * which key fills the list.
     */
    public static class ColumnsBean {

        private List<LBean> l;
        private List<MBean> m;
        private List<RBean> r;

        public List<LBean> getL() {
            return l;
        }

        public void setL(List<LBean> l) {
            this.l = l;
        }

        public List<MBean> getM() {
            return m;
        }

        public void setM(List<MBean> m) {
            this.m = m;
        }

        public List<RBean> getR() {
            return r;
        }

        public void setR(List<RBean> r) {
            this.r = r;
        }

        /**
         * Base shape shared by all three column kinds; MBean and RBean subclass it, so the lists
         * keep distinct element types while reusing type, title and model.
         */
        public static class LBean {

            private String type;
            private String title;
            private String model;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }

        /** A middle column: the same fields as a left one. */
        public static class MBean extends LBean {
        }

        /** A right column, which may also list attachment files. */
        public static class RBean extends LBean {

            /**
             * Only right columns carry their own file list, typed as DefaultListBeanR, a subclass
             * of DefaultListBean with no added fields.
             */
            private List<DefaultListBeanR> defaultList;

            public List<DefaultListBeanR> getDefaultList() {
                return defaultList;
            }

            public void setDefaultList(List<DefaultListBeanR> defaultList) {
                this.defaultList = defaultList;
            }

            public static class DefaultListBeanR extends DefaultListBean {
            }
        }
    }

    /**
     * An attachment file: a name plus a nested ResponseBean whose own response string holds the
     * value, so the text sits two levels down as getResponse().getResponse().
     */
    public static class DefaultListBean {

        private String name;
        private ResponseBean response;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ResponseBean getResponse() {
            return response;
        }

        public void setResponse(ResponseBean response) {
            this.response = response;
        }

        public static class ResponseBean {

            private String response;

            public String getResponse() {
                return response;
            }

            public void setResponse(String response) {
                this.response = response;
            }
        }
    }
}

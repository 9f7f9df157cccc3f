/*
 * Holds a decoded message-list result: a status code, message text, total count, an untyped
 * response value and a list of RowsBean entries, each a flat set of fields for one message. Unlike
 * MaterialSearchBean, neither class here implements Serializable, so passing an instance to
 * ObjectOutputStream throws NotSerializableException.
 */
package com.velrorix.bean;

import java.util.List;

public class MessageBean {

    /**
     * Independent of rows. Nothing ties it to rows.size(), and it reads 0 when unset.
     */
    private int total;
    private int code;
    private String message;
    private Object response;
    /**
     * Null until setRows is called. The setter keeps the caller's list reference rather than a
     * copy.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One message. Its int fields, including MessageType, MessageStatus and ReceiverId, have no
     * range checks and read 0 when unset, so an unset value cannot be told apart from an explicit
     * 0. CreateTime is kept as text and never parsed here.
     */
    public static class RowsBean {

        private int MessageCode;
        private int ID;
        private String MessageTitle;
        private String MessageDetail;
        private String MessageLink;
        private int MessageType;
        private int MessageStatus;
        private int ReceiverId;
        private String Receiver;
        private String CreateTime;
        private String OrganCode;

        public int getMessageCode() {
            return MessageCode;
        }

        /**
         * The parameter shares the field's name, so every setter in this class depends on this. to
         * reach the field. Without it, the assignment would leave the field untouched.
         */
        public void setMessageCode(int MessageCode) {
            this.MessageCode = MessageCode;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMessageTitle() {
            return MessageTitle;
        }

        public void setMessageTitle(String MessageTitle) {
            this.MessageTitle = MessageTitle;
        }

        public String getMessageDetail() {
            return MessageDetail;
        }

        public void setMessageDetail(String MessageDetail) {
            this.MessageDetail = MessageDetail;
        }

        public String getMessageLink() {
            return MessageLink;
        }

        public void setMessageLink(String MessageLink) {
            this.MessageLink = MessageLink;
        }

        public int getMessageType() {
            return MessageType;
        }

        public void setMessageType(int MessageType) {
            this.MessageType = MessageType;
        }

        public int getMessageStatus() {
            return MessageStatus;
        }

        public void setMessageStatus(int MessageStatus) {
            this.MessageStatus = MessageStatus;
        }

        public int getReceiverId() {
            return ReceiverId;
        }

        public void setReceiverId(int ReceiverId) {
            this.ReceiverId = ReceiverId;
        }

        public String getReceiver() {
            return Receiver;
        }

        public void setReceiver(String Receiver) {
            this.Receiver = Receiver;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getOrganCode() {
            return OrganCode;
        }

        public void setOrganCode(String OrganCode) {
            this.OrganCode = OrganCode;
        }

    }
}

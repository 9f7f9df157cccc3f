/*
 * Holds an account reply as a status code, a message and one nested ResponseBean with the
 * account's profile: an int ID, then mobile phone, email, password, real name, photo, registration
 * time and last-login time, all as strings. Every accessor reads or writes its field directly,
 * with no conversion or checking. Whatever is stored is exactly what comes back, including null
 * for any string never set.
 */
package com.velrorix.bean;

public class AccountBean {
    /**
     * Defaults to 0 until set; this class treats no value specially, so the meaning of particular
     * codes lies with its callers.
     */
    private int code;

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

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    private String message;

    private ResponseBean response;

    /**
     * Static nested, so it can be created without an outer AccountBean; the outer object links to
     * it only through response, which stays null until setResponse is called.
     */
    public static class ResponseBean {

        private int ID;

        private String MobilePhone;

        private String Email;

        /**
         * Kept and returned as a plain String; this class does no masking or hashing of it.
         */
        private String Password;

        private String RealName;

        private String Photo;

        /**
         * Both timestamps are plain strings, so no parsing or time-zone handling happens here.
         */
        private String RegTime;

        private String LastLoginTime;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMobilePhone() {
            return MobilePhone;
        }

        public void setMobilePhone(String MobilePhone) {
            this.MobilePhone = MobilePhone;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getRealName() {
            return RealName;
        }

        public void setRealName(String RealName) {
            this.RealName = RealName;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
        }

        public String getRegTime() {
            return RegTime;
        }

        public void setRegTime(String RegTime) {
            this.RegTime = RegTime;
        }

        public String getLastLoginTime() {
            return LastLoginTime;
        }

        public void setLastLoginTime(String LastLoginTime) {
            this.LastLoginTime = LastLoginTime;
        }
    }
}

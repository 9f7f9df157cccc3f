/*
 * Holds one process-wide flag that says whether screenshots are allowed. The holder is created
 * lazily through getInstance, and callers read and flip the flag through the shared ConfigBean,
 * which starts as false.
 */
package zuo.biao.library.util;

/**
 * 截屏配置（进程内）：默认不允许截屏，登录页的隐藏操作可打开
 */
public class ScreenshotConfig {

    private static ScreenshotConfig instance;

    public static ScreenshotConfig getInstance() {
        if (instance == null) {
            instance = new ScreenshotConfig();
        }
        return instance;
    }

    /**
     * Every caller is handed this same bean, so a change made through it is seen everywhere in the
     * process.
     */
    private final ConfigBean configBean = new ConfigBean();

    private ScreenshotConfig() {
    }

    public ConfigBean getConfigBean() {
        return configBean;
    }

    public static class ConfigBean {
        private boolean openScreenshot;

        public boolean isOpenScreenshot() {
            return openScreenshot;
        }

        public void setOpenScreenshot(boolean openScreenshot) {
            this.openScreenshot = openScreenshot;
        }
    }
}

/*
 * Stores the chosen app language in private preferences and applies it two ways. updateLanguage
 * rewrites the application's resource configuration right away, while the static attachBaseContext
 * wraps a new context in a configuration that carries the stored locale. Both use getLocale, which
 * maps the language code to a Locale and falls back to the system's first locale.
 */
package zuo.biao.library.util.languageLib;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import com.velrorix.activity.CimsApplication;

import java.util.Locale;

/**
 * 应用内语言切换：updateLanguage 保存所选语言并更新应用资源，
 * 之后创建的 Activity 在 attachBaseContext 中按所选语言取资源
 */
public class MultiLanguageUtil {

    /** 跟随系统 */
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;
    public static final int LANGUAGE_ENGLISH = 1;
    public static final int LANGUAGE_CHINESE = 2;

    private static final String SP_NAME = "multi_language";
    private static final String KEY_LANGUAGE = "language";

    private static MultiLanguageUtil instance;

    public static MultiLanguageUtil getInstance() {
        if (instance == null) {
            instance = new MultiLanguageUtil(CimsApplication.getInstance());
        }
        return instance;
    }

    /**
     * Holds the application context, so the singleton keeps no Activity alive.
     */
    private final Context context;

    private MultiLanguageUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * @param languageType 1 英文，2 中文，0 跟随系统
     */
    public void updateLanguage(int languageType) {
        // The choice is saved before it is applied; apply writes to disk later, but the in-memory
        // preferences already return the new value to attachBaseContext.
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit()
                .putInt(KEY_LANGUAGE, languageType).apply();
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // For the follow-system code, this writes the system's current first locale back, undoing
        // an earlier override.
        setLocale(configuration, getLocale(languageType));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * 返回按所选语言取资源的 Context；未选过语言时原样返回
     */
    public static Context attachBaseContext(Context context) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        int languageType = sp.getInt(KEY_LANGUAGE, LANGUAGE_FOLLOW_SYSTEM);
        // Returning the context untouched leaves the system configuration in charge.
        if (languageType == LANGUAGE_FOLLOW_SYSTEM) {
            return context;
        }
        // The configuration is copied, so the source context's own configuration is not changed.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        setLocale(configuration, getLocale(languageType));
        return context.createConfigurationContext(configuration);
    }

    private static Locale getLocale(int languageType) {
        switch (languageType) {
            case LANGUAGE_ENGLISH:
                return Locale.ENGLISH;
            case LANGUAGE_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            // Any unlisted code lands here along with 0; for example, 5 behaves like follow
            // system.
            default:
                return Resources.getSystem().getConfiguration().getLocales().get(0);
        }
    }

    private static void setLocale(Configuration configuration, Locale locale) {
        configuration.setLocale(locale);
        // Setting both the primary locale and a one-entry locale list leaves no other language in
        // the list for resource lookup.
        configuration.setLocales(new LocaleList(locale));
    }
}

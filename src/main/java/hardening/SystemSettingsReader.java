package hardening;

import android.content.Context;
import android.provider.Settings;

/** Reads on/off switches from Settings.Global. */
public final class SystemSettingsReader {
    public final Context context;

    public SystemSettingsReader(Context context) {
        this.context = context;
    }

    /** True when the setting is non-zero, false when zero, null when it is missing or cannot be read. */
    public Boolean readSetting(String name) {
        try {
            return Settings.Global.getInt(context.getContentResolver(), name) != 0;
        } catch (Exception e) {
            return null;
        }
    }
}

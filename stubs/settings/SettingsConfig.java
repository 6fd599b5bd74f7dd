package settings;

import android.os.Bundle;

/**
 * STAND-IN for the outside settings-screen library's configuration. Of its 32 positional values
 * only the two support addresses are used; the rest are accepted and ignored.
 */
public class SettingsConfig {
    public static final String SUPPORT_EMAIL = "support_email";
    public static final String VIP_SUPPORT_EMAIL = "vip_support_email";

    public final String supportEmail;
    public final String vipSupportEmail;

    public SettingsConfig(String supportEmail, String vipSupportEmail, Object... otherValues) {
        this.supportEmail = supportEmail;
        this.vipSupportEmail = vipSupportEmail;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(SUPPORT_EMAIL, supportEmail);
        bundle.putString(VIP_SUPPORT_EMAIL, vipSupportEmail);
        return bundle;
    }
}

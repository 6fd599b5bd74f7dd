package helper;

/**
 * STAND-IN for the outside settings-screen library's entry point; it keeps no state.
 */
public final class Helpers {
    private static final Helpers SETTINGS_HELPER = new Helpers();

    private Helpers() {
    }

    public static Helpers getSettingsHelper() {
        return SETTINGS_HELPER;
    }
}

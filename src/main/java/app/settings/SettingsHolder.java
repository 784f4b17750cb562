/*
 * Holds one mutable static settings object shared process-wide; it stays null until assigned.
 */
package app.settings;

import com.vungle.warren.VungleSettings;

public final class SettingsHolder {
    public static VungleSettings vungleSettings;
}

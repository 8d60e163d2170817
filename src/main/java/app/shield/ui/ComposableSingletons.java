package app.shield.ui;

import k0.b_2;

/**
 * Holds one shared b_2 wrapper per lambda. Each is built once when the class initialises and is
 * reused by every caller.
 */
public abstract class ComposableSingletons {

    public static final b_2 mobileNetworkSecurityLabel;

    public static final b_2 simControlsLabel;

    public static final b_2 whatShieldSawItem;

    public static final b_2 introItem;

    public static final b_2 noStalkerwareContent;

    public static final b_2 noStalkerwareItem;

    public static final b_2 appSettingsLabel;

    public static final b_2 recheckSettingsLabel;

    public static final b_2 openSettingLabel;

    public static final b_2 privacyContractContent;

    public static final b_2 privacyContractItem;

    public static final b_2 detectionListContent;

    public static final b_2 detectionListItem;

    public static final b_2 gnssDetectionContent;

    public static final b_2 gnssDetectionItem;

    public static final b_2 gnssLimitationsContent;

    public static final b_2 gnssLimitationsItem;

    public static final b_2 networkAlertsContent;

    public static final b_2 networkAlertsItem;

    public static final b_2 onDeviceProtectionContent;

    public static final b_2 onDeviceProtectionItem;

    static {
        // Each wrapper gets its own first number, and no two entries share one. Pair a new wrapper
        // with the ShieldSection or ShieldInfoContent constant it is meant to draw.
        mobileNetworkSecurityLabel = new b_2(163115030, ShieldSection.MOBILE_NETWORK_SECURITY_LABEL, false);
        simControlsLabel = new b_2(-1169684171, ShieldSection.SIM_CONTROLS_LABEL, false);
        whatShieldSawItem = new b_2(1074878039, ShieldSection.WHAT_SHIELD_SAW_ITEM, false);
        introItem = new b_2(2115614261, ShieldSection.INTRO_ITEM, false);
        noStalkerwareContent = new b_2(20090397, ShieldInfoContent.NO_STALKERWARE, false);
        noStalkerwareItem = new b_2(-1195508875, ShieldSection.NO_STALKERWARE_ITEM, false);
        appSettingsLabel = new b_2(-535124038, ShieldSection.APP_SETTINGS_LABEL, false);
        recheckSettingsLabel = new b_2(-1730202794, ShieldSection.RECHECK_SETTINGS_LABEL, false);
        openSettingLabel = new b_2(-66083488, ShieldSection.OPEN_SETTING_LABEL, false);
        // Only the static blocks of ShieldSection and ShieldInfoContent are read here, and they
        // never read this class, so initialisation has no cycle. If either began reading these
        // fields statically, a wrapper could still be null when first used.
        privacyContractContent = new b_2(256031257, ShieldInfoContent.PRIVACY_CONTRACT, false);
        privacyContractItem = new b_2(1719577969, ShieldSection.PRIVACY_CONTRACT_ITEM, false);
        detectionListContent = new b_2(-967126896, ShieldInfoContent.DETECTION_LIST, false);
        detectionListItem = new b_2(1046957544, ShieldSection.DETECTION_LIST_ITEM, false);
        gnssDetectionContent = new b_2(-536210095, ShieldInfoContent.GNSS_DETECTION, false);
        gnssDetectionItem = new b_2(1477874345, ShieldSection.GNSS_DETECTION_ITEM, false);
        gnssLimitationsContent = new b_2(-105293294, ShieldInfoContent.GNSS_LIMITATIONS, false);
        gnssLimitationsItem = new b_2(1908791146, ShieldSection.GNSS_LIMITATIONS_ITEM, false);
        networkAlertsContent = new b_2(325623507, ShieldInfoContent.NETWORK_ALERTS, false);
        networkAlertsItem = new b_2(-1955259349, ShieldSection.NETWORK_ALERTS_ITEM, false);
        onDeviceProtectionContent = new b_2(756540308, ShieldInfoContent.ON_DEVICE_PROTECTION, false);
        onDeviceProtectionItem = new b_2(-1524342548, ShieldSection.ON_DEVICE_PROTECTION_ITEM, false);
    }
}
